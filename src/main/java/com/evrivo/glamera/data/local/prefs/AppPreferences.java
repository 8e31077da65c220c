/*
 * Saves session and app state as JSON strings or booleans in two SharedPreferences stores. User,
 * profile, guest flag, push-token flag and notification settings go in the session store, which
 * clearPreferences empties. Country, the first-run flag and recent searches go in the app store,
 * which a clear does not touch. Every getter builds a new Gson and parses the stored string again,
 * so it returns a fresh object; changes to that object are kept only after the matching setter is
 * called. Login state and the bearer token are worked out from the stored User on each call.
 */
package com.evrivo.glamera.data.local.prefs;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrivo.glamera.R;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.data.model.api.User;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.SearchBean;
import com.evrivo.glamera.data.remote.request.UpdateNotificationSettingsRequest;
import com.evrivo.glamera.utils.ResourceProvider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AppPreferences {
    /**
     * The split matters: clearPreferences empties only sessionPreferences, so any key written to
     * appPreferences is still there after a clear.
     */
    private final SharedPreferences sessionPreferences, appPreferences;
    private final ResourceProvider resourceProvider;
    public static final String PREF_APP_SETTINGS = "PREF_APP_SETTINGS";
    public static final String PREF_USER_SESSION = "PREF_USER_SESSION";
    private static final String KEY_IS_GUEST = "KEY_IS_GUEST";
    private static final String KEY_FIRST_TIME = "KEY_FIRST_TIME";
    private static final String KEY_PUSH_TOKEN_IS_SENT = "KEY_PUSH_TOKEN_IS_SENT";
    private static final String KEY_COUNTRY_INFO = "KEY_COUNTRY_INFO";
    private static final String KEY_RECENT_SEARCH = "KEY_RECENT_SEARCH";
    private static final String KEY_NOTIFICATION_SETTINGS = "KEY_NOTIFICATION_SETTINGS";
    private static final String KEY_PROFILE_DATA = "KEY_PROFILE_DATA";
    private static final String KEY_USER_DATA = "KEY_USER_DATA";

    public AppPreferences(SharedPreferences sessionPreferences, SharedPreferences appPreferences, ResourceProvider resourceProvider) {
        this.sessionPreferences = sessionPreferences;
        this.appPreferences = appPreferences;
        this.resourceProvider = resourceProvider;
    }

    public void clearPreferences() {
        sessionPreferences.edit().clear().apply();
    }

    public Country getCountryInfo() {
        Country countryData;
        String countryJsonObj = appPreferences.getString(KEY_COUNTRY_INFO, "");
        countryData = new Gson().fromJson(countryJsonObj, Country.class);

        // Falls back to a default country when nothing is stored, because the empty default string
        // parses to null. It also falls back when the stored country has a null or empty code.
        if (countryData == null || countryData.getCountryCode() == null || countryData.getCountryCode().isEmpty()) {
            countryData = new Country();
            countryData.setCountryNameEn(resourceProvider.getString(R.string.egypt_en));
            countryData.setCountryNameAr(resourceProvider.getString(R.string.egypt_ar));
            countryData.setCountryNameCode(resourceProvider.getString(R.string.egypt_name_code));
            countryData.setCountryCode(resourceProvider.getString(R.string.eg_country_code));
            // The fixed ids 1938 and 1044 go with the names read from resources above. The
            // fallback is built again on each call and is not saved back to the store.
            countryData.setCountryID(1938);
            countryData.setCityID(1044);

        }
        return countryData;
    }

    public Profile getLoggedInProfile() {
        String profileObj = sessionPreferences.getString(KEY_PROFILE_DATA, "");
        Profile profile = new Gson().fromJson(profileObj, Profile.class);
        // Never returns null: a missing profile becomes an empty Profile, so callers must check
        // its fields instead of checking for null.
        if (profile == null) {
            profile = new Profile();
        }
        return profile;
    }

    public User getLoggedInUser() {
        String userObj = sessionPreferences.getString(KEY_USER_DATA, "");
        User user = new Gson().fromJson(userObj, User.class);
        if (user == null) {
            user = new User();
        }
        return user;
    }

    public UpdateNotificationSettingsRequest getNotificationSettings() {
        String settingsObj = sessionPreferences.getString(KEY_NOTIFICATION_SETTINGS, "");
        UpdateNotificationSettingsRequest settings = new Gson().fromJson(settingsObj, UpdateNotificationSettingsRequest.class);
        // Unlike the user and profile getters, this returns null when no settings were ever saved.
        return settings;
    }

    public List<SearchBean> getRecentSearch() {
        String jsonObj = appPreferences.getString(KEY_RECENT_SEARCH, "");
        // An empty string means the list was never saved. A stored value that fails to parse also
        // gives an empty list, through the catch below.
        if (jsonObj.isEmpty()) {
            return new ArrayList<>();
        } else {
            try {
                // The TypeToken keeps the List<SearchBean> element type, so Gson builds SearchBean
                // items and not generic maps.
                Type listType = new TypeToken<List<SearchBean>>() {
                }.getType();
                return new Gson().fromJson(jsonObj, listType);
            } catch (Exception e) {
                return new ArrayList<>();
            }
        }
    }

    @Nullable
    public String getToken() {
        // Puts "Bearer " in front of the stored token, so token abc becomes "Bearer abc". Returns
        // null when the user is not logged in.
        return isLoggedIn() ? "Bearer " + getLoggedInUser().getToken() : null;
    }


    public boolean isFirstTime() {
        // Defaults to true, so a fresh install reports first time until setFirstTime(false) is
        // called.
        return appPreferences.getBoolean(KEY_FIRST_TIME, true);
    }

    public boolean isGuest() {
        return sessionPreferences.getBoolean(KEY_IS_GUEST, false);
    }

    public boolean isLoggedIn() {
        // Logged in means the stored user has a non-empty token. Each getLoggedInUser call reads
        // and parses the JSON again, up to three times in this expression.
        return getLoggedInUser() != null && getLoggedInUser().getToken() != null && !getLoggedInUser().getToken().isEmpty();
    }

    public boolean isTokenSentBefore() {
        return sessionPreferences.getBoolean(KEY_PUSH_TOKEN_IS_SENT, false);
    }

    public void setCountryInfo(Country countryDataList) {
        appPreferences.edit().putString(KEY_COUNTRY_INFO, new Gson().toJson(countryDataList)).apply();
    }

    public void setFirstTime(boolean isFirstTime) {
        appPreferences.edit().putBoolean(KEY_FIRST_TIME, isFirstTime).apply();
    }

    /**
     * Only ever sets the flag to true. It goes back to false only when clearPreferences empties
     * the session store.
     */
    public void setGuest() {
        sessionPreferences.edit().putBoolean(KEY_IS_GUEST, true).apply();
    }

    public void setLoggedInProfile(Profile profile) {
        sessionPreferences.edit().putString(KEY_PROFILE_DATA, new Gson().toJson(profile)).apply();
    }

    public void setLoggedInUser(User user) {
        sessionPreferences.edit().putString(KEY_USER_DATA, new Gson().toJson(user)).apply();
    }

    public void setNotificationSettings(UpdateNotificationSettingsRequest settings) {
        sessionPreferences.edit().putString(KEY_NOTIFICATION_SETTINGS, new Gson().toJson(settings)).apply();
    }

    public void setPushTokenSent(boolean sent) {
        sessionPreferences.edit().putBoolean(KEY_PUSH_TOKEN_IS_SENT, sent).apply();
    }

    /**
     * Stores the given list as it is and replaces the previous one; no size limit or removal of
     * duplicates happens here.
     */
    public void setRecentSearch(List<SearchBean> beanList) {
        appPreferences.edit().putString(KEY_RECENT_SEARCH, new Gson().toJson(beanList)).apply();
    }
}
