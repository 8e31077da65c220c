/*
 * Declares bindable variables for a sort list item: a sort option, a boxed position and a click
 * handler. The constructor only passes the root and field count to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.SortBy;

import sorting.SortByClickHandler;

public abstract class SortByBinding extends ViewDataBinding {
  @Bindable
  protected SortBy sortBy;

  @Bindable
  protected Integer position;

  @Bindable
  protected SortByClickHandler filterModel;

  protected SortByBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View locationViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
