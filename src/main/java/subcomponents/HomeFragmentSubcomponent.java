/*
 * Lets dagger.android inject a HomeFragment: InjectorFactory builds a subcomponent for the given
 * fragment, and its inject call fills the fragment's @Inject members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import app.home.HomeFragment;

/**
 * Injects a HomeFragment when it is created;
 * the component keys its factory by HomeFragment.class.
 */
public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

    interface InjectorFactory extends AndroidInjector.Factory<HomeFragment> {
        @Override
        HomeFragmentSubcomponent create(HomeFragment instance);
    }
}
