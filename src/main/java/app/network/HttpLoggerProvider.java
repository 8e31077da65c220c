/*
 * Keeps one lazily created, shared Cupboard with HttpTransaction registered, and builds
 * annotation-enabled Cupboards from it.
 */
package app.network;

import com.readystatesoftware.chuck.internal.data.HttpTransaction;

import nl.qbusict.cupboard.Cupboard;
import nl.qbusict.cupboard.CupboardBuilder;

public class HttpLoggerProvider {

    private static Cupboard instance;

    static {
        // register the transaction type with the shared instance
        getInstance().register(HttpTransaction.class);
    }

    public static Cupboard createLoggingInterceptor() {
        return new CupboardBuilder(getInstance())
                .useAnnotations()
                .build();
    }

    /**
     * The static block runs before any outside call, so outside callers get the instance with
     * HttpTransaction already registered.
     */
    public static Cupboard getInstance() {
        if (instance == null) {
            instance = new CupboardBuilder().build();
        }
        return instance;
    }
}
