// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Play services maps):
// names the drawable resource a marker is drawn with.
package com.google.android.gms.maps.model;

/**
 * The resource id is readable here, unlike the SDK's opaque descriptor.
 */
public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int resourceId() {
        return resourceId;
    }
}
