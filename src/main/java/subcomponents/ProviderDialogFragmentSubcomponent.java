package subcomponents;

import dagger.android.AndroidInjector;

import providerdialog.ProviderDialogFragment;

/**
 * Injects a ProviderDialogFragment when it is created;
 * the component keys its factory by ProviderDialogFragment.class.
 */
public interface ProviderDialogFragmentSubcomponent extends AndroidInjector<ProviderDialogFragment> {

    interface InjectorFactory extends AndroidInjector.Factory<ProviderDialogFragment> {
        @Override
        ProviderDialogFragmentSubcomponent create(ProviderDialogFragment instance);
    }
}
