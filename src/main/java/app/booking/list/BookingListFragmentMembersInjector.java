/*
 * Puts the injected preferences straight into the fragment's package-private field.
 */
package app.booking.list;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

public abstract class BookingListFragmentMembersInjector implements MembersInjector<BookingListFragment> {
    public static void injectPreferences(BookingListFragment instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }
}
