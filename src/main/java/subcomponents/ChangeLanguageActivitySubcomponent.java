/*
 * Lets dagger.android inject a ChangeLanguageActivity: InjectorFactory builds one subcomponent for
 * the given instance, and calling inject on that subcomponent fills the activity's @Inject members
 * from the graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageActivity;

/**
 * Injects a ChangeLanguageActivity when it is created;
 * the component keys its factory by ChangeLanguageActivity.class.
 */
public interface ChangeLanguageActivitySubcomponent extends AndroidInjector<ChangeLanguageActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<ChangeLanguageActivity> {
        @Override
        ChangeLanguageActivitySubcomponent create(ChangeLanguageActivity instance);
    }
}
