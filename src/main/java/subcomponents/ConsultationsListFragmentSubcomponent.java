/*
 * Lets dagger.android inject a ConsultationsListFragment: InjectorFactory builds one subcomponent
 * for the given fragment instance, and calling inject on that subcomponent fills the fragment's
 * @Inject members from the graph.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import app.consultations.ui.ConsultationsListFragment;

/**
 * Injects a ConsultationsListFragment when it is created;
 * the component keys its factory by ConsultationsListFragment.class.
 */
public interface ConsultationsListFragmentSubcomponent extends AndroidInjector<ConsultationsListFragment> {

    interface InjectorFactory extends AndroidInjector.Factory<ConsultationsListFragment> {
        @Override
        ConsultationsListFragmentSubcomponent create(ConsultationsListFragment instance);
    }
}
