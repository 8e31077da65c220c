/*
 * Dagger factory for AppFeedbackViewModel. The view model takes no constructor arguments, so the
 * factory holds no providers, and one shared instance serves every caller.
 */
package appfeedback;

import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackViewModel;

import dagger.internal.Factory;

/**
 * Builds a new AppFeedbackViewModel on every get(); it takes no dependencies.
 */
public final class AppFeedbackViewModel_Factory implements Factory<AppFeedbackViewModel> {
    private static final AppFeedbackViewModel_Factory INSTANCE = new AppFeedbackViewModel_Factory();

    @Override
    public AppFeedbackViewModel get() {
        return new AppFeedbackViewModel();
    }

    public static AppFeedbackViewModel_Factory create() {
        return INSTANCE;
    }
}
