/*
 * Exposes the device location as an RxJava stream. requestLocation asks for fine and coarse
 * location permission and returns a subject. Once the permission result is true, that subject
 * receives each location the fetcher delivers. stop cancels pending updates and completes the
 * subject. observeLocationUpdates sets a flag so the first location also triggers stop, letting
 * the stream be wrapped as a Single.
 */
package app.location;

import android.annotation.SuppressLint;
import android.location.Location;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class LocationObservable
{
	private PublishSubject<Location> locationSubject;
	private LocationRequestConfig requestConfig;
	private LocationFetcher fetcher;
	private boolean keepUpdating;

	//==============================================================================================
	public LocationObservable()
	{
		locationSubject = PublishSubject.create();
		// requestConfig is still unassigned at this point, so the fetcher receives null and falls
		// back to its default config.
		fetcher = new LocationFetcher(requestConfig);
	}

	//==============================================================================================
	@SuppressLint("CheckResult")
	private void requestPermissions(FragmentActivity activity)
	{
		new RxPermissions(activity)
				.request("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
				.subscribe(permGranted -> onPermissionResult(activity, permGranted));
	}

	//==============================================================================================
	private void onPermissionResult(final FragmentActivity activity, Boolean permissionGranted) throws Exception
	{
		// On denial nothing is emitted and the subject stays open.
		if(!permissionGranted) return;

		fetcher.getLocation(activity, this::onLocationReceived);
	}

	//==============================================================================================
	private void onLocationReceived(final Location l)
	{
		locationSubject.onNext(l);
		// With keepUpdating set, the first location completes the subject, which is the completion
		// that Single.fromObservable waits for before emitting.
		if(keepUpdating)
			stop();
	}

	//==============================================================================================
	public Observable<Location> requestLocation(FragmentActivity activity)
	{
		requestPermissions(activity);
		// The subject is a PublishSubject, so subscribers see only locations emitted after they
		// subscribe.
		return locationSubject;
	}

	//==============================================================================================
	public LocationObservable stop()
	{
		fetcher.removeLocationUpdates();
		// After onComplete the subject drops further onNext calls, so this instance cannot deliver
		// any more locations.
		locationSubject.onComplete();
		return this;
	}

	//==============================================================================================
	public Single<Location> observeLocationUpdates(FragmentActivity activity)
	{
		keepUpdating = true;
		return Single.fromObservable(requestLocation(activity));
	}

	//==============================================================================================
}
