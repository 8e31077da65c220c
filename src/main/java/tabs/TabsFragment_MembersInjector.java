/*
 * Static helper that writes the AppPreferences dependency into an AppointmentsFragment's field.
 */
package tabs;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import appointments.AppointmentsFragment;

/**
 * Sets the appointments tabs fragment's own injected field; the base fields come from
 * BaseFragmentMembersInjector.
 */
public final class TabsFragment_MembersInjector {

    /**
     * The private constructor prevents instances; the static method is called on the class.
     */
    private TabsFragment_MembersInjector() {
    }

    public static void injectAppPreferences(AppointmentsFragment instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}
