/*
 * Declares the views and one bindable view model for a providers map screen: a marker image, a
 * card container, a buttons row, a discrete scroll view of providers and a search button.
 * Subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.shared.search.providers_map.ProvidersMapViewModel;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class ProvidersMapBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ProvidersMapViewModel viewModel;

  @NonNull
  public final ImageView markerImage;
  @NonNull
  public final RelativeLayout cardContainer;
  @NonNull
  public final LinearLayout buttonsContainer;
  @NonNull
  public final DiscreteScrollView providersScroller;
  @NonNull
  public final Button searchButton;

  /**
   * Each view parameter is stored in the field of the same name; the view model field stays null
   * until setViewModel is called.
   */
  protected ProvidersMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView markerImage, RelativeLayout cardContainer, LinearLayout buttonsContainer,
      DiscreteScrollView providersScroller, Button searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markerImage = markerImage;
    this.cardContainer = cardContainer;
    this.buttonsContainer = buttonsContainer;
    this.providersScroller = providersScroller;
    this.searchButton = searchButton;
  }
  public abstract void setViewModel(@Nullable ProvidersMapViewModel viewModel);
}
