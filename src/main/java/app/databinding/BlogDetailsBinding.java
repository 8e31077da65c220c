/*
 * Abstract binding for a blog details layout that holds typed references to its views and to two
 * included bindings, plus a bindable Blog. A subclass resolves the views and passes them to the
 * constructor, which stores each in a final field so callers reach them directly without lookups.
 * The subclass also implements setBlog and setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evrivo.glamera.data.model.api.Blog;
import com.evrivo.glamera.ui.profile.blog.blog_details.BlogDetailsViewModel;

public abstract class BlogDetailsBinding extends ViewDataBinding {
  @Bindable
  protected Blog mBlog;

  @NonNull
  public final LoadingStateBinding toolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ToolbarTransparentBinding toolbarBack;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final LinearLayout footerLayout;

  protected BlogDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingStateBinding toolbar, WebView webView, ToolbarTransparentBinding toolbarBack,
      ImageView coverImage, SpinKitView loader, LinearLayout detailsLayout, RecyclerView firstList,
      RecyclerView secondList, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
    this.toolbarBack = toolbarBack;
    this.coverImage = coverImage;
    this.loader = loader;
    this.detailsLayout = detailsLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.footerLayout = footerLayout;
  }

  @Nullable
  public Blog getBlog() {
    return mBlog;
  }

  public abstract void setBlog(@Nullable Blog blog);

  public abstract void setViewModel(@Nullable BlogDetailsViewModel viewModel);
}
