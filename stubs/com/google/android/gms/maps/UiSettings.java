// Stand-in for com.google.android.gms.maps.UiSettings (Google Play services maps): which of the
// map's own controls and gestures are on. The stand-in map view pans and pinch-zooms when the
// gestures are on.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean myLocationButtonEnabled = true;
    private boolean scrollGesturesEnabled = true;
    private boolean zoomGesturesEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    /**
     * Package-private here, unlike the public isScrollGesturesEnabled and isZoomGesturesEnabled of
     * the Maps SDK.
     */
    boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }
}
