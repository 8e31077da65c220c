/*
 * Lets dagger.android inject an ExploreFragment: InjectorFactory builds a subcomponent for the
 * given fragment, and that subcomponent's inject call fills the fragment's @Inject members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import explore.ExploreFragment;

/**
 * Injects an ExploreFragment when it is created;
 * the component keys its factory by ExploreFragment.class.
 */
public interface ExploreFragmentSubcomponent extends AndroidInjector<ExploreFragment> {

    interface InjectorFactory extends AndroidInjector.Factory<ExploreFragment> {
        @Override
        ExploreFragmentSubcomponent create(ExploreFragment instance);
    }
}
