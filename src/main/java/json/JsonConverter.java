package json;

import core.Config;
import app.core.Logger;

import java.util.List;

import api.CheckResponse;
import api.SdkInitResponse;

import org.json.JSONArray;
import org.json.JSONException;

import session.SessionRecord;
import session.SessionVidTable;

import video.VideoSize;

/**
 * Converts the supported model objects from and to json.
 */
public final class JsonConverter {
    public static final String logTag = JsonConverter.class.getSimpleName();

    /**
     * Creates a new object from the {@code json} specified,
     * basing on the {@code classOfT}
     *
     * @return {@code null} if passed json is {@code null} or empty.
     * Throws if {@code classOfT} cannot be deserialized from json.
     */
    public final <T> T fromJson(final String json, final Class<T> classOfT) {
        if (json == null || json.length() == 0) return null;
        // Branch order matters. isAssignableFrom also accepts supertypes, so Object.class matches
        // the first branch and gets a CheckResponse.
        if (classOfT.isAssignableFrom(CheckResponse.class)) {
            return classOfT.cast(CheckResponse.parser.fromString(json));
        } else if (classOfT.isAssignableFrom(SdkInitResponse.class)) {
            return classOfT.cast(SdkInitResponse.parser.fromString(json));
        } else if (classOfT.isAssignableFrom(Config.AppSettings.class)) {
            return classOfT.cast(Config.AppSettings.parser.fromString(json));
        } else if (classOfT.isAssignableFrom(CheckResponse.RecordingSettings.class)) {
            return classOfT.cast(CheckResponse.RecordingSettings.parser.fromString(json));
        } else if (classOfT.isAssignableFrom(CheckResponse.AnalyticsSettings.class)) {
            return classOfT.cast(CheckResponse.AnalyticsSettings.parser.fromString(json));
        } else if (classOfT.isAssignableFrom(CheckResponse.SdkOptions.class)) {
            return classOfT.cast(CheckResponse.SdkOptions.parser.fromString(json));
        } else if (classOfT.isAssignableFrom(CheckResponse.ConsentSettings.class)) {
            return classOfT.cast(CheckResponse.ConsentSettings.parser.fromString(json));
        } else if (classOfT.isAssignableFrom(VideoSize.class)) {
            return classOfT.cast(VideoSize.parser.fromString(json));
        } else if (classOfT.isAssignableFrom(SessionVidTable.class)) {
            return classOfT.cast(SessionVidTable.parser.fromString(json));
        } else if (classOfT.isAssignableFrom(SessionRecord.class)) {
            return classOfT.cast(SessionRecord.parser.fromString(json));
        } else {
            // Unsupported types are logged and then thrown unchecked, although fromJson declares
            // no exception.
            Logger.log(-1, logTag, new StringBuilder().append("Cannot deserialize: ")
                    .append(classOfT.getSimpleName()).append('!').toString());
            // sneakyThrow never returns, so this throw is never reached. It only lets the branch
            // end without a return value.
            throw sneakyThrow(new Throwable(new StringBuilder().append("Cannot deserialize: ")
                    .append(classOfT.getSimpleName()).toString()));
        }
    }

    /**
     * Creates a new json from the {@code src} object specified.
     *
     * @note {@code src} object should implement the {@link JsonSerializable} interface
     * or be a list of such objects.
     */
    public final String toJson(final Object src) {
        try {
            if (src instanceof JsonSerializable) {
                String json = ((JsonSerializable) src).toJson().toString();
                return json;
            } else if (src instanceof List) {
                JSONArray array = new JSONArray();
                for (Object value : (List<?>) src) {
                    // Elements that are not JsonSerializable are skipped, so a list of one
                    // serializable object and the number 5 gives a one-element array.
                    if (value instanceof JsonSerializable) {
                        array.put(((JsonSerializable) value).toJson());
                    }
                }
                String json = array.toString();
                return json;
            } else {
                // src must be non-null; a null src reaches this branch and throws
                // NullPointerException from getClass.
                Logger.log(-1, logTag, new StringBuilder().append("Cannot serialize: ")
                        .append(src.getClass().getSimpleName()).append('!').toString());
                throw sneakyThrow(new Throwable(new StringBuilder().append("Cannot serialize: ")
                        .append(src.getClass().getSimpleName()).toString()));
            }
        } catch (JSONException exception) {
            // A JSONException from toJson escapes unwrapped and undeclared.
            throw sneakyThrow(exception);
        }
    }

    // Rethrows the throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws E {
        // Erasure makes this cast unchecked, so any Throwable, checked or not, propagates
        // unchanged.
        throw (E) throwable;
    }
}
