// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Google Play services maps).
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /**
     * Needs no map initialization here, unlike the SDK factory.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
