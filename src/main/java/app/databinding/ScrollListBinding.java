/*
 * Binding contract for a scrolling provider-details screen. It holds a header card wrapping an
 * included ProviderReviewsBinding, a main RecyclerView inside a NestedScrollView, a footer card
 * with its own RecyclerView, and an empty-state text. Views are handed to the constructor and kept
 * in public final fields. The ProviderDetailsViewModel is bound later through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.subtag.ProviderDetailsViewModel;

public abstract class ScrollListBinding extends ViewDataBinding {

    /**
     * Protected bindable slot for the ProviderDetailsViewModel; it is null until a subclass stores
     * a value.
     */
    @Bindable
    protected ProviderDetailsViewModel viewModel;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CardView headerCard;
    @NonNull
    public final LinearLayout headerContainer;
    /**
     * Holds the nested binding of an included layout rather than a plain View, so that layout's
     * child views are reached through this object.
     */
    @NonNull
    public final ProviderReviewsBinding headerContent;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CardView footerCard;
    @NonNull
    public final RecyclerView footerList;
    @NonNull
    public final TextView emptyText;

    protected ScrollListBinding(final Object bindingComponent, final View rootView,
            final int localFieldCount,
            final RecyclerView recyclerView, final LinearLayout root,
            final ImageView emptyImage, final CardView headerCard,
            final LinearLayout headerContainer, final ProviderReviewsBinding headerContent,
            final RecyclerView itemList, final NestedScrollView scrollView,
            final LinearLayout emptyContainer, final CardView footerCard,
            final RecyclerView footerList, final TextView emptyText) {
        // Base setup runs first; the nine view fields are then assigned once and, being final,
        // cannot be replaced afterwards.
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.headerCard = headerCard;
        this.headerContainer = headerContainer;
        this.headerContent = headerContent;
        this.itemList = itemList;
        this.scrollView = scrollView;
        this.footerCard = footerCard;
        this.footerList = footerList;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable final ProviderDetailsViewModel viewModel);
}
