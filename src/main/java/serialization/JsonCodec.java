/*
 * Keeps one JsonConverter, built when DefaultJsonCodec is first loaded, and getCodec() returns
 * that same instance to every caller.
 */
package serialization;

import json.JsonConverter;

/**
 * The JSON codec the SDK stores its objects with.
 */
public final class JsonCodec {

    public static final class DefaultJsonCodec {

        private static final JsonConverter codec = new JsonConverter();

        public static JsonConverter getCodec() {
            return codec;
        }
    }
}
