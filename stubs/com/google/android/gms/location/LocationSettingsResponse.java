// Stand-in for com.google.android.gms.location.LocationSettingsResponse (Google Play services
// location): the answer that the location settings fit the request.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
