/*
 * Declares the abstract base for a blog row binding. The implementing class resolves the loader
 * view and passes it to the constructor, and it implements both setters, which write the protected
 * bindable fields read by click handling and binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.data.model.api.Blog;
import com.evrivo.glamera.ui.profile.blog.BlogAdapter;

/**
 * Row binding for one blog item. The blog and its click handler are bindable variables, and only
 * the loader view is exposed.
 */
public abstract class ItemBlogBinding extends ViewDataBinding {
  @Bindable
  protected Blog blog;

  @Bindable
  protected BlogAdapter.OnBlogClickListener itemHandler;

  @NonNull
  public final SpinKitView loader;

  protected ItemBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  /**
   * In the shown implementation this stores the blog, sets dirty bit 0x1 and requests the rebind
   * that refreshes the texts and image.
   */
  public abstract void setBlog(@Nullable Blog blog);

  public abstract void setItemHandler(@Nullable BlogAdapter.OnBlogClickListener itemHandler);
}
