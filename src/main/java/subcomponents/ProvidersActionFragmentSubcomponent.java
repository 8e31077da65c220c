package subcomponents;

import dagger.android.AndroidInjector;

import actions.ProvidersActionFragment;

/**
 * Injects a ProvidersActionFragment when it is created;
 * the component keys its factory by ProvidersActionFragment.class.
 */
public interface ProvidersActionFragmentSubcomponent extends AndroidInjector<ProvidersActionFragment> {

    interface InjectorFactory extends AndroidInjector.Factory<ProvidersActionFragment> {
        @Override
        ProvidersActionFragmentSubcomponent create(ProvidersActionFragment instance);
    }
}
