/*
 * Dagger subcomponent for a single SessionDetailsActivity: the nested factory creates it from that
 * activity, and inject then fills the activity's injected fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.profile.consultations.session_details.SessionDetailsActivity;

/**
 * Injects a SessionDetailsActivity when it is created;
 * the component keys its factory by SessionDetailsActivity.class.
 */
public interface SessionDetailsActivitySubcomponent extends AndroidInjector<SessionDetailsActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<SessionDetailsActivity> {
        /**
         * Returns this subcomponent type, not a plain AndroidInjector.
         */
        @Override
        SessionDetailsActivitySubcomponent create(SessionDetailsActivity instance);
    }
}
