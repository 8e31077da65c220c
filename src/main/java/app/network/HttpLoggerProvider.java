package app.network;

import com.readystatesoftware.chuck.internal.data.HttpTransaction;

import wf.b_2;
import wf.c_2;

public class HttpLoggerProvider {

    /**
     * getInstance creates this lazily, and the static block calls it, so it is set once the class
     * loads.
     */
    private static b_2 instance;

    static {
        // register the transaction type with the shared instance
        getInstance().h(HttpTransaction.class);
    }

    public static b_2 createLoggingInterceptor() {
        return new c_2(getInstance())
                .b()
                .a();
    }

    /**
     * After the first call, every call returns the same stored instance.
     */
    public static b_2 getInstance() {
        if (instance == null) {
            instance = new c_2().a();
        }
        return instance;
    }
}
