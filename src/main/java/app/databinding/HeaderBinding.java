/*
 * Holds the binding of an included list-refresh layout for a header, and leaves the setter for a
 * favourites view model item to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.favourites.FavouritesViewModel;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final ListRefreshBinding headerBinding;

  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListRefreshBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field headerBinding is set from the parameter header.
    this.headerBinding = header;
  }
  public abstract void setItem(@Nullable FavouritesViewModel item);
}
