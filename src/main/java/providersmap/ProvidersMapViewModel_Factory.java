/*
 * Dagger factory without inputs: create always hands back the one static instance, while get()
 * builds a new view model each time.
 */
package providersmap;

import com.evrivo.glamera.ui.shared.search.providers_map.ProvidersMapViewModel;

import dagger.internal.Factory;

/**
 * Builds a new ProvidersMapViewModel on every get(); it takes no dependencies.
 */
public final class ProvidersMapViewModel_Factory implements Factory<ProvidersMapViewModel> {
    /**
     * It holds no state, so one instance serves every caller.
     */
    private static final ProvidersMapViewModel_Factory INSTANCE = new ProvidersMapViewModel_Factory();

    @Override
    public ProvidersMapViewModel get() {
        return new ProvidersMapViewModel();
    }

    public static ProvidersMapViewModel_Factory create() {
        return INSTANCE;
    }
}
