/*
 * Lets dagger.android inject an AreaSelectionDialogFragment, even though the interface name is
 * shorter: InjectorFactory builds one subcomponent per fragment instance, and its inject call
 * fills the fragment's @Inject members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import app.areas.AreaSelectionDialogFragment;

/**
 * Injects an AreaSelectionDialogFragment when it is created;
 * the component keys its factory by AreaSelectionDialogFragment.class.
 */
public interface AreaFragmentSubcomponent extends AndroidInjector<AreaSelectionDialogFragment> {

    interface InjectorFactory extends AndroidInjector.Factory<AreaSelectionDialogFragment> {
        @Override
        AreaFragmentSubcomponent create(AreaSelectionDialogFragment instance);
    }
}
