/*
 * Supplies a Consumer that prints the stack trace of any Throwable it receives. The private
 * constructor leaves the class as a holder for create().
 */
package handlers;

import io.reactivex.functions.Consumer;

/**
 * The app's global RxJava error handler. Errors that reach no subscriber (a call that fails after
 * its screen has disposed of it) are printed instead of crashing the app.
 */
public final class Handlers {

    private Handlers() {
    }

    public static Consumer<Throwable> create() {
        return Throwable::printStackTrace;
    }
}
