/*
 * Plain module whose single provider creates a new, empty CompositeDisposable on each call.
 * Nothing here keeps or clears it, so that is left to whoever receives it.
 */
package modules;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Supplies what the component hands every repository factory as its last argument: the
 * CompositeDisposable the repository's calls register with (BaseRepository.disposable).
 */
public class ConverterModule {

    /**
     * Unscoped, so each repository gets a container of its own and disposing one repository
     * leaves the others running.
     */
    CompositeDisposable provideConverter() {
        return new CompositeDisposable();
    }
}
