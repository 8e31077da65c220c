/*
 * Two callbacks without arguments, so neither carries the cause of an error.
 */
package com.belvelio.picassocompat;

/**
 * The outcome of loading an image into a view.
 */
public interface CallbackCompat {

    void onSuccess();

    void onError();
}
