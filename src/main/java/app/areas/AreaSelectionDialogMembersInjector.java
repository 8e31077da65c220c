/*
 * Writes the injected AppPreferences straight into the dialog's package-private field, which works
 * only because both share this package.
 */
package app.areas;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

public abstract class AreaSelectionDialogMembersInjector implements MembersInjector<AreaSelectionDialogFragment> {
    public static void injectPreferences(AreaSelectionDialogFragment instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }
}
