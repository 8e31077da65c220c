/*
 * Keeps a swipeable full-size image pager and a horizontal thumbnail strip in step. The Builder
 * collects the lists, the two views and a start position, and the constructor then runs
 * initialize. Selecting a page marks its thumbnail and scrolls the strip, while tapping a
 * thumbnail moves the pager to that page. lastPage is shared between calls of the page listener to
 * tell forward from backward paging.
 */
package com.evrivo.glamera.utils.gallery_slider;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.glamera.utils.ZoomOutPageTransformer;
import com.evrivo.glamera.utils.gallery_slider.widgets.SliderPager;
import com.evrivo.glamera.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class GallerySlider {

    private List<String> imageUrls;
    private List<ThumbnailItem> thumbnails;
    private RecyclerView thumbnailsView;
    private SliderPager pager;
    private GallerySlider(Builder builder) {
        this.imageUrls = builder.imageUrls;
        this.thumbnails = builder.thumbnails;
        this.pager = builder.pager;
        this.thumbnailsView = builder.thumbnailsView;
        this.initialPosition = builder.initialPosition;
        // Everything is wired in the constructor, so pager and thumbnailsView must already be set
        // on the Builder.
        initialize();
    }

    private ThumbnailsSliderAdapter thumbnailsAdapter;
    private void setupPager() {
        GallerySliderAdapter adapter = new GallerySliderAdapter(imageUrls, pager);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // thumbnailsAdapter is created in setupThumbnails, so this listener relies on that
                // having run before any page is selected.
                thumbnailsAdapter.selectItem(position);
                // Keep the neighbouring thumbnail in the paging direction visible
                if (position > lastPage) {
                    // Moving from page 2 to 3 scrolls the strip to 4. Moving from 3 to 2 scrolls
                    // it to 1. Page 0 scrolls to 0 itself, since there is no thumbnail -1.
                    thumbnailsView.scrollToPosition(position+1);
                }else {
                    if (position == 0) thumbnailsView.scrollToPosition(position);
                    else thumbnailsView.scrollToPosition(position-1);
                }
                lastPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pager.setPageTransformer(true, new ZoomOutPageTransformer());
        pager.setAdapter(adapter);
    }

    /**
     * Starts at 0, so the first selection of any later page counts as moving forward.
     */
    private int lastPage;
    private void setupThumbnails() {
        ViewUtils.setupLinearLayout(thumbnailsView, false);
        thumbnailsAdapter = new ThumbnailsSliderAdapter(thumbnails);
        thumbnailsView.setAdapter(thumbnailsAdapter);

        // A thumbnail tap only moves the pager, and the thumbnail highlight is then updated
        // through onPageSelected.
        ThumbnailsSliderAdapter.OnItemClickListener listener = position -> selectPage(position);

        thumbnailsAdapter.setOnItemClickListener(listener);
        RecyclerView.ItemAnimator animator = thumbnailsView.getItemAnimator();
        // Turning off change animations lets a selection change redraw a thumbnail without a
        // cross-fade.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            animator.setChangeDuration(0);
        }
    }

    private void selectPage(int position) {
        pager.setCurrentItem(position, true);
    }

    private int initialPosition;
    private void initialize() {
        // Order matters: the pager listener calls thumbnailsAdapter, so thumbnails must be set up
        // before setCurrentItem below selects a page.
        setupPager();
        setupThumbnails();
        pager.setCurrentItem(initialPosition, true);
        // The strip is scrolled directly to the start thumbnail as well, whatever the page
        // listener scrolled to.
        thumbnailsView.scrollToPosition(initialPosition);
    }

    /**
     * The lists default to empty, but the pager and thumbnailsView have no default and build uses
     * them immediately.
     */
    public static class Builder {
        private List<String> imageUrls = new ArrayList<>();
        private List<ThumbnailItem> thumbnails = new ArrayList<>();
        private RecyclerView thumbnailsView;
        private SliderPager pager;
        private int initialPosition;

        public GallerySlider build() {
            return new GallerySlider(this);
        }

        public Builder setInitialPosition(int initialPosition) {
            this.initialPosition = initialPosition;
            return this;
        }

        public Builder setPager(SliderPager pager) {
            this.pager = pager;
            return this;
        }

        public Builder setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
            return this;
        }

        public Builder setThumbnails(List<ThumbnailItem> thumbnails) {
            this.thumbnails = thumbnails;
            return this;
        }

        public Builder setThumbnailsView(RecyclerView thumbnailsView) {
            this.thumbnailsView = thumbnailsView;
            return this;
        }
    }

}
