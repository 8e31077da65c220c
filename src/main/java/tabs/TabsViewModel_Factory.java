/*
 * Dagger factory for TabsPresenter; it holds no state, so create hands back one shared factory
 * object.
 */
package tabs;

import dagger.internal.Factory;

/**
 * Builds a new TabsPresenter on every get(); it takes no dependencies.
 */
public final class TabsViewModel_Factory implements Factory<TabsPresenter> {
    private static final TabsViewModel_Factory INSTANCE = new TabsViewModel_Factory();

    @Override
    public TabsPresenter get() {
        // Each call constructs a separate presenter.
        return new TabsPresenter();
    }

    public static TabsViewModel_Factory create() {
        return INSTANCE;
    }
}
