/*
 * Holds the CompositeDisposable that subclasses add their subscriptions to, so they can all be
 * cancelled together.
 */
package com.evrivo.glamera.data.repo;

import io.reactivex.disposables.CompositeDisposable;

public class BaseRepository {

    public CompositeDisposable disposable;

    /**
     * The guard lets this run before injection or more than once without error. Once disposed,
     * RxJava disposes anything later added to the same CompositeDisposable immediately, so later
     * requests deliver nothing.
     */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
