/*
 * Pairs a WebView with an included toolbar binding and declares an abstract setContent for a
 * nullable web content value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    // views
    public final @NonNull
    ToolbarTransparentBinding toolbar;
    public final @NonNull
    android.webkit.WebView webView;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarTransparentBinding toolbar, android.webkit.WebView webView    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * No field backs the content here, so how it is kept is up to the subclass.
     */
    public abstract void setContent(@Nullable web.WebContent content);
}
