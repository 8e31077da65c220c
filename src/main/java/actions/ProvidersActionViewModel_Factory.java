package actions;

import dagger.internal.Factory;

/**
 * Builds a new ProvidersActionViewModel on every get(); it takes no dependencies.
 */
public final class ProvidersActionViewModel_Factory implements Factory<ProvidersActionViewModel> {
    private static final ProvidersActionViewModel_Factory INSTANCE = new ProvidersActionViewModel_Factory();

    @Override
    public ProvidersActionViewModel get() {
        return new ProvidersActionViewModel();
    }

    public static ProvidersActionViewModel_Factory create() {
        return INSTANCE;
    }
}
