// Stand-in for com.google.android.gms.maps.SupportMapFragment (Google Play services maps): shows
// its GoogleMap as a plain drawing (background by map type, markers at their Mercator position
// around the camera) and calls back getMapAsync callbacks on the main thread once it has a view.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MapView mapView;
    private GoogleMap map;

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mapView = new MapView(inflater.getContext());
        map = new GoogleMap(mapView::invalidate);
        mapView.map = map;
        return mapView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : callbacks) deliver(callback);
    }

    @Override
    public void onDestroyView() {
        mapView = null;
        map = null;
        super.onDestroyView();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) pending.add(callback);
        else deliver(callback);
    }

    private void deliver(OnMapReadyCallback callback) {
        handler.post(() -> {
            if (map != null) callback.onMapReady(map);
            else pending.add(callback);
        });
    }

    static final class MapView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final ScaleGestureDetector scaleDetector;
        private float lastX;
        private float lastY;
        private boolean moved;
        GoogleMap map;

        MapView(Context context) {
            super(context);
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    if (map == null || !map.getUiSettings().isZoomGesturesEnabled()) return false;
                    CameraPosition camera = map.getCameraPosition();
                    float zoom = (float) (camera.zoom + Math.log(detector.getScaleFactor()) / Math.log(2));
                    map.moveCameraByGesture(new CameraPosition(camera.target, Math.max(2f, Math.min(21f, zoom))));
                    moved = true;
                    return true;
                }
            });
        }

        private double scale(CameraPosition camera) {
            return 256 * Math.pow(2, camera.zoom) * getResources().getDisplayMetrics().density;
        }

        private float[] project(LatLng point, CameraPosition camera) {
            double scale = scale(camera);
            double x = (point.longitude - camera.target.longitude) / 360.0 * scale;
            double y = (mercatorY(camera.target.latitude) - mercatorY(point.latitude)) * scale;
            return new float[]{(float) (getWidth() / 2.0 + x), (float) (getHeight() / 2.0 + y)};
        }

        private static double mercatorY(double latitude) {
            double sin = Math.sin(Math.toRadians(latitude));
            return Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (map == null) return;
            // Only a flat background colour for the map type is drawn, with no tiles, roads or
            // labels as on the real map.
            canvas.drawColor(map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE
                    ? Color.rgb(70, 90, 60) : Color.rgb(232, 228, 218));
            CameraPosition camera = map.getCameraPosition();
            float size = 32 * getResources().getDisplayMetrics().density;
            for (MarkerOptions options : map.getMarkerOptions()) {
                if (options.getPosition() == null) continue;
                float[] p = project(options.getPosition(), camera);
                // Icons come only from a drawable resource id, drawn 32dp square with the bottom
                // edge at the point. A missing or unloadable icon falls back to a red dot rather
                // than the real default pin.
                Drawable icon = options.getIcon() == null ? null : iconOf(options);
                if (icon != null) {
                    icon.setBounds((int) (p[0] - size / 2), (int) (p[1] - size), (int) (p[0] + size / 2), (int) p[1]);
                    icon.draw(canvas);
                } else {
                    paint.setColor(Color.RED);
                    canvas.drawCircle(p[0], p[1] - size / 2, size / 4, paint);
                }
            }
        }

        private Drawable iconOf(MarkerOptions options) {
            try {
                return ContextCompat.getDrawable(getContext(), options.getIcon().resourceId());
            } catch (RuntimeException e) {
                return null;
            }
        }

        /** Moves the camera so that the map follows a finger that moved by dx, dy pixels. */
        private void pan(float dx, float dy) {
            CameraPosition camera = map.getCameraPosition();
            double scale = scale(camera);
            double longitude = camera.target.longitude - dx / scale * 360.0;
            double y = mercatorY(camera.target.latitude) + dy / scale;
            double latitude = Math.toDegrees(Math.atan(Math.sinh(y * 2 * Math.PI)));
            map.moveCameraByGesture(new CameraPosition(new LatLng(latitude, longitude), camera.zoom));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (map == null) return false;
            // Only pinch zoom and one-finger drag are handled. The real map's double-tap zoom,
            // fling, tilt and rotation gestures are absent.
            scaleDetector.onTouchEvent(event);
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                lastX = event.getX();
                lastY = event.getY();
                moved = false;
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                    && !scaleDetector.isInProgress() && map.getUiSettings().isScrollGesturesEnabled()) {
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                if (moved || Math.hypot(dx, dy) > 8 * getResources().getDisplayMetrics().density) {
                    pan(dx, dy);
                    lastX = event.getX();
                    lastY = event.getY();
                    moved = true;
                }
            }
            // A tap on a marker only calls the listener. When the listener returns false, the real
            // map opens the marker's info window and centres the camera on it, which does not
            // happen here.
            if (event.getAction() == MotionEvent.ACTION_UP && !moved) {
                float size = 32 * getResources().getDisplayMetrics().density;
                List<Marker> markers = map.getMarkers();
                for (int i = markers.size() - 1; i >= 0; i--) {
                    Marker marker = markers.get(i);
                    if (marker.getPosition() == null) continue;
                    float[] p = project(marker.getPosition(), map.getCameraPosition());
                    if (Math.abs(event.getX() - p[0]) <= size / 2 && event.getY() <= p[1] && event.getY() >= p[1] - size) {
                        map.onMarkerTapped(marker);
                        return true;
                    }
                }
            }
            return true;
        }
    }
}
