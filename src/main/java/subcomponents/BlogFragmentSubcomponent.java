/*
 * Lets dagger.android inject a BlogFragment: InjectorFactory builds a subcomponent for the given
 * fragment, and its inject call fills the fragment's @Inject members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import app.blog.BlogFragment;

/**
 * Injects a BlogFragment when it is created;
 * the component keys its factory by BlogFragment.class.
 */
public interface BlogFragmentSubcomponent extends AndroidInjector<BlogFragment> {

    interface InjectorFactory extends AndroidInjector.Factory<BlogFragment> {
        @Override
        BlogFragmentSubcomponent create(BlogFragment instance);
    }
}
