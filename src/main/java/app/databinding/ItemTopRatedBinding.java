/*
 * Abstract base for the provider card binding. A subclass maps the layout, passes in the loading
 * spinner and implements the setters that store the provider, count and presenter used for drawing
 * and click handling.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.ui.main.top_rated.TopRatedAdapter;

/**
 * Abstract binding for a provider loading item. It holds the provider, a count and a listener, and
 * subclasses implement the setters.
 */
public abstract class ItemTopRatedBinding extends ViewDataBinding {

    @NonNull
    public final SpinKitView loadingIndicator;
    @Bindable
    protected Provider mProvider;
    /**
     * Boxed Integer, so it stays null until setCount is called, and null can be passed back in.
     */
    @Bindable
    protected Integer mCount;
    /**
     * May be null; the implementing subclass then drops every click.
     */
    @Bindable
    protected TopRatedAdapter.ProviderListener mPresenter;

    /**
     * The spinner view is handed in by the subclass that maps the layout. It is final and never
     * reassigned.
     */
    protected ItemTopRatedBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SpinKitView loadingIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIndicator = loadingIndicator;
    }

    /**
     * In the subclass this sets the provider bit and schedules a pass that redraws every
     * provider-driven view.
     */
    public abstract void setProvider(@Nullable Provider provider);

    public abstract void setPresenter(@Nullable TopRatedAdapter.ProviderListener presenter);

    /**
     * The subclass passes this boxed value unchanged to the favourite callback.
     */
    public abstract void setCount(@Nullable Integer count);

}
