/*
 * Binding contract for a search screen. It holds a search EditText with search, clear and back
 * icons, and a filter area whose category, city and service sections each pair a container with a
 * RecyclerView. It also holds a recent container, a provider results list, an included
 * LoadingStateBinding, and an empty-state container with text. Every view is passed in once
 * through the constructor and kept in a public final field. The SearchViewModel is assigned
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.ui.search.SearchViewModel;

public abstract class SearchBinding extends ViewDataBinding {

    @Bindable
    protected SearchViewModel viewModel;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView searchIcon;
    /**
     * Nested binding of an included layout rather than a View; its own views are reached through
     * this object.
     */
    @NonNull
    public final LoadingStateBinding includedResults;
    @NonNull
    public final LinearLayout filterContainer;
    @NonNull
    public final LinearLayout recentContainer;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView backIcon;
    /**
     * The three containers and the three lists that follow are declared and taken by the
     * constructor in the same category, city, service order.
     */
    @NonNull
    public final LinearLayout categoryContainer;
    @NonNull
    public final LinearLayout cityContainer;
    @NonNull
    public final LinearLayout serviceContainer;
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final RecyclerView cityList;
    @NonNull
    public final RecyclerView serviceList;
    @NonNull
    public final RecyclerView providerList;
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final TextView emptyText;

    /**
     * Parameters arrive in exactly the order the fields are declared. Adding a view means
     * inserting it at the matching place here, in the assignments below and in every subclass
     * call.
     */
    protected SearchBinding(final Object bindingComponent, final View rootView,
            final int localFieldCount, final LinearLayout root,
            final ImageView searchIcon, final LoadingStateBinding includedResults,
            final LinearLayout filterContainer,
            final LinearLayout recentContainer,
            final EditText searchInput,
            final ImageView clearIcon,
            final ImageView backIcon,
            final LinearLayout categoryContainer,
            final LinearLayout cityContainer,
            final LinearLayout serviceContainer,
            final RecyclerView categoryList,
            final RecyclerView cityList,
            final RecyclerView serviceList,
            final RecyclerView providerList,
            final LinearLayout emptyContainer,
            final TextView emptyText) {
        // The base class is initialised before any view field is assigned, and each of the
        // seventeen fields is then set exactly once.
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.searchIcon = searchIcon;
        this.includedResults = includedResults;
        this.filterContainer = filterContainer;
        this.recentContainer = recentContainer;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.categoryContainer = categoryContainer;
        this.cityContainer = cityContainer;
        this.serviceContainer = serviceContainer;
        this.categoryList = categoryList;
        this.cityList = cityList;
        this.serviceList = serviceList;
        this.providerList = providerList;
        this.emptyContainer = emptyContainer;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable final SearchViewModel viewModel);
}
