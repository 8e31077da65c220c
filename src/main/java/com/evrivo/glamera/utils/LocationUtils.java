/*
 * Looks up a place name for a location on an IO thread and hands it to subscribers on the main
 * thread as a Single.
 */
package com.evrivo.glamera.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.util.List;
import java.util.Locale;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Location look-ups that need the network.
 */
public final class LocationUtils {

    private LocationUtils() {
    }

    /**
     * The English name of the country the location is in ("" when the geocoder finds none),
     * looked up off the main thread and delivered on it.
     */
    public static Single<String> getCountryName2(Context context, Location location) {
        return Single.fromCallable(() -> {
            // An English geocoder keeps the country name the same whatever the app's language.
            Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
            // Asks for one result only. A geocoder failure such as an IOException ends the Single
            // with an error instead of an empty string.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty() || addresses.get(0).getCountryName() == null) {
                return "";
            }
            return addresses.get(0).getCountryName();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
