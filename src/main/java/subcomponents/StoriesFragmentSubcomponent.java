/*
 * Dagger subcomponent for one StoriesFragment, created by the nested factory; inject assigns that
 * fragment's injected fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.explore.stories.StoriesFragment;

/**
 * Injects a StoriesFragment when it is created;
 * the component keys its factory by StoriesFragment.class.
 */
public interface StoriesFragmentSubcomponent extends AndroidInjector<StoriesFragment> {

    interface InjectorFactory extends AndroidInjector.Factory<StoriesFragment> {
        /**
         * Narrows the return type to this subcomponent.
         */
        @Override
        StoriesFragmentSubcomponent create(StoriesFragment instance);
    }
}
