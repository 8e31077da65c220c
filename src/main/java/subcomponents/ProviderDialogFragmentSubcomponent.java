/*
 * Dagger subcomponent whose injection target is OpeningHoursDialog; the nested factory builds one
 * per dialog, and inject fills that dialog's fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import hours.OpeningHoursDialog;

/**
 * Injects a ProviderDialogFragment when it is created;
 * the component keys its factory by ProviderDialogFragment.class.
 */
public interface ProviderDialogFragmentSubcomponent extends AndroidInjector<OpeningHoursDialog> {

    interface InjectorFactory extends AndroidInjector.Factory<OpeningHoursDialog> {
        /**
         * Typed to return this subcomponent.
         */
        @Override
        ProviderDialogFragmentSubcomponent create(OpeningHoursDialog instance);
    }
}
