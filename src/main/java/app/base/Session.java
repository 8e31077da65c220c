package app.base;

/**
 * A user session; its state is kept by a StateHolder.
 */
class Session {

    /** The state a session is in; the holders only store and hand it back. */
    static class SessionState {
    }
}
