/*
 * Lets dagger.android inject an HTMLViewerActivity: InjectorFactory builds one subcomponent for
 * the given instance, and its inject call fills that activity's @Inject members.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerActivity;

/**
 * Injects a HTMLViewerActivity when it is created;
 * the component keys its factory by HTMLViewerActivity.class.
 */
public interface HTMLViewerActivitySubcomponent extends AndroidInjector<HTMLViewerActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<HTMLViewerActivity> {
        @Override
        HTMLViewerActivitySubcomponent create(HTMLViewerActivity instance);
    }
}
