/*
 * Holds a replaceable session state, exposed through getState, setState and the protected field,
 * beside an Android Context that stays fixed after construction because nothing can reassign it.
 */
package app.base;

import android.content.Context;

abstract class ContextStateHolder implements StateHolder {
    protected Session.SessionState state;
    private Context context;

    ContextStateHolder(Context context, Session.SessionState state) {
        this.state = state;
        this.context = context;
    }

    @Override
    public Session.SessionState getState() {
        return state;
    }

    @Override
    public void setState(Session.SessionState state) {
        this.state = state;
    }

    public Context getContext() {
        return context;
    }
}
