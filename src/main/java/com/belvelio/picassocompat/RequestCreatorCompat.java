/*
 * Each configuring method returns a RequestCreatorCompat, so calls chain. The chain ends with one
 * of the two void load methods, which take the target ImageView.
 */
package com.belvelio.picassocompat;

import android.widget.ImageView;

import app.image.ImageTransformation;

/**
 * One image request: placeholder (a), size (b), transformation (c) and error image (d), then
 * loaded into a view with (e) or without (f) a callback.
 */
public interface RequestCreatorCompat {

    RequestCreatorCompat a(int placeholderResId);

    RequestCreatorCompat b(int targetWidth, int targetHeight);

    RequestCreatorCompat c(ImageTransformation transformation);

    RequestCreatorCompat d(int errorImageResId);

    void e(ImageView target, CallbackCompat callback);

    void f(ImageView target);
}
