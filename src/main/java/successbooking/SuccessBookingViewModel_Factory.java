/*
 * Dagger factory with no inputs, so one shared factory object serves every caller.
 */
package successbooking;

import dagger.internal.Factory;

/**
 * Builds a new SuccessBookingViewModel on every get(); it takes no dependencies.
 */
public final class SuccessBookingViewModel_Factory implements Factory<SuccessBookingViewModel> {
    /**
     * Shared because the factory holds no state; create always returns this object.
     */
    private static final SuccessBookingViewModel_Factory INSTANCE = new SuccessBookingViewModel_Factory();

    @Override
    public SuccessBookingViewModel get() {
        return new SuccessBookingViewModel();
    }

    public static SuccessBookingViewModel_Factory create() {
        return INSTANCE;
    }
}
