package app.di2;

import io.reactivex.disposables.CompositeDisposable;

public class StoreModule {

    /**
     * Returns a new, empty CompositeDisposable on each call.
     */
    CompositeDisposable provideStore() {
        return new CompositeDisposable();
    }
}
