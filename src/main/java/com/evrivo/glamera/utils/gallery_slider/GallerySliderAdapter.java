/*
 * Supplies one zoomable image page per URL to a ViewPager. For each page it inflates item_slider,
 * and bindItem stores the page's image and loading views in fields just before loadImage uses
 * them. Picasso loads the URL with a gray placeholder and hides the spinner when it finishes. A
 * failed load, or a null or empty URL, shows the no-image drawable.
 */
package com.evrivo.glamera.utils.gallery_slider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.evrivo.glamera.R;
import com.evrivo.glamera.utils.gallery_slider.widgets.SliderPager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

class GallerySliderAdapter extends PagerAdapter {

    private List<String> imageUrls;
    private LayoutInflater inflater;
    /**
     * These two fields hold the views of the most recently instantiated page and are only
     * meaningful during that page's bindItem call.
     */
    private ProgressBar loadingIndicator;
    private PhotoView photoView;

    GallerySliderAdapter(List<String> imageUrls, SliderPager pager) {
        this.imageUrls = imageUrls;
        inflater = LayoutInflater.from(pager.getContext());
    }

    private void loadImage(final int position) {

        // TextUtils.isEmpty is also true for null, so a null or "" URL goes to the else branch.
        if (imageUrls.get(position) != null && !TextUtils.isEmpty(imageUrls.get(position))) {
            // The fields are reassigned when the next page is instantiated, so keep this page's views
            final PhotoView pageImage = photoView;
            final ProgressBar pageLoading = loadingIndicator;
            // Picasso shows the error drawable itself on failure. The callback also hides the
            // spinner and makes the image visible, for both outcomes.
            Picasso.get().load(imageUrls.get(position)).placeholder(R.color.backgroundGray).error(R.drawable.bg_no_image)
                    .into(photoView, new Callback() {
                        @Override
                        public void onError(Exception e) {
                            if (pageLoading != null) pageLoading.setVisibility(View.GONE);
                            pageImage.setVisibility(View.VISIBLE);
                            pageImage.setImageDrawable(pageImage.getContext().getResources().getDrawable(R.drawable.bg_no_image));
                        }

                        @Override
                        public void onSuccess() {
                            pageImage.setVisibility(View.VISIBLE);
                            if (pageLoading != null) pageLoading.setVisibility(View.GONE);
                        }
                    });

        } else {
            // With no URL no request is made, so the spinner is hidden and the fallback image
            // shown at once.
            if (loadingIndicator != null) loadingIndicator.setVisibility(View.GONE);
            photoView.setImageDrawable(null);
            photoView.setImageDrawable(photoView.getContext().getResources().getDrawable(R.drawable.bg_no_image));
            photoView.setVisibility(View.VISIBLE);
        }
    }

    private void bindItem(ViewGroup slide, int position) {

        photoView = slide.findViewById(R.id.photoView);
        loadingIndicator = slide.findViewById(R.id.loading);

        loadImage(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the page root returned by instantiateItem, so removing it detaches the whole
        // page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflating with attachToRoot false gives layout params from the container, and the view
        // is then added explicitly below.
        ViewGroup slider = (ViewGroup) inflater.inflate(R.layout.item_slider, container, false);
        bindItem(slider, position);
        container.addView(slider);
        return slider;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page object is its own root view, so identity comparison matches a view to its
        // page.
        return view == object;
    }
}
