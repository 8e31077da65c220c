package codec.base;

import java.nio.charset.Charset;

import charsets.CodecCharsets;

/**
 * Null-tolerant conversions between String and bytes using CodecCharsets.DEFAULT_CHARSET.
 */
public class StringUtils {

    /**
     * Converts a String to bytes using the specified charset.
     *
     * @param string the String to convert
     * @param charset the charset
     * @return the obtained byte[] or {@code null} if the input was {@code null}.
     */
    private static byte[] getBytes(final String string, final Charset charset) {
        // Null is passed through as null instead of throwing.
        return string == null ? null : string.getBytes(charset);
    }

    /**
     * Converts a String to bytes using the codec's default charset.
     *
     * @param string the String to convert
     * @return the obtained byte[] or {@code null} if the input was {@code null}.
     */
    public static byte[] getBytesUtf8(final String string) {
        return getBytes(string, CodecCharsets.DEFAULT_CHARSET);
    }

    /**
     * Constructs a new String by decoding the specified array of bytes using the given charset.
     *
     * @param bytes
     *            The bytes to convert
     * @param charset
     *            The charset
     * @return A new String decoded from bytes using charset, or {@code null} if the input bytes is {@code null}
     */
    private static String newString(final byte[] bytes, final Charset charset) {
        // Invalid byte sequences are replaced by the charset's replacement character, not
        // rejected.
        return bytes == null ? null : new String(bytes, charset);
    }

    /**
     * Decodes the given byte array into a String using the codec's default charset.
     *
     * @param bytes The Byte array to parse.
     * @return A new <code>String</code> created from the given array, or {@code null} for null input.
     */
    public static String newStringUtf8(final byte[] bytes) {
        return newString(bytes, CodecCharsets.DEFAULT_CHARSET);
    }
}
