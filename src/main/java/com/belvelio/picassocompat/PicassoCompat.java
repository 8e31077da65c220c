/*
 * Each of the four request methods returns a RequestCreatorCompat, which the caller configures and
 * then loads. The nested builder's setter returns a builder, so settings chain before it produces
 * the loader.
 */
package com.belvelio.picassocompat;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import okhttp3.OkHttpClient;

/**
 * One image loader over either Picasso build: a request from a Uri, a resource, a file or a path.
 */
public interface PicassoCompat {

    RequestCreatorCompat a(@Nullable Uri uri);

    RequestCreatorCompat b(@Nullable File file);

    RequestCreatorCompat c(int resourceId);

    RequestCreatorCompat d(@Nullable String path);

    /**
     * Builds a PicassoCompat; b sets the HTTP client the downloads go through.
     */
    interface a_2 {
        PicassoCompat a();

        a_2 b(@NonNull OkHttpClient client);
    }
}
