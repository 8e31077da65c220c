package app.areas;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import sd.a_2;

/**
 * Writes the package-private preferences field, which saveSelectedArea and markSelectedArea depend
 * on.
 */
public final class AreaSelectionDialogMembersInjector implements a_2<AreaSelectionDialogFragment> {
    public static void injectPreferences(AreaSelectionDialogFragment instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }
}
