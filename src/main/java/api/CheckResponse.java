/*
 * Maps the server's settings-check JSON to an immutable object and back. The static parser
 * requires sdkEnabled and consent. It reads visitorUrl, analytics, recording and options as null
 * when they are absent, and hands each nested object to that type's own parser. toJson reverses
 * the mapping by asking each nested object for its own JSON. Each nested type pairs a parser and a
 * toJson with a Companion that lists its keys, each with a flag that is true only for the key its
 * parser accepts as null.
 */
package api;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import json.JsonName;
import json.JsonParser;
import json.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The recording server's settings check: whether the SDK records, and its settings.
 */
public final class CheckResponse implements JsonSerializable {

    /**
     * Throws JSONException when sdkEnabled or consent is missing or has the wrong type, or when a
     * nested object that is present lacks its own required keys. isNull is true both for a missing
     * key and for a JSON null, so {"sdkEnabled":true,"consent":{"enabled":false}} parses into an
     * object whose other four fields are null.
     */
    public static final JsonParser<CheckResponse> parser = json -> new CheckResponse(
            json.getBoolean("sdkEnabled"),
            json.isNull("visitorUrl") ? null : json.getString("visitorUrl"),
            json.isNull("analytics") ? null : AnalyticsSettings.parser.parse(json.getJSONObject("analytics")),
            json.isNull("recording") ? null : RecordingSettings.parser.parse(json.getJSONObject("recording")),
            json.isNull("options") ? null : SdkOptions.parser.parse(json.getJSONObject("options")),
            ConsentSettings.parser.parse(json.getJSONObject("consent")));

    /**
     * The only primitive field; when built by the parser, the four reference fields that follow
     * are null exactly when their key was absent or null.
     */
    private final boolean sdkEnabled;
    private final String visitorUrl;
    private final AnalyticsSettings analyticsSettings;
    private final RecordingSettings recordingSettings;
    private final SdkOptions options;
    /**
     * Never null when built by the parser, because consent is read without an isNull check.
     */
    private final ConsentSettings consent;

    /**
     * The constructor does no checks, so callers must pass a non-null consent; toJson calls
     * consent.toJson() directly.
     */
    public CheckResponse(boolean sdkEnabled, String visitorUrl, AnalyticsSettings analyticsSettings,
                         RecordingSettings recordingSettings, SdkOptions options, ConsentSettings consent) {
        this.sdkEnabled = sdkEnabled;
        this.visitorUrl = visitorUrl;
        this.analyticsSettings = analyticsSettings;
        this.recordingSettings = recordingSettings;
        this.options = options;
        this.consent = consent;
    }

    public boolean isSdkEnabled() {
        return sdkEnabled;
    }

    /**
     * Null when the server sent no visitorUrl, as are the three settings getters below when their
     * objects were absent.
     */
    public String getVisitorUrl() {
        return visitorUrl;
    }

    public AnalyticsSettings getAnalyticsSettings() {
        return analyticsSettings;
    }

    public RecordingSettings getRecordingSettings() {
        return recordingSettings;
    }

    public SdkOptions getOptions() {
        return options;
    }

    public ConsentSettings getConsent() {
        return consent;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // put with a null value leaves the key out rather than writing a JSON null, and the parser
        // reads a missing optional key as null. So parse(toJson()) restores the same fields; for
        // example, a response without recording settings serializes with no "recording" key.
        return new JSONObject()
                .put("sdkEnabled", sdkEnabled)
                .put("visitorUrl", visitorUrl)
                .put("analytics", analyticsSettings != null ? analyticsSettings.toJson() : null)
                .put("recording", recordingSettings != null ? recordingSettings.toJson() : null)
                .put("options", options != null ? options.toJson() : null)
                .put("consent", consent.toJson());
    }

    /** Whether analytics events are recorded. */
    public static final class AnalyticsSettings implements JsonSerializable {

        /**
         * enabled is required; an analytics object without it throws JSONException, which fails
         * the whole CheckResponse parse.
         */
        public static final JsonParser<AnalyticsSettings> parser = json -> new AnalyticsSettings(json.getBoolean("enabled"));

        private final boolean enabled;

        public AnalyticsSettings(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public JSONObject toJson() throws JSONException {
            return new JSONObject().put("enabled", enabled);
        }

        public static final class Companion {
            public static List<JsonName> getJsonKeys() {
                // The flag is false because the parser reads enabled with getBoolean, which
                // rejects a missing key; singletonList returns an immutable list, so callers
                // cannot add keys.
                return Collections.singletonList(new JsonName("enabled", false));
            }
        }
    }

    /** Video quality of the recording. */
    public static final class RecordingSettings implements JsonSerializable {

        /**
         * Both keys are required ints, and either one missing throws JSONException. For example,
         * new RecordingSettings(500, 24).toJson() gives {"bitrate":500,"framerate":24}, which this
         * parser reads back unchanged.
         */
        public static final JsonParser<RecordingSettings> parser = json -> new RecordingSettings(json.getInt("bitrate"), json.getInt("framerate"));

        private final int bitrate;
        private final int framerate;

        public RecordingSettings(int bitrate, int framerate) {
            this.bitrate = bitrate;
            this.framerate = framerate;
        }

        @Override
        public JSONObject toJson() throws JSONException {
            return new JSONObject().put("bitrate", bitrate).put("framerate", framerate);
        }

        public static final class Companion {
            public static List<JsonName> getJsonKeys() {
                // Keys are listed in the same order toJson writes them; Arrays.asList gives a
                // fixed-size list, so entries can be replaced but not added.
                return Arrays.asList(new JsonName("bitrate", false), new JsonName("framerate", false));
            }
        }
    }

    /** Options the server sets; a null rendering mode leaves the local choice. */
    public static final class SdkOptions implements JsonSerializable {

        /**
         * The only nested field whose parser accepts null: a missing or null renderingMode gives
         * null instead of throwing.
         */
        public static final JsonParser<SdkOptions> parser = json -> new SdkOptions(json.isNull("renderingMode") ? null : json.getString("renderingMode"));

        private final String renderingMode;

        public SdkOptions(String renderingMode) {
            this.renderingMode = renderingMode;
        }

        /**
         * Callers must handle a null result, which comes from the server sending no mode.
         */
        public String getRenderingMode() {
            return renderingMode;
        }

        @Override
        public JSONObject toJson() throws JSONException {
            // A null mode leaves the key out of the output, which the parser reads back as null.
            return new JSONObject().put("renderingMode", renderingMode);
        }

        public static final class Companion {
            public static List<JsonName> getJsonKeys() {
                // true is the nullable case, matching the isNull check in the parser above.
                return Collections.singletonList(new JsonName("renderingMode", true));
            }
        }
    }

    /** Whether the user agreed to be recorded. */
    public static final class ConsentSettings implements JsonSerializable {

        /**
         * Unlike the other nested objects, consent is parsed unconditionally by CheckResponse, so
         * both the consent object and its enabled key must be present.
         */
        public static final JsonParser<ConsentSettings> parser = json -> new ConsentSettings(json.getBoolean("enabled"));

        private final boolean enabled;

        public ConsentSettings(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public JSONObject toJson() throws JSONException {
            return new JSONObject().put("enabled", enabled);
        }

        public static final class Companion {
            public static List<JsonName> getJsonKeys() {
                return Collections.singletonList(new JsonName("enabled", false));
            }
        }
    }
}
