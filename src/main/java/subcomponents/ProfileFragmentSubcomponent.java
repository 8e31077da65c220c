/*
 * Per-fragment Dagger subcomponent: its factory builds one bound to a ProfileFragment instance,
 * and inject fills that fragment's fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import profile.ProfileFragment;

/**
 * Injects a ProfileFragment when it is created;
 * the component keys its factory by ProfileFragment.class.
 */
public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {

    interface InjectorFactory extends AndroidInjector.Factory<ProfileFragment> {
        /**
         * Returns this subcomponent type, not a bare AndroidInjector.
         */
        @Override
        ProfileFragmentSubcomponent create(ProfileFragment instance);
    }
}
