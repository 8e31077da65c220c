/*
 * Obtains one device location and hands it to a consumer. getLocation connects a Google API client
 * for location services. Once it is connected, the fused provider's last known location is read
 * and, if present, passed on. Otherwise a request is built from the config, the user is asked to
 * enable location settings, and on agreement updates are requested through a callback that
 * forwards the first result and then unregisters itself. locationClient and locationCallback are
 * kept so removeLocationUpdates can cancel a pending request.
 */
package app.location;

import android.annotation.SuppressLint;
import android.location.Location;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import location.LocationSettingsResolver;

import androidx.core.util.Consumer;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;

class LocationFetcher
{
	/**
	 * Assigned only when the last location is requested, so it stays null until the API client has
	 * connected.
	 */
	private FusedLocationProviderClient locationClient;
	/**
	 * Replaced on every update request, so only the most recent callback can be removed later.
	 */
	private LocationCallback locationCallback;
	private LocationRequestConfig requestConfig;

	//==============================================================================================
	LocationFetcher(final LocationRequestConfig requestConfig)
	{
		this.requestConfig = requestConfig;
	}

	//==============================================================================================
	private void requestLastLocation(final FragmentActivity activity, final Consumer<Location> consumer)
	{
		// get fused location provider client
		locationClient = LocationServices.getFusedLocationProviderClient(activity);
		// A failed lookup is only printed, so the consumer is not called and no update request
		// follows.
		locationClient.getLastLocation().addOnSuccessListener(location -> onLastLocation(consumer, activity, location)).addOnFailureListener(Throwable::printStackTrace);
	}

	//==============================================================================================
	private void onLastLocation(Consumer<Location> consumer, FragmentActivity activity, final Location l)
	{
		// A null last location, for example when none is cached, falls through to a fresh update
		// request instead of reaching the consumer.
		if(l != null)
		{
			// Got last known location.
			consumer.accept(l);
		}
		else
		{
			// if last location is not available, start a location update
			requestLocationUpdates(activity, consumer);
		}
	}

	//==============================================================================================
	private void requestUpdatesIfGranted(final LocationRequest locationRequest, final Boolean granted) throws Exception
	{
		// When the settings are refused, no updates are requested and the consumer never gets a
		// location.
		if(!granted) return;
		locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
	}

	//==============================================================================================
	@SuppressLint({"MissingPermission", "CheckResult"})
	private void requestLocationUpdates(final FragmentActivity activity, final Consumer<Location> consumer)
	{
		try
		{
			// request updates
			if(requestConfig == null)
				requestConfig = new LocationRequestConfig();

			final LocationRequest locationRequest = new LocationRequest();
			locationRequest.setPriority(requestConfig.getPriority());
			locationRequest.setFastestInterval(requestConfig.getFastestInterval());
			locationRequest.setInterval(requestConfig.getInterval());

			locationCallback = new LocationCallback()
			{
				@Override
				public void onLocationResult(LocationResult result)
				{
					super.onLocationResult(result);
					// Only the first delivered result reaches the consumer, because the callback
					// removes itself right after.
					consumer.accept(result.getLastLocation());

					locationClient.removeLocationUpdates(this);
				}
			};

			// ask for enabling location settings
			new LocationSettingsResolver().checkLocationSettings(locationRequest, activity).subscribe(granted -> requestUpdatesIfGranted(locationRequest, granted));
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	//==============================================================================================
	@SuppressLint("MissingPermission")
	public void getLocation(final FragmentActivity activity, final Consumer<Location> consumer)
	{
		// Builds a new API client on each call, and the last-location lookup starts only after it
		// connects.
		new ApiClientConnector().connect(activity, () -> requestLastLocation(activity, consumer), LocationServices.API);
	}

	//==============================================================================================
	void removeLocationUpdates()
	{
		// Both fields are null until a request has been made, so calling this earlier does
		// nothing.
		if(locationClient != null && locationCallback != null)
			locationClient.removeLocationUpdates(locationCallback);
	}
}
