/*
 * Holds references to the provider details toolbar views, handed in by a subclass constructor that
 * has already located them. The base class keeps the root and the local field count, and callers
 * read the four public fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the provider details toolbar: favourite and share icons, the toolbar and its title.
 * It declares no bindable variables.
 */
public abstract class ProviderToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  protected ProviderToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favouriteIcon, ImageView shareIcon, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favouriteIcon = favouriteIcon;
    this.shareIcon = shareIcon;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
