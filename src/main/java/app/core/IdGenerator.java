/*
 * Produces random identifiers: UUID strings for general ids and sessions, and fixed-length strings
 * drawn with SecureRandom. Those strings come from either a 36-character alphabet of uppercase
 * letters and digits or a 64-character alphabet that adds lowercase letters, '-' and '_'. Each
 * call creates its own SecureRandom, and nothing is shared between calls beyond the single
 * instance.
 */
package app.core;

import java.security.SecureRandom;
import java.util.Random;
import java.util.UUID;

public final class IdGenerator {

    public static final app.core.IdGenerator instance;

    static {
        instance = new app.core.IdGenerator();
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String newUuid() {
        return this.randomUuid();
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String newSessionId() {
        // Each call returns a fresh random UUID, independent of newUuid.
        return this.randomUuid();
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String randomShortString() {
        return app.core.IdGenerator.randomString(10);
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String randomToken() {
        StringBuilder builder = new StringBuilder();
        // nextFloat lies in [0,1), so multiplying by 64 and truncating gives an index from 0 to
        // 63, one for each alphabet character. The empty loop body appends until the length
        // reaches 10.
        for(Random random = new SecureRandom(); builder.length() < 10; builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890-_abcdefghijklmnopqrstuvwxyz".charAt(((int)(random.nextFloat() * 64f))))) {
        }

        String token = builder.toString();
        return token;
    }

    @org.jetbrains.annotations.NotNull
    private final java.lang.String randomUuid() {
        String uuid = UUID.randomUUID().toString();
        return uuid;
    }

    @org.jetbrains.annotations.NotNull
    public static final java.lang.String newSalt() {
        return app.core.IdGenerator.randomString(18);
    }

    @org.jetbrains.annotations.NotNull
    public static final java.lang.String randomString(int length) {
        StringBuilder builder = new StringBuilder();
        // Same scheme with the 36-character alphabet: a nextFloat of 0.5 gives index 18, the
        // letter S. A length of 0 or less returns an empty string.
        for(Random random = new SecureRandom(); builder.length() < length; builder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890".charAt(((int)(random.nextFloat() * 36f))))) {
        }

        String result = builder.toString();
        return result;
    }
}
