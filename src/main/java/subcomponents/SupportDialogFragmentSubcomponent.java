/*
 * Dagger subcomponent whose target is SupportPopupFragment: the nested factory builds one per
 * fragment, and inject sets its fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import ui.support.popup.SupportPopupFragment;

/**
 * Injects a SupportPopupFragment when it is created;
 * the component keys its factory by SupportPopupFragment.class.
 */
public interface SupportDialogFragmentSubcomponent extends AndroidInjector<SupportPopupFragment> {

    interface InjectorFactory extends AndroidInjector.Factory<SupportPopupFragment> {
        /**
         * Returns this subcomponent type.
         */
        @Override
        SupportDialogFragmentSubcomponent create(SupportPopupFragment instance);
    }
}
