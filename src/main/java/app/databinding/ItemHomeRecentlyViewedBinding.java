/*
 * Declares a binding whose only mapped view is the loading spinner; a subclass supplies that
 * spinner, and provider and providerViewModel are bindable fields with no setters declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.data.model.api.Provider;
import app.home.TopRatedProviderAdapter.TopRatedProviderListener;

/**
 * Loading placeholder binding with a single spinner. It declares the provider and listener as
 * bindable fields but no abstract setters for them.
 */
public abstract class ItemHomeRecentlyViewedBinding extends ViewDataBinding {

    @NonNull
    public final SpinKitView loadingView;

    @Bindable
    protected Provider provider;
    @Bindable
    protected TopRatedProviderListener providerViewModel;

    protected ItemHomeRecentlyViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      SpinKitView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once, after the super call, and final, so loadingView stays the same spinner for the
        // whole life of the binding.
        this.loadingView = loadingView;
    }

}
