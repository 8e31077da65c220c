/*
 * Holds one GifImageView and declares a setter that takes a SimpleViewModel; the subclass decides
 * what that setter does with the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;
import app.viewmodel.SimpleViewModel;

public abstract class GifImageBinding extends ViewDataBinding {

    @NonNull
    public final GifImageView gifImage;

    protected GifImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                      GifImageView gifImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifImage = gifImage;
    }


    public abstract void setGif(@Nullable SimpleViewModel viewModel);
}
