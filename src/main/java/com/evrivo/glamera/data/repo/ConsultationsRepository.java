/*
 * Holds the consultations service and the app preferences passed to its constructor, and builds on
 * BaseRepository. It adds no methods of its own, and both fields are set once at construction.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.ConsultationsServices;

/**
 * Repository of the consultation screens. It has no calls yet (see ConsultationsServices); the
 * view models only dispose it.
 */
public class ConsultationsRepository extends BaseRepository {

    private ConsultationsServices consultationsServices;
    private AppPreferences appPreferences;

    public ConsultationsRepository(ConsultationsServices consultationsServices, AppPreferences appPreferences) {
        this.consultationsServices = consultationsServices;
        this.appPreferences = appPreferences;
    }
}
