/*
 * Lets dagger.android inject an AppFeedbackActivity: InjectorFactory builds one subcomponent for
 * each instance it receives, and that subcomponent's inject call supplies the activity's @Inject
 * members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackActivity;

/**
 * Injects an AppFeedbackActivity when it is created;
 * the component keys its factory by AppFeedbackActivity.class.
 */
public interface AppFeedbackActivitySubcomponent extends AndroidInjector<AppFeedbackActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<AppFeedbackActivity> {
        @Override
        AppFeedbackActivitySubcomponent create(AppFeedbackActivity instance);
    }
}
