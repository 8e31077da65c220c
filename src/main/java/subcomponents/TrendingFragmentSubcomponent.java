/*
 * Dagger subcomponent made per TrendingFragment by the nested factory; its inject call fills that
 * fragment's injected fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import app.explore.trending.TrendingFragment;

/**
 * Injects a TrendingFragment when it is created;
 * the component keys its factory by TrendingFragment.class.
 */
public interface TrendingFragmentSubcomponent extends AndroidInjector<TrendingFragment> {

    interface InjectorFactory extends AndroidInjector.Factory<TrendingFragment> {
        /**
         * Returns this subcomponent type.
         */
        @Override
        TrendingFragmentSubcomponent create(TrendingFragment instance);
    }
}
