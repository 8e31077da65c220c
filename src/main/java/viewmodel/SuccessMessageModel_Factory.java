/*
 * Dagger factory for SuccessMessageModel; being stateless, one shared factory object is what
 * create returns.
 */
package viewmodel;

import dagger.internal.Factory;

import success.SuccessMessageModel;

/**
 * Builds a new SuccessMessageModel on every get(); it takes no dependencies.
 */
public final class SuccessMessageModel_Factory implements Factory<SuccessMessageModel> {
    private static final SuccessMessageModel_Factory INSTANCE = new SuccessMessageModel_Factory();

    @Override
    public SuccessMessageModel get() {
        // Each get constructs a separate view model rather than reusing one.
        return new SuccessMessageModel();
    }

    public static SuccessMessageModel_Factory create() {
        return INSTANCE;
    }
}
