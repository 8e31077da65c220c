/*
 * Asks Play services whether device location settings meet a LocationRequest and reports the
 * answer as a Single<Boolean>. Satisfied settings give true and SETTINGS_CHANGE_UNAVAILABLE gives
 * false. RESOLUTION_REQUIRED stores the resolution IntentSender and routes it through a headless
 * ResolutionFragment, whose activity result becomes the answer. Every outcome passes through one
 * PublishSubject that completes after its first value, so one instance serves one check.
 */
package location;

import android.content.IntentSender;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import io.reactivex.subjects.PublishSubject;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;

import io.reactivex.Single;

public class LocationSettingsResolver {

    private PublishSubject<Boolean> resultSubject;
    private ResolutionFragment resolutionFragment;
    private IntentSender resolutionIntentSender;

    public LocationSettingsResolver() {
        resultSubject = PublishSubject.create();
    }

    private void onSettingsSatisfied(LocationSettingsResponse locationSettingsResponse) {
        emitResult(true);
    }

    private void onSettingsError(FragmentActivity context, Exception exception) {
        exception.printStackTrace();
        // Failures are cast to ApiException; status codes other than the two cases below emit
        // nothing, leaving the Single pending.
        int statusCode = ((ApiException) exception).getStatusCode();
        switch (statusCode) {
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                // Kept in a field because startResolution may run later, once a new fragment's
                // activity is created.
                resolutionIntentSender = ((ResolvableApiException) exception).getResolution().getIntentSender();
                addResolutionFragment(context.getSupportFragmentManager());
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                emitResult(false);
                break;
        }
    }

    private void emitResult(boolean isSuccess) {
        resultSubject.onNext(isSuccess);
        resultSubject.onComplete();
    }

    private ResolutionFragment findResolutionFragment(@NonNull FragmentManager fragmentManager) {
        return (ResolutionFragment) fragmentManager.findFragmentByTag(ResolutionFragment.class.getSimpleName());
    }

    private synchronized void addResolutionFragment(@NonNull FragmentManager fragmentManager) {
        // A fragment already attached under this tag is reused and launched at once; a new one
        // launches from its onActivityCreated callback. commitAllowingStateLoss lets the add go
        // through even after state is saved.
        resolutionFragment = findResolutionFragment(fragmentManager);
        if (resolutionFragment == null) {
            resolutionFragment = ResolutionFragment.newInstance(fragment -> {
                startResolution(fragment);
            });
            fragmentManager.beginTransaction().add(resolutionFragment, ResolutionFragment.class.getSimpleName()).commitAllowingStateLoss();
        } else {
            startResolution(resolutionFragment);
        }
    }

    private void startResolution(ResolutionFragment fragment) {
        try {
            // Request code 0 is the one ResolutionFragment answers; the listener is set right
            // after launch, before the result can arrive on this thread.
            fragment.startIntentSenderForResult(resolutionIntentSender, 0, null, 0, 0, 0, null);
            fragment.setResultListener(isSuccess -> emitResult(isSuccess));
        } catch (Exception e) {
            // A failed launch is only logged and no result is emitted.
            e.printStackTrace();
        }
    }

    public Single<Boolean> checkLocationSettings(LocationRequest locationRequest, FragmentActivity context) {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true);
        LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())
                .addOnSuccessListener(context, locationSettingsResponse -> onSettingsSatisfied(locationSettingsResponse))
                .addOnFailureListener(context, exception -> onSettingsError(context, exception));
        // PublishSubject replays nothing, so a value emitted before the caller subscribes is lost.
        return Single.fromObservable(resultSubject);
    }

}
