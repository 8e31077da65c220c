/*
 * Abstract binding for a layout showing HTML text. It exposes the HtmlTextView and the included
 * transparent toolbar's nested binding, and declares an abstract setter for a nullable presenter
 * without a field to hold it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class HtmlViewerBinding extends ViewDataBinding {
  protected HtmlViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlTextView htmlText, ToolbarTransparentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlText = htmlText;
    this.toolbar = toolbar;
  }

  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final ToolbarTransparentBinding toolbar;

  public abstract void setPresenter(
      @Nullable com.evrivo.glamera.ui.shared.html_viewer.HtmlViewerViewModel presenter);
}
