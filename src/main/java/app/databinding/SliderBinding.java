/*
 * Declares the views of an image slider screen: a pager, a thumbnail list, a no-images text, a
 * slider container and a toolbar binding. It also declares an abstract setImages that takes a
 * gallery view model. No bindable field is declared here, so storing the images is left to the
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.utils.gallery_slider.widgets.SliderPager;

import gallery.GallerySliderViewModel;

public abstract class SliderBinding extends ViewDataBinding {

    // views
    public final @NonNull
    SliderPager sliderPager;
    public final @NonNull
    androidx.recyclerview.widget.RecyclerView thumbnails;

    public final @NonNull
    ToolbarTransparentBinding toolbar;

    public final @NonNull
    android.widget.TextView noImagesText;

    /**
     * The container is passed second and the pager fourth. Callers must keep this positional
     * order, because the field declarations follow a different one.
     */
    protected SliderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolbarTransparentBinding toolbar, android.widget.LinearLayout sliderContainer, androidx.recyclerview.widget.RecyclerView thumbnails, SliderPager sliderPager            ,android.widget.TextView noImagesText        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.sliderContainer = sliderContainer;
        this.thumbnails = thumbnails;
        this.sliderPager = sliderPager;
        this.noImagesText = noImagesText;
    }

    /**
     * Declared after the constructor, but it is still a final field that the constructor must
     * assign exactly once.
     */
    public final @NonNull
    android.widget.LinearLayout sliderContainer;

    /**
     * Has no backing field here, so any storage belongs to the subclass.
     */
    public abstract void setImages(@Nullable GallerySliderViewModel images);
}
