/*
 * Lets dagger.android inject an ExpertDetailsActivity: InjectorFactory builds one subcomponent for
 * the given instance, and calling inject on that subcomponent fills the activity's @Inject members
 * from the graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import com.evrivo.glamera.ui.profile.consultations.expert_details.ExpertDetailsActivity;

/**
 * Injects an ExpertDetailsActivity when it is created;
 * the component keys its factory by ExpertDetailsActivity.class.
 */
public interface ExpertDetailsActivitySubcomponent extends AndroidInjector<ExpertDetailsActivity> {

    interface InjectorFactory extends AndroidInjector.Factory<ExpertDetailsActivity> {
        @Override
        ExpertDetailsActivitySubcomponent create(ExpertDetailsActivity instance);
    }
}
