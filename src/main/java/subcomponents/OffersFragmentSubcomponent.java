/*
 * Lets dagger.android inject an OffersFragment: InjectorFactory builds a subcomponent for the
 * given fragment, and its inject call fills the fragment's @Inject members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import offers.OffersFragment;

/**
 * Injects an OffersFragment when it is created;
 * the component keys its factory by OffersFragment.class.
 */
public interface OffersFragmentSubcomponent extends AndroidInjector<OffersFragment> {

    interface InjectorFactory extends AndroidInjector.Factory<OffersFragment> {
        @Override
        OffersFragmentSubcomponent create(OffersFragment instance);
    }
}
