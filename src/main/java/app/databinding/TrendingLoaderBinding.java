/*
 * Binding contract for a trending-item layout with a SpinKitView loader. It exposes the loader,
 * fixed at construction, and holds a bindable Trending item and click listener that subclasses
 * assign through setTrending and setListener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.data.model.api.Trending;
import app.explore.trending.TrendingAdapter;

public abstract class TrendingLoaderBinding extends ViewDataBinding {

    @Bindable
    protected Trending trending;
    /**
     * The type comes from TrendingAdapter, so the adapter and this binding share one callback
     * interface for trending clicks.
     */
    @Bindable
    protected TrendingAdapter.OnTrendingClickListener listener;
    @NonNull
    public final SpinKitView loader;

    protected TrendingLoaderBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final SpinKitView loader) {
        super(bindingComponent, root, localFieldCount);
        this.loader = loader;
    }

    public abstract void setTrending(@Nullable final Trending trending);

    public abstract void setListener(@Nullable final TrendingAdapter.OnTrendingClickListener listener);
}
