/*
 * Abstract base that keeps typed references to the service details toolbar's views as final
 * fields, set once in the constructor; a subclass finds the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the toolbar's views only. It declares no bindable variables, so nothing here is rebound
 * from data.
 */
public abstract class ToolbarServiceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * The ImageView arguments are matched by position. A swapped order still compiles but assigns
   * the back and share buttons wrongly.
   */
  protected ToolbarServiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView favouriteIcon, ImageView shareButton, Toolbar toolbar,
      TextView titleText) {
    // Must run first: the base class records the root and the number of observed local fields
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.favouriteIcon = favouriteIcon;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
