/*
 * Typed accessors over one SharedPreferences file of SDK state: user identity and props, global
 * analytics props, app timestamps, SDK and framework versions, server check results, rendering
 * mode, video and folder sizes, and referrer data. All reads and writes go through getPrefs and a
 * few private helpers that write with apply(), and some numeric getters map -1 to null. Objects
 * are stored as JSON text through the shared codec. needsReinit and isStoredDataConsistent let
 * callers decide whether stored data can be reused after an SDK update.
 */
package app.core;

import android.content.SharedPreferences;

import com.smartlook.sdk.smartlook.analytics.event.annotations.EventTrackingMode;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SdkPreferences {

    /**
     * Single shared instance; the static methods read and write through it, so static and instance
     * calls see the same data.
     */
    public static final app.core.SdkPreferences instance;

    static {
        instance = new app.core.SdkPreferences();
    }

    /**
     * Null until setUserIdentifier has stored a value.
     */
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getUserIdentifier() {
        return this.getStringOrNull("SESSION_USER_IDENTIFIER");
    }

    public final void setUserIdentifier(@org.jetbrains.annotations.NotNull
                                        java.lang.String identifier) {
        this.putString2(identifier, "SESSION_USER_IDENTIFIER");
    }

    /**
     * Null props removes the stored key, because putString with a null value acts as a remove.
     */
    public final void setUserProps(@org.jetbrains.annotations.Nullable org.json.JSONObject props) {
        java.lang.String value = null;
        if(props != null) {
            value = props.toString();
        }

        this.putString2(value, "SESSION_USER_PROPS");
    }

    /**
     * Returns null when nothing is stored or the stored text is not valid JSON; the parse error is
     * swallowed, so a corrupt value reads as absent.
     */
    @org.jetbrains.annotations.Nullable
    public final org.json.JSONObject getUserProps() {
        org.json.JSONObject props = null;
        try {
            java.lang.String value = this.getStringOrNull("SESSION_USER_PROPS");
            if(value != null) {
                props = new org.json.JSONObject(value);
            }
        }
        catch(java.lang.Exception ignored) {
        }

        return props;
    }

    /**
     * Same null-removes rule as setUserProps, under a separate key so immutable props stay apart
     * from mutable ones.
     */
    public final void setUserImmutableProps(@org.jetbrains.annotations.Nullable org.json.JSONObject props) {
        java.lang.String value = null;
        if(props != null) {
            value = props.toString();
        }

        this.putString2(value, "SESSION_USER_IMMUTABLE_PROPS");
    }

    /**
     * Mirrors getUserProps: missing or unparsable text gives null.
     */
    @org.jetbrains.annotations.Nullable
    public final org.json.JSONObject getUserImmutableProps() {
        org.json.JSONObject props = null;
        try {
            java.lang.String value = this.getStringOrNull("SESSION_USER_IMMUTABLE_PROPS");
            if(value != null) {
                props = new org.json.JSONObject(value);
            }
        }
        catch(java.lang.Exception ignored) {
        }

        return props;
    }

    public final void setGlSurfaceCapture(boolean enabled) {
        this.putBoolean2(enabled, "GL_SURFACE_CAPTURE");
    }

    public final void setGlobalProps(@org.jetbrains.annotations.NotNull
                                     java.lang.String globalProperties) {
        this.putString2(globalProperties, "ANALYTICS_GLOBAL_PROPS");
    }

    /**
     * Returned as the caller's raw string; unlike getUserProps, no JSON parsing happens here.
     */
    @org.jetbrains.annotations.Nullable
    public final java.lang.String getGlobalProps() {
        return this.getStringOrNull("ANALYTICS_GLOBAL_PROPS");
    }

    public final void setGlobalImmutableProps(@org.jetbrains.annotations.NotNull
                                              java.lang.String globalImmutableProperties) {
        this.putString2(globalImmutableProperties, "ANALYTICS_GLOBAL_IMMUTABLE_PROPS");
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getGlobalImmutableProps() {
        return this.getStringOrNull("ANALYTICS_GLOBAL_IMMUTABLE_PROPS");
    }

    /**
     * Removes both global prop keys in a single edit and one apply.
     */
    public final void clearGlobalProps() {
        this.removeKeys("ANALYTICS_GLOBAL_PROPS", "ANALYTICS_GLOBAL_IMMUTABLE_PROPS");
    }

    public final void setIdentifyAlreadyDone(boolean done) {
        this.putBoolean2(done, "IDENTIFY_ALREADY_DONE");
    }

    /**
     * Defaults to false when never set.
     */
    public final boolean isIdentifyAlreadyDone() {
        return this.getBoolean2("IDENTIFY_ALREADY_DONE");
    }

    public final void setApplicationStartTimestamp(long timestamp) {
        this.putLong2(timestamp, "APPLICATION_START_TIMESTAMP");
    }

    /**
     * Null when unset, and also when -1 was stored.
     */
    @org.jetbrains.annotations.Nullable
    public final java.lang.Long getApplicationStartTimestamp() {
        return this.getLongOrNull("APPLICATION_START_TIMESTAMP");
    }

    public final void setApplicationDurationInBackground(long duration) {
        this.putLong2(duration, "APPLICATION_DURATION_IN_BACKGROUND");
    }

    public final void setLastAppSettleTimestamp(long timestamp) {
        this.putLong2(timestamp, "LAST_APPLICATION_SETTLE_TIMESTAMP");
    }

    /**
     * Writing -1 instead of removing the key still makes getLongOrNull report null, so
     * getLastAppSettleTimestamp returns null afterward.
     */
    public final void clearLastAppSettleTimestamp() {
        this.putLong2(-1L, "LAST_APPLICATION_SETTLE_TIMESTAMP");
    }

    public final void resetLastAppSettleTimestamp() {
        this.putLong2(-1L, "LAST_APPLICATION_SETTLE_TIMESTAMP");
    }

    /**
     * Reads the same key as getLastAppSettleTimestamp, so both return the same value.
     */
    @org.jetbrains.annotations.Nullable
    public final java.lang.Long getAppSettleTimestamp() {
        return this.getLongOrNull("LAST_APPLICATION_SETTLE_TIMESTAMP");
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.Long getLastAppSettleTimestamp() {
        return this.getLongOrNull("LAST_APPLICATION_SETTLE_TIMESTAMP");
    }

    /**
     * needsReinit compares this with the running SDK version; until it is written, the stored
     * value is null.
     */
    public final void setLastKnownSdkVersion(@org.jetbrains.annotations.NotNull
                                             java.lang.String version) {
        this.putString2(version, "LAST_KNOWN_SDK_VERSION");
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getLastKnownSdkVersion() {
        return this.getStringOrNull("LAST_KNOWN_SDK_VERSION");
    }

    /**
     * Once this is set, needsReinit depends only on the version match until the flag is cleared,
     * for example by clearAll.
     */
    public final void setConsistencyChecked() {
        this.putBoolean2(true, "CONSISTENCY_CHECKED");
    }

    public final boolean isConsistencyChecked() {
        return this.getBoolean2("CONSISTENCY_CHECKED");
    }

    // Every stored JSON object must still contain the keys its type expects.
    public final boolean isStoredDataConsistent() {
        // Seven keys are checked in order, and && stops at the first mismatch. Each check gets the
        // raw JSON text, and a missing key reaches the checker as empty text.
        return this.isValidList("FOLDER_SIZE", app.core.RecordingStorage.FolderSize.Companion.getJsonKeys()) && this.isValidList("SDK_VIDEO_SIZE", video.VideoSize.Companion.getJsonKeys()) && this.isValidList("SDK_INIT_RESPONSE", api.SdkInitResponse.Companion.getJsonKeys()) && this.isValidList("SDK_ANALYTICS_SETTINGS", api.CheckResponse.AnalyticsSettings.Companion.getJsonKeys()) && this.isValidList("SDK_RECORDING_SETTINGS", api.CheckResponse.RecordingSettings.Companion.getJsonKeys()) && this.isValidList("SDK_OPTIONS", api.CheckResponse.SdkOptions.Companion.getJsonKeys()) && this.isValidList("SDK_CONSENT", api.CheckResponse.ConsentSettings.Companion.getJsonKeys());
    }

    // True when the SDK version changed since the last run or the stored data was never checked.
    public final boolean needsReinit() {
        // Intrinsics.areEqual is null-safe, so on a first run with no stored version, any non-null
        // SDK version differs and the method returns true.
        if(!Intrinsics.areEqual(app.core.SdkInfo.instance.getSdkVersion(), this.getLastKnownSdkVersion())) {
            return true;
        }

        return !this.isConsistencyChecked();
    }

    /**
     * Wipes every key in the file, including the consistency flag, so needsReinit returns true
     * afterward.
     */
    public final void clearAll() {
        this.getPrefs().edit().clear().apply();
    }

    public final void setSdkFramework(@org.jetbrains.annotations.Nullable
                                      java.lang.String framework) {
        this.putString2(framework, "SDK_FRAMEWORK");
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getSdkFramework() {
        return this.getStringOrNull("SDK_FRAMEWORK");
    }

    public final void setSdkFrameworkVersion(@org.jetbrains.annotations.Nullable
                                             java.lang.String version) {
        this.putString2(version, "SDK_FRAMEWORK_VERSION");
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getSdkFrameworkVersion() {
        return this.getStringOrNull("SDK_FRAMEWORK_VERSION");
    }

    public final void setSdkFrameworkPluginVersion(@org.jetbrains.annotations.Nullable
                                                   java.lang.String version) {
        this.putString2(version, "SDK_FRAMEWORK_PLUGIN_VERSION");
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getSdkFrameworkPluginVersion() {
        return this.getStringOrNull("SDK_FRAMEWORK_PLUGIN_VERSION");
    }

    public final void setLatestVidHash(@org.jetbrains.annotations.NotNull
                                       java.lang.String vidHash) {
        this.putString2(vidHash, "SDK_SETTING_LATEST_VID_HASH");
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getLatestVidHash() {
        return this.getStringOrNull("SDK_SETTING_LATEST_VID_HASH");
    }

    /**
     * Stored as JSON through putObject and read back by getVidHashTable using the same class.
     */
    public final void saveVidHashTable(@org.jetbrains.annotations.NotNull
                                       session.SessionVidTable sessionToVidTable) {
        this.putObject(sessionToVidTable, "SDK_SETTING_VID_HASH_TABLE");
    }

    @org.jetbrains.annotations.Nullable
    public final session.SessionVidTable getVidHashTable() {
        return this.getObject("SDK_SETTING_VID_HASH_TABLE", session.SessionVidTable.class);
    }

    /**
     * A null argument leaves the earlier stored settings in place rather than clearing them.
     */
    private final void saveRecordingSettings(@org.jetbrains.annotations.Nullable api.CheckResponse.RecordingSettings recordingSettings) {
        if(recordingSettings != null) {
            this.putObject(recordingSettings, "SDK_RECORDING_SETTINGS");
        }
    }

    @org.jetbrains.annotations.Nullable
    public final api.CheckResponse.RecordingSettings getRecordingSettings() {
        return this.getObject("SDK_RECORDING_SETTINGS", api.CheckResponse.RecordingSettings.class);
    }

    public final void setCrashlyticsEnabled(boolean enabled) {
        this.putBoolean2(enabled, "CRASHLYTICS_ENABLED");
    }

    public final boolean isCrashlyticsEnabled() {
        return this.getBoolean2("CRASHLYTICS_ENABLED");
    }

    public final void setExperimental(boolean experimental) {
        this.putBoolean2(experimental, "SDK_EXPERIMENTAL");
    }

    public final void saveAnalyticsSettings(@org.jetbrains.annotations.Nullable api.CheckResponse.AnalyticsSettings analyticsSettings) {
        if(analyticsSettings != null) {
            this.putObject(analyticsSettings, "SDK_ANALYTICS_SETTINGS");
        }
    }

    /**
     * Besides the options JSON, this copies the rendering mode into the server key that
     * getRenderingMode falls back to. Null options change neither.
     */
    public final void saveOptions(@org.jetbrains.annotations.Nullable api.CheckResponse.SdkOptions options) {
        if(options != null) {
            this.putObject(options, "SDK_OPTIONS");
            this.setServerRenderingMode(options.getRenderingMode());
        }
    }

    /**
     * There is no null check here, unlike the other save methods, so consent is written on every
     * call.
     */
    public final void saveConsent(@org.jetbrains.annotations.NotNull api.CheckResponse.ConsentSettings consent) {
        this.putObject(consent, "SDK_CONSENT");
    }

    /**
     * The enabled flag and consent are written on every call. The visitor URL and the three
     * settings objects are written only when non-null, so a missing field keeps its previously
     * stored value.
     */
    public final void saveCheckResponse(@org.jetbrains.annotations.NotNull api.CheckResponse checkResponse) {
        app.core.SdkPreferences prefs = app.core.SdkPreferences.instance;
        prefs.putBoolean2(checkResponse.isSdkEnabled(), "SDK_SETTING_ENABLED");
        if(checkResponse.getVisitorUrl() != null) {
            prefs.putString2(checkResponse.getVisitorUrl(), "SDK_DASHBOARD_VISITOR_URL");
        }

        prefs.saveAnalyticsSettings(checkResponse.getAnalyticsSettings());
        prefs.saveRecordingSettings(checkResponse.getRecordingSettings());
        prefs.saveOptions(checkResponse.getOptions());
        prefs.saveConsent(checkResponse.getConsent());
    }

    @org.jetbrains.annotations.Nullable
    public final api.CheckResponse.ConsentSettings getConsent() {
        return this.getObject("SDK_CONSENT", api.CheckResponse.ConsentSettings.class);
    }

    @org.jetbrains.annotations.Nullable
    public final api.CheckResponse.SdkOptions getOptions() {
        return this.getObject("SDK_OPTIONS", api.CheckResponse.SdkOptions.class);
    }

    public static final boolean isExperimental() {
        return app.core.SdkPreferences.instance.getBoolean2("SDK_EXPERIMENTAL");
    }

    public static final boolean isGlSurfaceCapture() {
        return app.core.SdkPreferences.instance.getBoolean2("GL_SURFACE_CAPTURE");
    }

    /**
     * Null removes the local override, letting getRenderingMode fall back to the server mode.
     */
    public final void setRenderingMode(@org.jetbrains.annotations.Nullable java.lang.String mode) {
        this.putString2(mode, "INTERNAL_RENDERING_MODE");
    }

    public final void setServerRenderingMode(@org.jetbrains.annotations.Nullable java.lang.String mode) {
        this.putString2(mode, "SERVER_INTERNAL_RENDERING_MODE");
    }

    // A locally set rendering mode wins over the one sent by the server.
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String getRenderingMode() {
        app.core.SdkPreferences prefs = app.core.SdkPreferences.instance;
        String mode = prefs.getStringOrNull("INTERNAL_RENDERING_MODE");
        if(mode == null) {
            mode = prefs.getStringOrNull("SERVER_INTERNAL_RENDERING_MODE");
        }

        // Example: with no local value and a server value of "blueprint", the result is
        // "blueprint". With neither key set it is "native", so this never returns null.
        if(mode == null) {
            mode = "native";
        }

        return mode;
    }

    /**
     * Null when unset or when -1 was stored, since getIntOrNull treats -1 as missing.
     */
    @org.jetbrains.annotations.Nullable
    public static final java.lang.Integer getLastCheckBitrate() {
        return app.core.SdkPreferences.instance.getIntOrNull("LAST_CHECK_BITRATE");
    }

    public static final void setLastCheckBitrate(int bitrate) {
        app.core.SdkPreferences.instance.putInt2(bitrate, "LAST_CHECK_BITRATE");
    }

    @org.jetbrains.annotations.Nullable
    public static final java.lang.Integer getLastCheckFramerate() {
        return app.core.SdkPreferences.instance.getIntOrNull("LAST_CHECK_FRAMERATE");
    }

    public static final void setLastCheckFramerate(int framerate) {
        app.core.SdkPreferences.instance.putInt2(framerate, "LAST_CHECK_FRAMERATE");
    }

    /**
     * Returns the literal "NOT_DEFINED" when no key has been saved.
     */
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getSdkSettingKey() {
        return this.getStringOrDefault("SDK_SETTING_KEY");
    }

    public final void setSdkSettingKey(@org.jetbrains.annotations.NotNull java.lang.String key) {
        this.putString2(key, "SDK_SETTING_KEY");
    }

    /**
     * The mode is stored as an int and narrowed back to a byte. An unset key, or a stored -1,
     * yields FULL_TRACKING's code; for example, setEventTrackingMode((byte)-1) stores -1, which
     * reads back as the default.
     */
    public static final byte getEventTrackingMode() {
        Integer stored = app.core.SdkPreferences.instance.getIntOrNull("EVENT_TRACKING_MODE");
        byte mode = stored != null ? ((byte)stored.intValue()) : EventTrackingMode.FULL_TRACKING.getCode();
        return mode;
    }

    /**
     * The byte widens to an int with its sign kept, so negative codes are stored as negative ints.
     */
    public final void setEventTrackingMode(byte mode) {
        this.putInt2(mode, "EVENT_TRACKING_MODE");
    }

    /**
     * Decodes the JSON text under FOLDER_SIZE with the shared codec; a key that was never saved is
     * handed to the codec as empty text.
     */
    @org.jetbrains.annotations.NotNull
    public final app.core.RecordingStorage.FolderSize getFolderSize() {
        return this.getObject("FOLDER_SIZE", app.core.RecordingStorage.FolderSize.class);
    }

    public final void saveFolderSize(@org.jetbrains.annotations.NotNull app.core.RecordingStorage.FolderSize folderSize) {
        this.putObject(folderSize, "FOLDER_SIZE");
    }

    @org.jetbrains.annotations.NotNull
    public static final video.VideoSize getVideoSize() {
        return app.core.SdkPreferences.instance.getObject("SDK_VIDEO_SIZE", video.VideoSize.class);
    }

    public final void saveVideoSize(@org.jetbrains.annotations.NotNull video.VideoSize videoSize) {
        this.putObject(videoSize, "SDK_VIDEO_SIZE");
    }

    public static final void setSdkFrameRate(int frameRate) {
        app.core.SdkPreferences.instance.putInt2(frameRate, "SDK_FRAME_RATE");
    }

    /**
     * Defaults to 2 when never set; unlike getIntOrNull, a stored -1 is returned as is.
     */
    public static final int getSdkFrameRate() {
        return app.core.SdkPreferences.instance.getIntWithDefault("SDK_FRAME_RATE", 2);
    }

    /**
     * saveCheckResponse writes this only when the response carries a URL, so it may hold one from
     * an earlier check.
     */
    @org.jetbrains.annotations.Nullable
    public static final java.lang.String getVisitorUrl() {
        return app.core.SdkPreferences.instance.getStringOrNull("SDK_DASHBOARD_VISITOR_URL");
    }

    @org.jetbrains.annotations.Nullable
    public static final api.SdkInitResponse getInitResponse() {
        return app.core.SdkPreferences.instance.getObject("SDK_INIT_RESPONSE", api.SdkInitResponse.class);
    }

    public static final void saveInitResponse(@org.jetbrains.annotations.NotNull api.SdkInitResponse recordingSettings) {
        app.core.SdkPreferences.instance.putObject(recordingSettings, "SDK_INIT_RESPONSE");
    }

    /**
     * Removes only the init response; other stored settings stay.
     */
    public static final void clearInitResponse() {
        app.core.SdkPreferences.instance.removeKeys("SDK_INIT_RESPONSE");
    }

    public final void setReferrerSource(@org.jetbrains.annotations.NotNull java.lang.String key) {
        this.putString2(key, "REFERRER_SOURCE");
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getReferrerSource() {
        return this.getStringOrNull("REFERRER_SOURCE");
    }

    public final void setReferrerValue(@org.jetbrains.annotations.NotNull java.lang.String key) {
        this.putString2(key, "REFERRER_VALUE");
    }

    @org.jetbrains.annotations.Nullable
    public final java.lang.String getReferrerValue() {
        return this.getStringOrNull("REFERRER_VALUE");
    }

    public final void setReferrerUpdateForce(boolean force) {
        this.putBoolean2(force, "REFERRER_UPDATE_FORCE");
    }

    public final boolean isReferrerUpdateForce() {
        return this.getBoolean2("REFERRER_UPDATE_FORCE");
    }

    /**
     * Marks the referrer for a forced update and stores its value and source;
     * isReferrerUpdateForce then returns true until it is set false.
     */
    public static final void setReferrer(@org.jetbrains.annotations.NotNull java.lang.String referrer, @org.jetbrains.annotations.NotNull java.lang.String source) {
        app.core.SdkPreferences prefs = app.core.SdkPreferences.instance;
        prefs.setReferrerUpdateForce(true);
        prefs.setReferrerValue(referrer);
        prefs.setReferrerSource(source);
    }

    // -1 marks a missing value.
    @org.jetbrains.annotations.Nullable
    private final java.lang.Integer getIntOrNull(@org.jetbrains.annotations.NotNull java.lang.String key) {
        // So a stored -1 reads back as null: setLastCheckBitrate(-1) followed by
        // getLastCheckBitrate() gives null.
        int value = this.getPrefs().getInt(key, -1);
        return value == -1 ? null : Integer.valueOf(value);
    }

    private final void putInt2(int value, @org.jetbrains.annotations.NotNull java.lang.String key) {
        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // right after sees the new value.
        this.getPrefs().edit().putInt(key, value).apply();
    }

    private final int getIntWithDefault(@org.jetbrains.annotations.NotNull java.lang.String key, int defaultValue) {
        return this.getPrefs().getInt(key, defaultValue);
    }

    private final void putLong2(long value, @org.jetbrains.annotations.NotNull java.lang.String key) {
        this.getPrefs().edit().putLong(key, value).apply();
    }

    // -1 marks a missing value.
    @org.jetbrains.annotations.Nullable
    private final java.lang.Long getLongOrNull(@org.jetbrains.annotations.NotNull java.lang.String key) {
        // Same rule for longs; clearLastAppSettleTimestamp uses it to make the timestamp read as
        // null.
        long value = this.getPrefs().getLong(key, -1L);
        return value == -1L ? null : Long.valueOf(value);
    }

    private final boolean getBoolean2(@org.jetbrains.annotations.NotNull java.lang.String key) {
        // Unset flags read as false.
        return this.getPrefs().getBoolean(key, false);
    }

    private final void putBoolean2(boolean value, @org.jetbrains.annotations.NotNull java.lang.String key) {
        this.getPrefs().edit().putBoolean(key, value).apply();
    }

    /**
     * A null value removes the key, as SharedPreferences.Editor.putString defines; the nullable
     * setters depend on this to clear values.
     */
    private final void putString2(String value, @org.jetbrains.annotations.NotNull java.lang.String key) {
        this.getPrefs().edit().putString(key, value).apply();
    }

    @org.jetbrains.annotations.Nullable
    private final java.lang.String getStringOrNull(@org.jetbrains.annotations.NotNull java.lang.String key) {
        return this.getPrefs().getString(key, null);
    }

    @org.jetbrains.annotations.NotNull
    private final java.lang.String getStringOrDefault(@org.jetbrains.annotations.NotNull java.lang.String key) {
        String value = this.getPrefs().getString(key, "NOT_DEFINED");
        if(value == null) {
            Intrinsics.throwNpe();
        }

        return value;
    }

    @org.jetbrains.annotations.NotNull
    public final <T> T getObject(@org.jetbrains.annotations.NotNull String key, @org.jetbrains.annotations.NotNull Class<T> clazz) {
        // Reads the JSON text and decodes it to clazz with the shared default codec; a missing key
        // passes empty text to the codec, and its result is returned as is.
        return serialization.JsonCodec.DefaultJsonCodec.getCodec().fromJson(this.getPrefs().getString(key, ""), clazz);
    }

    public final void putObject(@org.jetbrains.annotations.NotNull Object data, @org.jetbrains.annotations.NotNull String key) {
        // Encodes data with the same codec that getObject uses, so a saved object can be read back
        // by its class.
        this.getPrefs().edit().putString(key, serialization.JsonCodec.DefaultJsonCodec.getCodec().toJson(data)).apply();
    }

    private final boolean isValidList(@org.jetbrains.annotations.NotNull java.lang.String key, @org.jetbrains.annotations.NotNull List<json.JsonName> names) {
        // Hands the raw stored text and the expected JSON names for that type to the consistency
        // checker.
        return json.JsonConsistencyChecker.instance.matchesKeys(this.getPrefs().getString(key, ""), names);
    }

    /**
     * Batches every removal into one editor and one apply; calling with no keys applies an empty
     * edit.
     */
    public final void removeKeys(@org.jetbrains.annotations.NotNull java.lang.String... keys) {
        SharedPreferences.Editor editor = this.getPrefs().edit();
        for(java.lang.String key : keys) {
            editor.remove(key);
        }

        editor.apply();
    }

    private final android.content.SharedPreferences getPrefs() {
        String name = "SMART_LOOK_SDK";
        int mode = 0;
        // The file is fetched from the application context on every call rather than cached; mode
        // 0 is Context.MODE_PRIVATE.
        android.content.SharedPreferences prefs = ContextHolder.getAppContext().getSharedPreferences(name, mode);
        return prefs;
    }
}
