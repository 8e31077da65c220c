/*
 * Lets dagger.android inject a BlogActivity: InjectorFactory builds a subcomponent for the given
 * instance, and that subcomponent's inject call fills the activity's @Inject members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.profile.blog.BlogActivity;

/**
 * Injects a BlogActivity when it is created;
 * the component keys its factory by BlogActivity.class.
 */
public interface BlogActivitySubcomponent extends AndroidInjector<BlogActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<BlogActivity> {
        @Override
        BlogActivitySubcomponent create(BlogActivity instance);
    }
}
