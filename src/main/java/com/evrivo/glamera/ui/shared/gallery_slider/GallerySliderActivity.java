/*
 * Shows a full-screen image slider with a thumbnail strip for a list of image URLs passed in the
 * launching intent. start wraps the list with Parceler inside a nested Bundle and adds the tapped
 * index. setupViews then sets up the toolbar, unpacks those extras and builds the slider, so the
 * extras must be read before setupSlider runs. An empty list hides the slider container; otherwise
 * a GallerySlider is built over the pager and thumbnail views and starts at the tapped position.
 */
package com.evrivo.glamera.ui.shared.gallery_slider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.glamera.R;
import com.evrivo.glamera.utils.gallery_slider.GallerySlider;
import com.evrivo.glamera.utils.gallery_slider.ThumbnailItem;

import app.databinding.SliderBinding;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import gallery.GallerySliderViewModel;

import org.parceler.Parcels;

public class GallerySliderActivity extends BaseActivity<SliderBinding, GallerySliderViewModel>{
    private List<String> images = new ArrayList<>();
    private int clickedPosition;
    private List<ThumbnailItem> sliderItems = new ArrayList<>();

    private void readIntentExtras(){
        // The list sits in a Bundle under the same key as the parcel inside it; if that bundle is
        // missing, images stays the empty list and setupSlider hides the slider.
        Bundle extras = getIntent().getBundleExtra("imagesList");
        if (extras != null)
            images = Parcels.unwrap(extras.getParcelable("imagesList"));
        // Defaults to 0, the first image, when no position was passed.
        clickedPosition = getIntent().getIntExtra("clickedPosition", 0);
    }

    private void hideSliderViews(){
        getBinding().sliderContainer.setVisibility(View.GONE);
        getBinding().noImagesText.setVisibility(View.GONE);
    }

    private void setupSlider(){
        //Adding thumbnails
        if (!images.isEmpty())
            sliderItems.add(new ThumbnailItem(images.get(0), true));
        // The remaining thumbnails start unselected, so three URLs give selection flags true,
        // false, false.
        if (images.size() > 1)
            for (int i = 1; i < images.size(); i++)
                sliderItems.add(new ThumbnailItem(images.get(i), false));

        // With no images, both the slider container and the no-images text are hidden, which
        // leaves only the toolbar.
        if (images.size() == 0)
            hideSliderViews();
        else {
            showSliderViews();
            // clickedPosition is passed as given, with no range check here against the size of
            // images.
            new GallerySlider.Builder()
                    .setPager(getBinding().sliderPager)
                    .setImageUrls(images)
                    .setThumbnailsView(getBinding().thumbnails)
                    .setThumbnails(sliderItems)
                    .setInitialPosition(clickedPosition)
                    .build();
        }
    }

    private void onBackClicked(View v){
        onBackPressed();
    }

    /**
     * position is the index in images that the slider opens on.
     */
    public static void start(Context context, List<String> images, int position){
        Bundle bundle = new Bundle();
        bundle.putParcelable("imagesList", Parcels.wrap(images));
        Intent i = new Intent(context, GallerySliderActivity.class);
        i.putExtra("imagesList", bundle);
        i.putExtra("clickedPosition", position);
        context.startActivity(i);
    }

    private void setupToolbar(){
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.backButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_white));
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
        getBinding().toolbar.titleText.setVisibility(View.GONE);
    }

    private void showSliderViews(){
        getBinding().sliderContainer.setVisibility(View.VISIBLE);
        getBinding().noImagesText.setVisibility(View.GONE);
    }

    @Override
    protected void setupObservers() {
        super.setupObservers();
        getBinding().setImages(createViewModel());
    }

    @Override
    protected void setupViews() {
        // readIntentExtras must run before setupSlider, which reads images and clickedPosition;
        // the toolbar does not depend on either.
        setupToolbar();
        readIntentExtras();
        setupSlider();
    }

    @Override
    public GallerySliderViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(GallerySliderViewModel.class);
    }

    // data binding variable id of the view model
    @Override
    public int getVariableId() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery_slider;
    }

}
