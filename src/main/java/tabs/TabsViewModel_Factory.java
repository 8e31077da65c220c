package tabs;

import dagger.internal.Factory;

/**
 * Builds a new TabsViewModel on every get(); it takes no dependencies.
 */
public final class TabsViewModel_Factory implements Factory<TabsViewModel> {
    private static final TabsViewModel_Factory INSTANCE = new TabsViewModel_Factory();

    @Override
    public TabsViewModel get() {
        return new TabsViewModel();
    }

    public static TabsViewModel_Factory create() {
        return INSTANCE;
    }
}
