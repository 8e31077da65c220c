/*
 * Shows image URLs as swipeable pages in a ViewPager, loads each with Picasso and can advance the
 * pages on a timer. instantiateItem inflates a page, and bindPage stores that page's image and
 * progress views in shared fields and wires the click. loadImage reads those fields to start the
 * load. A page-change listener keeps currentPosition in step with manual swipes. startAutoScroll
 * must be called first, because pause and resume do nothing until it has created the handler and
 * runnable.
 */
package app.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.glamera.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageSliderAdapter extends PagerAdapter {
    private OnImageClickListener listener;
    private LayoutInflater inflater;
    private List<String> imageUrls;
    /**
     * Every bindPage call overwrites these fields, so they hold only the most recently bound page.
     * loadImage must read them right after bindPage sets them.
     */
    private ImageView imageView;
    private ProgressBar progressBar;
    private ViewPager viewPager;
    private Handler handler;
    private Runnable autoScrollRunnable;
    /**
     * The index the auto-scroll runnable advances from. onPageSelected overwrites it when the user
     * swipes, so the timer resumes from the chosen page.
     */
    private int currentPosition = 0;
    private int intervalMillis = 5000;

    public ImageSliderAdapter(List<String> imageUrls, ViewPager viewPager) {
        this.imageUrls = imageUrls;
        this.viewPager = viewPager;
        this.inflater = LayoutInflater.from(viewPager.getContext());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Forwards only the page index to the listener set by setOnImageClickListener.
     */
    private void onImageClick(int position, View view) {
        listener.onImageClick(position);
    }

    private void loadImage(int position) {
        String imageUrl = imageUrls.get(position);
        // Held in final locals so the Picasso callback updates this page's views even if a later
        // bindPage replaces the fields.
        final ImageView imageView = this.imageView;
        final ProgressBar progressBar = this.progressBar;
        // A null or empty URL skips the load and shows the no-image drawable at once.
        if (imageUrls.get(position) != null && !TextUtils.isEmpty(imageUrls.get(position))) {
            // The gray placeholder shows while the image loads. On error the callback hides the
            // spinner and sets the no-image drawable itself.
            Picasso.get()
                    .load(imageUrl)
                    .placeholder(R.color.backgroundGray)
                    .error(R.drawable.bg_no_image)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            imageView.setVisibility(View.VISIBLE);
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.bg_no_image));
                        }
                    });
        } else {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            imageView.setImageDrawable(null);
            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.bg_no_image));
            imageView.setVisibility(View.VISIBLE);
        }
    }

    private void bindPage(ViewGroup viewPager, int position) {
        // Views are looked up inside the inflated page. The lambda captures position, so each page
        // reports its own index when clicked.
        imageView = viewPager.findViewById(R.id.iv_image);
        progressBar = viewPager.findViewById(R.id.loading);
        imageView.setOnClickListener(v -> onImageClick(position, v));
        loadImage(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view returned by instantiateItem, so it is removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page is keyed by its own view, so identity comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated unattached and filled in before addView puts it into the pager.
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.item_slider_image, container, false);
        bindPage(viewGroup, position);
        container.addView(viewGroup);
        return viewGroup;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }


    public void startAutoScroll() {
        currentPosition = viewPager.getCurrentItem();
        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                // Moves one page per tick and resets to 0 when the value equals getCount(). With 4
                // images the sequence is 1, 2, 3, 4, then 0.
                if (getCount() == currentPosition) {
                    currentPosition = 0;
                } else {
                    currentPosition++;
                }
                viewPager.setCurrentItem(currentPosition, true);
                handler.postDelayed(this, intervalMillis); // Schedule the next auto scroll
            }
        };
        // A no-argument Handler binds to the calling thread's Looper, so this must run on a thread
        // that has one, such as the main thread. Calling it again replaces both the handler and
        // the runnable.
        handler = new Handler();
        handler.postDelayed(autoScrollRunnable, intervalMillis);
    }

    public void resumeAutoScroll() {
        // This affects only the handler and runnable from the most recent startAutoScroll.
        if (handler != null && autoScrollRunnable != null) {
            handler.removeCallbacks(autoScrollRunnable); // Remove any existing callbacks
            handler.postDelayed(autoScrollRunnable, intervalMillis); // Reschedule autoscroll
        }
    }

    public void pauseAutoScroll() {
        if (handler != null && autoScrollRunnable != null) {
            handler.removeCallbacks(autoScrollRunnable);
        }
    }


    public void clearListener() {
        listener = null;
    }

    public interface OnImageClickListener {
        void onImageClick(int position);
    }
}
