/*
 * Dagger subcomponent whose injection target is FeatureInfoDialog; its factory builds one per
 * dialog, and inject sets that dialog's fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import features.FeatureInfoDialog;

/**
 * Injects a ProvidersActionFragment when it is created;
 * the component keys its factory by ProvidersActionFragment.class.
 */
public interface ProvidersActionFragmentSubcomponent extends AndroidInjector<FeatureInfoDialog> {

    interface InjectorFactory extends AndroidInjector.Factory<FeatureInfoDialog> {
        /**
         * Returns this subcomponent type.
         */
        @Override
        ProvidersActionFragmentSubcomponent create(FeatureInfoDialog instance);
    }
}
