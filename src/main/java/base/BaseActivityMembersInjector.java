/*
 * Static setters that write BaseActivity's injected fields directly, one setter per field. The
 * private constructor keeps the class from being instantiated.
 */
package base;

import com.evrivo.glamera.utils.AppSettings;
import com.evrivo.glamera.utils.ViewModelFactory;

/**
 * Sets the fields every screen inherits from BaseActivity.
 */
public final class BaseActivityMembersInjector {

    private BaseActivityMembersInjector() {
    }

    public static void injectViewModelFactory(BaseActivity<?, ?> instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAppSettings(BaseActivity<?, ?> instance, AppSettings appSettings) {
        instance.appSettings = appSettings;
    }
}
