/*
 * Dagger subcomponent whose target is AppointmentsFragment; the nested factory builds one per
 * fragment, and inject fills its fields.
 */
package subcomponents;

import dagger.android.AndroidInjector;

import appointments.AppointmentsFragment;

/**
 * Injects the appointments tabs fragment when it is created;
 * the component keys its factory by AppointmentsFragment.class.
 */
public interface TabsFragmentSubcomponent extends AndroidInjector<AppointmentsFragment> {

    interface InjectorFactory extends AndroidInjector.Factory<AppointmentsFragment> {
        /**
         * Returns this subcomponent type.
         */
        @Override
        TabsFragmentSubcomponent create(AppointmentsFragment instance);
    }
}
