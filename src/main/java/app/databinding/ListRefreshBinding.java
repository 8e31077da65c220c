/*
 * Holds the views of a refreshable list screen: the list itself, a swipe-to-refresh wrapper,
 * separate empty, error and loading containers, and two spinners. It binds one BaseViewModel
 * through setListViewModel. The constructor stores each view in a final field, and a concrete
 * subclass implements the setter, so switching between the containers depends on that
 * implementation and the layout's expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import app.viewmodel2.BaseViewModel;

public abstract class ListRefreshBinding extends ViewDataBinding {

    /**
     * Three sibling containers, one each for the empty, error and loading states.
     */
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final LinearLayout errorContainer;
    @NonNull
    public final LinearLayout loadingContainer;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final SpinKitView loadingView;
    /**
     * There are two spinners: loadingView sits inside the layout, and refreshLoading is a separate
     * view, so each one can be shown or hidden independently.
     */
    @NonNull
    public final SpinKitView refreshLoading;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView emptyText;

    /**
     * Typed as the base view model class, so any subclass of BaseViewModel can be bound here.
     */
    @Bindable
    protected BaseViewModel listViewModel;

    /**
     * The nine view arguments are copied one-to-one into the fields of the same names after the
     * super call.
     */
    protected ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout emptyContainer, LinearLayout errorContainer, LinearLayout loadingContainer
                                , ImageView emptyIcon, SpinKitView loadingView, SpinKitView refreshLoading
                                , RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyContainer = emptyContainer;
        this.errorContainer = errorContainer;
        this.loadingContainer = loadingContainer;
        this.emptyIcon = emptyIcon;
        this.loadingView = loadingView;
        this.refreshLoading = refreshLoading;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
    }

    public abstract void setListViewModel(@Nullable BaseViewModel listViewModel);
}
