package base;

import com.evrivo.glamera.utils.AppSettings;
import com.evrivo.glamera.utils.ViewModelFactory;

/**
 * Sets the fields every screen inherits from BaseActivity2.
 */
public final class BaseActivityMembersInjector {

    private BaseActivityMembersInjector() {
    }

    public static void injectViewModelFactory(BaseActivity2<?, ?> instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAppSettings(BaseActivity2<?, ?> instance, AppSettings appSettings) {
        instance.appSettings = appSettings;
    }
}
