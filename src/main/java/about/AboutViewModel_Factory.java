/*
 * Dagger factory kept as one static instance handed out by create; get still constructs a separate
 * AboutViewModel on each call, so no view model state is shared.
 */
package about;

import com.evrivo.glamera.ui.profile.about.AboutViewModel;

import dagger.internal.Factory;

/**
 * Builds a new AboutViewModel on every get(); it takes no dependencies.
 */
public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
    private static final AboutViewModel_Factory INSTANCE = new AboutViewModel_Factory();

    @Override
    public AboutViewModel get() {
        return new AboutViewModel();
    }

    public static AboutViewModel_Factory create() {
        return INSTANCE;
    }
}
