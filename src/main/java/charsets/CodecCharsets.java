/*
 * Fixes UTF-8 as the default charset in one shared constant.
 */
package charsets;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CodecCharsets {

    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
}
