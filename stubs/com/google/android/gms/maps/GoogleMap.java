// Stand-in for com.google.android.gms.maps.GoogleMap (Google Play services maps, whose host
// program these machines lack): holds the markers, camera and map type, draws them on the map
// fragment's view and reports marker taps and camera stops to the listeners.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<MarkerOptions> markerOptions = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable redraw;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;

    GoogleMap(Runnable redraw) {
        this.redraw = redraw;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        markerOptions.add(options);
        redraw.run();
        return marker;
    }

    public void clear() {
        markers.clear();
        markerOptions.clear();
        redraw.run();
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        redraw.run();
        // the camera stops at once; the idle callback comes on the main thread as it would after
        // a move
        handler.post(() -> {
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    public void animateCamera(CameraUpdate update) {
        // This jumps straight to the target like moveCamera. The real map animates the camera over
        // time before calling the idle listener.
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        redraw.run();
    }

    public void setMyLocationEnabled(boolean enabled) {
        // This only stores the flag: no location dot is drawn and no permission is checked. The
        // real map throws SecurityException when no location permission is granted.
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    /** A gesture on the map view moved the camera. */
    void moveCameraByGesture(CameraPosition position) {
        cameraPosition = position;
        redraw.run();
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    List<MarkerOptions> getMarkerOptions() {
        return markerOptions;
    }

    List<Marker> getMarkers() {
        return markers;
    }

    boolean onMarkerTapped(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }
}
