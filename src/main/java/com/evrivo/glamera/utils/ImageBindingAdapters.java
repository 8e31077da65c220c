/*
 * Data binding adapters that put images into ImageView widgets from layout attributes: a Drawable,
 * a numeric resource id given as a string, or a URL loaded with Picasso. The URL adapters show a
 * fallback drawable when the path is null or empty or the load fails; the general one also hides
 * an optional progress bar once loading ends.
 */
package com.evrivo.glamera.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.BindingAdapter;

import com.evrivo.glamera.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * This is a Helper class for loading images using the Picasso library.
 * </p>
 */
public class ImageBindingAdapters {
    public ImageBindingAdapters() {
    }

    @BindingAdapter({"load_drawable"})
    public static void setDrawable(ImageView view, Drawable imageDrawable) {
        view.setImageDrawable(imageDrawable);
    }

    @BindingAdapter({"load_drawable_by_id"})
    public static void setDrawableById(ImageView view, String imageDrawable) {
        // The string is parsed as an integer resource id, so non-numeric text throws
        // NumberFormatException.
        view.setImageResource(Integer.valueOf(imageDrawable));
    }

    /**
     * With requireAll false the adapter also runs when only one attribute is set; a missing
     * progress_view arrives as null and a missing load_image as a null path, which takes the
     * fallback branch.
     */
    @BindingAdapter(
            value = {"load_image", "progress_view"},
            requireAll = false
    )
    public static void loadImage(final ImageView imageView, String imagePath, final ProgressBar progressView) {
        if (imagePath != null && !TextUtils.isEmpty(imagePath)) {
            // While loading the no-image drawable is shown, and a failed load first shows the gray
            // color set here before onError replaces it.
            Picasso.get().load(imagePath).error(R.color.backgroundGray)
                    .placeholder(R.drawable.bg_no_image)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            imageView.setVisibility(View.VISIBLE);
                            if (progressView != null) {
                                progressView.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public void onError(Exception e) {
                            if (progressView != null) {
                                progressView.setVisibility(View.GONE);
                            }
                            imageView.setVisibility(View.VISIBLE);
                            // The failure ends with the same no-image drawable used for an empty
                            // path, not the gray error color.
                            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.bg_no_image));

                        }
                    });
        } else {
            // An empty path never starts a request, so the progress bar is hidden here instead of
            // in a callback.
            if (progressView != null) {
                progressView.setVisibility(View.GONE);
            }
            imageView.setImageDrawable(null);
            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.bg_no_image));
            imageView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Profile variant: the round user icon serves as placeholder, error image and empty-path
     * fallback, and there is no progress bar.
     */
    @BindingAdapter(value = {"load_profile_image"})
    public static void loadProfileImage(final ImageView imageView, String imagePath) {
        if (imagePath != null && !TextUtils.isEmpty(imagePath)) {
            Picasso.get().load(imagePath).error(R.drawable.ic_user_round)
                    .placeholder(R.drawable.ic_user_round)
                    .into(imageView, new Callback() {
                        @Override
                        public void onError(Exception e) {
                            // Sets the same round icon that Picasso's error image already names.
                            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.ic_user_round));
                        }

                        @Override
                        public void onSuccess() {
                            imageView.setVisibility(View.VISIBLE);
                        }

                    });
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.ic_user_round));
        }
    }
}
