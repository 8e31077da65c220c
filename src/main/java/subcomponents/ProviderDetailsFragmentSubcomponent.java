/*
 * Dagger subcomponent for one ProviderDetailsFragment: the nested factory creates it with that
 * fragment, and its inject method sets the fragment's fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import app.subtag.ProviderDetailsFragment;

/**
 * Injects a ProviderDetailsFragment when it is created;
 * the component keys its factory by ProviderDetailsFragment.class.
 */
public interface ProviderDetailsFragmentSubcomponent extends AndroidInjector<ProviderDetailsFragment> {

    interface InjectorFactory extends AndroidInjector.Factory<ProviderDetailsFragment> {
        /**
         * Returns this subcomponent type.
         */
        @Override
        ProviderDetailsFragmentSubcomponent create(ProviderDetailsFragment instance);
    }
}
