/*
 * Declares the shape of the reviews screen binding: the views and included bindings it exposes and
 * the one view model variable, leaving the wiring to a concrete subclass. Callers set the view
 * model through setViewModel and then reach the list, the button and the child bindings through
 * the public fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsViewModel;

/**
 * Reviews screen binding with a list, an add-review button, a toolbar and two included bindings.
 * The header is a loading-state binding; the footer is itself a ProviderReviewsBinding.
 */
public abstract class ActivityProviderReviewsBinding extends ViewDataBinding {

    @NonNull
    public final LoadingStateBinding header;
    @NonNull
    public final ProviderReviewsBinding footer;
    @NonNull
    public final FloatingActionButton addReviewButton;
    @NonNull
    public final ToolbarTransparentBinding toolbar;
    @NonNull
    public final RecyclerView reviewsList;

    /**
     * Held here and read by the subclass when its button is clicked; it stays null until
     * setViewModel runs.
     */
    @Bindable
    protected ProviderReviewsViewModel mReviewsViewModel;

    /**
     * The included bindings arrive already built and are stored as given.
     */
    protected ActivityProviderReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LoadingStateBinding header, ProviderReviewsBinding footer, FloatingActionButton addReviewButton, ToolbarTransparentBinding toolbar, RecyclerView reviewsList) {
        super(_bindingComponent, _root, _localFieldCount);
        // All five fields are fixed at construction and never reassigned.
        this.header = header;
        this.footer = footer;
        this.addReviewButton = addReviewButton;
        this.toolbar = toolbar;
        this.reviewsList = reviewsList;
    }

    /**
     * Implementations store the model, mark the binding dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable ProviderReviewsViewModel viewModel);
}
