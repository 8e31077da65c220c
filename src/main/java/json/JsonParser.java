package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a single entry responsible for
 * creating an object from its Json representation.
 *
 * @param <T> the object type
 */
public interface JsonParser<T> {

    /**
     * Called to convert the {@code json} object specified to the
     * parser type {@code T}.
     */
    T parse(final JSONObject json)
            throws JSONException;

    /**
     * Parses the {@code json} string; null gives null.
     */
    default T fromString(final String json) {
        return JsonParsers.parseOrNull(this, json);
    }


    /**
     * Utility class for the extensions specialized
     * for the {@link JsonParser} class
     */
    final class JsonParsers {


        /**
         * Parses the {@code json} string with the parser given.
         *
         * @return null if {@code json} is null.
         */
        public static <T> T parseOrNull(final JsonParser<T> thisRef, final String json) {
            try {
                // Only null gives null. An empty string reaches new JSONObject and fails with
                // JSONException.
                return json == null
                        ? null
                        : thisRef.parse(new JSONObject(json));
            } catch (final JSONException exception) {
                // Rethrown unwrapped although parseOrNull declares nothing. Callers wanting to
                // handle JSONException must catch it explicitly.
                throw sneakyThrow(exception);
            }
        }

        // Rethrows the throwable without wrapping it or declaring it.
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws E {
            throw (E) throwable;
        }
    }
}
