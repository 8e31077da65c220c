/*
 * Declares the views and variables for a blog tag list item: a circular image and a name text,
 * plus the tag, its position and a click listener. A subclass stores and binds these three
 * variables through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapter.BlogTagAdapter;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.evrivo.glamera.data.model.api.BlogTag;

public abstract class BlogTagItemBinding extends ViewDataBinding {

  @NonNull
  public final CircularImageView tagImage;

  @NonNull
  public final TextView tagName;

  @Bindable
  protected BlogTag mBlogTag;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BlogTagAdapter.OnBlogTagClickListener mListener;

  /**
   * The subclass supplies the two views it found in the layout, and _localFieldCount passes
   * straight to the base class.
   */
  protected BlogTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView tagImage, TextView tagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagImage = tagImage;
    this.tagName = tagName;
  }

  public abstract void setBlogTag(@Nullable BlogTag blogTag);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setListener(
      @Nullable BlogTagAdapter.OnBlogTagClickListener listener);
}
