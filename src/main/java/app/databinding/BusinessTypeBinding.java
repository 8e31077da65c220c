/*
 * Abstract binding for a business-type layout with an icon, a loader and a container frame. It
 * carries two bindable variables, the BusinessType to show and a BusinessTypeAdapter click
 * listener. A subclass implements both setters, and the constructor only stores the views it is
 * handed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.data.model.api.BusinessType;
import app.home.BusinessTypeAdapter;

public abstract class BusinessTypeBinding extends ViewDataBinding {
  @Bindable
  protected BusinessType businessType;

  /**
   * The listener type is declared in BusinessTypeAdapter, so that adapter defines the click
   * callback; setHandler accepts null.
   */
  @Bindable
  protected BusinessTypeAdapter.BusinessTypeClickListener handler;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final FrameLayout container;

  protected BusinessTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, SpinKitView loader, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.loader = loader;
    this.container = container;
  }

  public abstract void setBusinessType(@Nullable BusinessType businessType);

  public abstract void setHandler(@Nullable BusinessTypeAdapter.BusinessTypeClickListener handler);
}
