/*
 * Lets dagger.android inject a BlogDetailsActivity: InjectorFactory builds one subcomponent for
 * the given instance, and calling inject on it fills that activity's @Inject members from the
 * graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.profile.blog.blog_details.BlogDetailsActivity;

/**
 * Injects a BlogDetailsActivity when it is created;
 * the component keys its factory by BlogDetailsActivity.class.
 */
public interface BlogDetailsActivitySubcomponent extends AndroidInjector<BlogDetailsActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<BlogDetailsActivity> {
        @Override
        BlogDetailsActivitySubcomponent create(BlogDetailsActivity instance);
    }
}
