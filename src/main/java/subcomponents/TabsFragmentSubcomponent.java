package subcomponents;

import dagger.android.AndroidInjector;

import tabs.TabsFragment;

/**
 * Injects a TabsFragment when it is created;
 * the component keys its factory by TabsFragment.class.
 */
public interface TabsFragmentSubcomponent extends AndroidInjector<TabsFragment> {

    interface InjectorFactory extends AndroidInjector.Factory<TabsFragment> {
        @Override
        TabsFragmentSubcomponent create(TabsFragment instance);
    }
}
