/*
 * Dagger subcomponent created per ShowSuccessMessageActivity through the nested factory; calling
 * inject on it assigns that activity's injected members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;

/**
 * Injects a ShowSuccessMessageActivity when it is created;
 * the component keys its factory by ShowSuccessMessageActivity.class.
 */
public interface ShowSuccessMessageActivitySubcomponent extends AndroidInjector<ShowSuccessMessageActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<ShowSuccessMessageActivity> {
        /**
         * Covariant override so callers receive this subcomponent directly.
         */
        @Override
        ShowSuccessMessageActivitySubcomponent create(ShowSuccessMessageActivity instance);
    }
}
