/*
 * Base binding for a loading row in a blog adapter: it exposes the SpinKitView spinner and
 * declares setters for an optional blog and click listener, which are kept in @Bindable fields for
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import app.home.BlogAdapter.BlogClickListener;

public abstract class BlogLoadingBinding extends ViewDataBinding {

    @NonNull
    public final SpinKitView loadingView;

    /**
     * Both may be null, since the setters accept null.
     */
    @Bindable
    protected com.evrivo.glamera.data.model.api.Blog mBlog;

    @Bindable
    protected BlogClickListener mListener;

    protected BlogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.github.ybq.android.spinkit.SpinKitView loadingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
    }

    public abstract void setBlog(@Nullable com.evrivo.glamera.data.model.api.Blog Blog);

    public abstract void setListener(@Nullable BlogClickListener Listener);
}
