// Stand-in for com.google.android.gms.location.SettingsClient (Google Play services location):
// checks the request against the providers that android.location.LocationManager has enabled.
// When none fits, the failure can be resolved by opening the system location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return Tasks.forException(new ApiException(new Status(
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, "no location service")));
        }
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean needsGps = false;
        for (LocationRequest r : request.getRequests())
            if (r.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY) needsGps = true;
        boolean satisfied = needsGps ? gps : (gps || network || request.getRequests().isEmpty());
        if (satisfied) return Tasks.forResult(new LocationSettingsResponse());
        // The resolution here opens the system location settings screen. The real client's
        // resolution shows the Play services dialog that turns location on in place.
        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        PendingIntent resolution = PendingIntent.getActivity(context, 0, settings,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(new Status(
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "location settings off", resolution)));
    }
}
