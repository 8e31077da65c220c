/*
 * Dagger helper that writes the AppPreferences dependency straight into the fragment's
 * package-visible preferences field.
 */
package offers;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

public abstract class OffersFragmentMembersInjector implements MembersInjector<OffersFragment> {

    public static void injectPreferences(OffersFragment instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }
}
