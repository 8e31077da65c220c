/*
 * Stores the user identifier and the mutable and immutable user properties in SdkPreferences.
 * After any real change it clears the identify-done flag and schedules an identify call. All
 * property entry points funnel into updateUserProperties, which skips input already stored.
 * Scheduling drops pending posts and posts IdentifyRunnable after 750 ms, so a burst of changes
 * leads to one call. With the identify feature or consent off, preferences still change but
 * nothing is posted.
 */
package app.identify;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import api.CheckResponse;

import app.core.BundleJsonConverter;
import app.core.Logger;
import app.core.SdkPreferences;
import app.graphics.JsonExtKt;

import com.smartlook.sdk.smartlook.analytics.identify.UserProperties;
import com.smartlook.sdk.smartlook.util.KeyValueMap;

import features.FeatureFlags;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class IdentifyManager {
	/**
	 * Shared by every scheduling call, so clearing its queue cancels any earlier pending identify.
	 */
	public final Handler mainHandler = new Handler(Looper.getMainLooper());

	static {
		new Companion();
	}

	private final void scheduleIdentify() {
		Logger.log(-1, "Identification", "callIdentify() called");
		if (FeatureFlags.identify.isEnabled()) {
			CheckResponse.ConsentSettings consent = SdkPreferences.instance.getConsent();
			if (consent != null && consent.isEnabled()) {
				// Debounce: only the last change within the delay triggers an identify call
				mainHandler.removeCallbacksAndMessages(null);
				mainHandler.postDelayed(IdentifyRunnable.INSTANCE, 750L);
			}
		}
	}

	public final void setUserIdentifier(String identifier) {
		Logger.log(-1, "Identification", "setUserIdentifier() called with: identifier = [" + identifier + "]");
		// A blank identifier is rejected with a log and leaves the stored one untouched. An
		// identifier equal to the stored one schedules nothing.
		if (StringsKt.isBlank(identifier)) {
			Logger.log(0, "Identification", "User identifier cannot be empty/blank!");
			return;
		}
		if (!Intrinsics.areEqual(identifier, SdkPreferences.instance.getUserIdentifier())) {
			SdkPreferences.instance.setUserIdentifier(identifier);
			SdkPreferences.instance.setIdentifyAlreadyDone(false);
			scheduleIdentify();
		}
	}

	public final void applyUserProperties(UserProperties userProperties) {
		KeyValueMap.JSONObjectPair jsonObjectPair = userProperties.toJSONObjectPair();
		// Mutable properties are applied before immutable ones; each call may schedule, but the
		// delay merges them into one identify.
		updateUserProperties(jsonObjectPair.getMutableProps(), false);
		updateUserProperties(jsonObjectPair.getImmutableProps(), true);
	}

	public final void setUserPropertiesFromString(String userProperties, boolean immutable) {
		updateUserProperties(BundleJsonConverter.INSTANCE.fromString(userProperties), immutable);
	}

	public final void setUserPropertiesFromBundle(Bundle userProperties, boolean immutable) {
		updateUserProperties(BundleJsonConverter.INSTANCE.fromBundle(userProperties), immutable);
	}

	public final void setUserProperty(String key, String value, boolean immutable) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put(key, value);
			updateUserProperties(jsonObject, immutable);
		} catch (Throwable throwable) {
			// Checked exceptions, such as a JSONException from put, propagate unchecked through
			// sneakyThrow.
			throw sneakyThrow(throwable);
		}
	}

	public final void updateUserProperties(JSONObject userProperties, boolean immutable) {
		try {
			Logger.log(-1, "Identification", "setUserProperties() called with: userProperties = [" + userProperties + "], immutable = [" + immutable + "]");
			if (userProperties == null) {
				Logger.log(0, "Identification", "User properties cannot be null/empty!");
				return;
			}
			JSONObject normalize = BundleJsonConverter.INSTANCE.normalize(userProperties);
			if (!immutable) {
				JSONObject userProps = SdkPreferences.instance.getUserProps();
				// Nothing is stored or scheduled when every incoming key already holds an equal
				// value, e.g. sending {"plan":"pro"} again after it was saved.
				if (!JsonExtKt.isIncludedIn(userProperties, userProps)) {
					Logger.log(-1, "Identification", "Mutable user properties updated.");
					SdkPreferences.instance.setUserProps(BundleJsonConverter.INSTANCE.merge(userProps, normalize, false));
					SdkPreferences.instance.setIdentifyAlreadyDone(false);
					scheduleIdentify();
				}
			} else {
				JSONObject userImmutableProps = SdkPreferences.instance.getUserImmutableProps();
				if (!JsonExtKt.isIncludedIn(userProperties, userImmutableProps)) {
					Logger.log(-1, "Identification", "Immutable user properties updated.");
					SdkPreferences.instance.setUserImmutableProps(BundleJsonConverter.INSTANCE.merge(userImmutableProps, normalize, true));
					SdkPreferences.instance.setIdentifyAlreadyDone(false);
					scheduleIdentify();
				}
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		// The cast is unchecked, so the original throwable propagates unchanged. The
		// RuntimeException return type only lets callers write throw.
		throw (T) throwable;
	}

	public static final class Companion {
		public Companion() {
		}
	}
}
