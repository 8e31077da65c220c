/*
 * Dagger factory with no inputs. create always returns the one shared factory, but get() still
 * makes a new view model on each call.
 */
package packagedetails;

import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsViewModel;

import dagger.internal.Factory;

/**
 * Builds a new PackageDetailsViewModel on every get(); it takes no dependencies.
 */
public final class PackageDetailsViewModel_Factory implements Factory<PackageDetailsViewModel> {
    /**
     * It holds no state, so one instance serves all callers.
     */
    private static final PackageDetailsViewModel_Factory INSTANCE = new PackageDetailsViewModel_Factory();

    @Override
    public PackageDetailsViewModel get() {
        return new PackageDetailsViewModel();
    }

    public static PackageDetailsViewModel_Factory create() {
        return INSTANCE;
    }
}
