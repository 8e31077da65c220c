/*
 * Abstract data-binding holder for a blog row. It exposes a loading spinner view and two bindable
 * variables, the blog and its action listener, which concrete subclasses store and bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.data.model.api.Blog;

import app.blog.BlogListAdapter;

public abstract class BlogBinding extends ViewDataBinding {
    @Bindable
    protected BlogListAdapter.OnBlogActionListener mListener;
    @Bindable
    protected Blog mBlog;
    @NonNull
    public final SpinKitView loadingView;

    /**
     * The base class gets the binding component, root view and local field count before the
     * subclass's spinner is stored.
     */
    protected BlogBinding(Object _bindingComponent, View _root, int _localFieldCount
 , SpinKitView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
    }
    //abstracts
    public abstract void setListener(@Nullable BlogListAdapter.OnBlogActionListener listener);
    public abstract void setBlog(@Nullable Blog blog);
}
