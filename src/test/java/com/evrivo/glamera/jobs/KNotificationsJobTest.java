/*
 * Drives the notification list and notification settings against the stub server, and checks both
 * what the screen shows and what the server has recorded. The server starts once for the class,
 * and every test signs in first; the guest test then switches to a guest. It borrows
 * LProfileJobTest's helpers to open Home and to click a profile row by its binding field name.
 */
package com.evrivo.glamera.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.Screens;
import com.evrivo.glamera.StubServer;
import com.evrivo.glamera.data.remote.request.UpdateNotificationSettingsRequest;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.notifications.NotificationsActivity;
import com.evrivo.glamera.ui.profile.notification_settings.NotificationSettingsActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** K: the notification list and the notification settings. */
@RunWith(RobolectricTestRunner.class)
public class KNotificationsJobTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void signIn() {
        SignedInClient.signIn();
    }

    @Test
    public void listShowsTheClientsNotificationsAndOpensTheBooking() {
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), NotificationsActivity.class));
        // The list is filled from the stub server, so the test waits before counting rows; the
        // stub data gives exactly two.
        Screens.settle(Duration.ofSeconds(2));
        RecyclerView list = screen.findViewById(com.evrivo.glamera.R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        String shown = Screens.describe(screen);
        // The whole screen text is passed as the message, so a failed check prints what the screen
        // actually showed.
        assertEquals(shown, true, shown.contains("Rate your visit to Lotus Beauty Salon."));

        // the newest first: the booking's notification
        JobViews.row(list, 0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BookingDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void switchingSmsOffIsStoredAndSentToTheServerWithTheOthersStillOn() {
        NotificationSettingsActivity screen = (NotificationSettingsActivity) Screens.start(
                new Intent(RuntimeEnvironment.getApplication(), NotificationSettingsActivity.class));
        // Only the binding's switch3 is turned off; the wait lets the change reach both the stored
        // preferences and the server.
        screen.getBinding().switch3.setChecked(false);
        Screens.settle(Duration.ofSeconds(2));
        UpdateNotificationSettingsRequest stored = SignedInClient.preferences().getNotificationSettings();
        // The three flags are joined in SMS, notifications, emails order, so one assertion checks
        // all of them and a failure shows all three, such as 0 1 1.
        assertEquals("0 1 1", stored.getReceiveSMS() + " " + stored.getReceiveNotifications() + " " + stored.getReceiveEmails());
        String users = StubServer.control("state/users");
        // The server's user state is matched as text, so the expected key-value spacing must match
        // how the stub server prints it.
        assertEquals(users, true, users.contains("\"ReceiveSMS\": 0") && users.contains("\"ReceiveNotifications\": 1")
                && users.contains("\"ReceiveEmails\": 1"));
    }

    @Test
    public void aGuestIsAskedToSignInInsteadOfSeeingNotifications() {
        SignedInClient.guest();
        Activity home = LProfileJobTest.open(HomeActivity.class);
        // Cleared first, so the null check below sees only what the profile row click started.
        shadowOf(home).clearNextStartedActivities();
        LProfileJobTest.clickProfileRow(LProfileJobTest.profileTab(home), "avatarImage2");
        assertEquals(home.getString(R.string.sign_in_to_open_notifications), JobViews.dialogMessage());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
