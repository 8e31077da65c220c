/*
 * Abstract binding for the offers list screen. The subclass constructor fills the public list and
 * toolbar fields, and the subclass setViewModel stores the view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import offers.OffersViewModel;

/**
 * Base for a list screen bound to OffersViewModel. The refresh-list include is exposed as toolbar,
 * next to the RecyclerView.
 */
public abstract class FragmentOffersBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @Bindable
    protected OffersViewModel mViewModel;
    @NonNull
    public final ListRefreshBinding toolbar;

    protected FragmentOffersBinding(Object _bindingComponent, View _root, int _localFieldCount
 , ListRefreshBinding toolbar, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.toolbar = toolbar;
    }
    //abstracts
    public abstract void setViewModel(@Nullable OffersViewModel viewModel);
}
