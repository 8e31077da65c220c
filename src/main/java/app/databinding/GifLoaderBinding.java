/*
 * Holds the views of a loading layout: an animated GIF view plus a title and a message text view.
 * It declares no bindable variables, so callers set these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

public abstract class GifLoaderBinding extends ViewDataBinding {

    @NonNull
    public final GifImageView loadingGif;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    protected GifLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GifImageView loadingGif, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingGif = loadingGif;
        this.titleText = titleText;
        this.messageText = messageText;
    }

}
