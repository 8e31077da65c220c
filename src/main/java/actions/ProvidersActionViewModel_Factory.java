/*
 * Dagger factory with one shared instance from create; each get builds a new ActionViewModel, so
 * two screens never share the same action event.
 */
package actions;

import dagger.internal.Factory;

/**
 * Builds a new ActionViewModel on every get(); it takes no dependencies.
 */
public final class ProvidersActionViewModel_Factory implements Factory<ActionViewModel> {
    private static final ProvidersActionViewModel_Factory INSTANCE = new ProvidersActionViewModel_Factory();

    @Override
    public ActionViewModel get() {
        return new ActionViewModel();
    }

    public static ProvidersActionViewModel_Factory create() {
        return INSTANCE;
    }
}
