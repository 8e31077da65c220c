/*
 * Binding for a screen with two RecyclerViews, an included loading-state layout and an included
 * transparent toolbar. It has one bindable ListItems variable, set through setItems. The included
 * layouts are exposed as their own binding objects, so their views are reached through those
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import workingtimes.ListItems;

public abstract class ListContentBinding extends ViewDataBinding {

    @Bindable
    protected ListItems mItems;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LoadingStateBinding contentGeneral;

    @NonNull
    public final ToolbarTransparentBinding toolbar;

    @NonNull
    public final RecyclerView secondList;

    protected ListContentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView list, LoadingStateBinding contentGeneral,
        ToolbarTransparentBinding toolbar, RecyclerView secondList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.contentGeneral = contentGeneral;
        this.toolbar = toolbar;
        this.secondList = secondList;
    }

    public abstract void setItems(@Nullable ListItems Items);

}
