// Stand-in for com.google.android.gms.maps.model.Marker (Google Play services maps): a marker
// held by the stand-in GoogleMap.
package com.google.android.gms.maps.model;

/**
 * Lacks the SDK's setters, so position and title stay as created.
 */
public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }
}
