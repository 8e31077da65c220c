/*
 * Package-private contract, so only code in app.base can read or replace a session's state through
 * it.
 */
package app.base;

/**
 * Holds the current state of a session, which can be replaced.
 */
interface StateHolder {

    Session.SessionState getState();

    void setState(Session.SessionState state);
}
