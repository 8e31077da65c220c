package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describes an object that can be serialized into json.
 *
 * Used by {@link json.JsonConverter} for serialization.
 */
public interface JsonSerializable {

    /**
     * Converts this object into its json representation.
     */
    JSONObject toJson() throws JSONException;

}
