/*
 * Supplies ConsultationsViewModel instances to the injection graph through one shared factory that
 * holds no state, and create returns that same factory every time.
 */
package com.evrivo.glamera.ui.profile.consultations;

import dagger.internal.Factory;

/**
 * Builds a new ConsultationsViewModel on every get(); it takes no dependencies.
 */
public final class ConsultationsViewModel_Factory implements Factory<ConsultationsViewModel> {
    /**
     * Because the factory holds no state, this single instance serves every caller.
     */
    private static final ConsultationsViewModel_Factory INSTANCE = new ConsultationsViewModel_Factory();

    @Override
    public ConsultationsViewModel get() {
        return new ConsultationsViewModel();
    }

    public static ConsultationsViewModel_Factory create() {
        return INSTANCE;
    }
}
