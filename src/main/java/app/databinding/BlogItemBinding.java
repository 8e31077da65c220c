/*
 * Base binding for a blog list item: it exposes the rounded image view and declares setters for
 * the bound blog and its action listener, which concrete subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.blog.BlogListAdapter.OnBlogActionListener;

public abstract class BlogItemBinding extends ViewDataBinding {

    @Bindable
    protected com.evrivo.glamera.data.model.api.Blog mBlog;

    @Bindable
    protected OnBlogActionListener mListener;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView image;

    protected BlogItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.makeramen.roundedimageview.RoundedImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setBlog(@Nullable com.evrivo.glamera.data.model.api.Blog Blog);

    public abstract void setListener(@Nullable OnBlogActionListener Listener);
}
