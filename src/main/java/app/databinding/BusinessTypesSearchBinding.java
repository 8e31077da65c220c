/*
 * Holds the view references and the bindable view model for a search screen. The layout has a root
 * layout, an included search bar, an included list container, an empty view and an auto-fitting
 * grid. A concrete subclass supplies setBusinessType.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchViewModel;
import com.evrivo.glamera.widget.AutoFitGridRecyclerView;

public abstract class BusinessTypesSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ListGeneralBinding searchBar;

  @NonNull
  public final ToolbarTransparentBinding listContainer;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final AutoFitGridRecyclerView gridRecycler;

  @Bindable
  protected BusinessTypesSearchViewModel businessType;

  /**
   * The base constructor registers the root first. The view arguments are then stored once into
   * final fields, so callers read them directly and never see them change.
   */
  protected BusinessTypesSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ListGeneralBinding searchBar, ToolbarTransparentBinding listContainer,
      LinearLayout emptyView, AutoFitGridRecyclerView gridRecycler, LinearLayout mainRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchBar = searchBar;
    this.listContainer = listContainer;
    this.emptyView = emptyView;
    this.gridRecycler = gridRecycler;
  }

  public abstract void setBusinessType(@Nullable BusinessTypesSearchViewModel business_type);
}
