/*
 * Abstract binding for a stories screen whose header is an included list-refresh layout with its
 * own nested binding. It declares an abstract setter for a nullable presenter but no field to hold
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StoriesBinding extends ViewDataBinding {
  protected StoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListRefreshBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public final ListRefreshBinding header;

  public abstract void setPresenter(
      @Nullable com.evrivo.glamera.ui.explore.stories.StoriesViewModel presenter);
}
