/*
 * Drives a signed-in client's booking screens under Robolectric against a local stub server. Each
 * test that needs a booking creates it with a direct HTTP POST to the stub's API, opens a screen
 * with that booking id in its intent, and clicks through it. It then checks the UI and also the
 * server's stored state, which it reads back as JSON through StubServer.control. The action
 * screens are tested the same way: clicking the action with nothing chosen must give a validation
 * dialog, and choosing the first row and clicking again must reach the success screen.
 */
package com.evrivo.glamera.jobs;

import static com.evrivo.glamera.jobs.JobViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.Screens;
import com.evrivo.glamera.StubServer;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingActivity;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.IntentKeys;
import com.google.gson.Gson;
import com.evrivo.glamera.ui.home.HomeActivity;
import app.booking.list.BookingListFragment;
import appointments.AppointmentsFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonObject;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import app.databinding.ItemBookingDetailsServiceBinding;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AlertDialog;
import com.willy.ratingbar.BaseRatingBar;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs J: the bookings of a signed-in user, their details, and cancelling, rating and reporting one.
 */
@RunWith(RobolectricTestRunner.class)
public class JAppointmentsJobTest {

    /**
     * Runs once for the class, so every test here talks to the same stub server on
     * StubServer.PORT.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void signIn() {
        // Runs before each test so the screens read a signed-in client from the preferences; the
        // appointments-tab test clears them itself for its guest half.
        SignedInClient.signIn();
    }

    @Test
    public void cancelNeedsAReasonThenCancelsAndTheSuccessScreenRefreshesTheLists() {
        // A fresh booking with the default single service gives the cancel a known id whose status
        // can be read back from the server.
        int id = book();
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CancelBookingActivity.class)
                .putExtra(IntentKeys.EXTRA_BOOKING_ID, id));
        // With no reason picked the click must stop at a validation dialog instead of sending the
        // cancel.
        button(screen).performClick();
        Screens.settle(Duration.ofMillis(300));
        assertEquals(screen.getString(R.string.empty_cancellation_reason), dialogMessage());

        // A one-element array lets the anonymous receiver count into a local that is effectively
        // final.
        int[] refreshes = {0};
        // Registered before the successful click so the refresh broadcast sent during the cancel
        // is counted; registering afterwards would miss it.
        LocalBroadcastManager.getInstance(screen).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                refreshes[0]++;
            }
        }, new IntentFilter("ACTION_REFRESH_BOOKINGS"));
        // pickFirst clicks row 0 of the first RecyclerView in the screen, which chooses a reason.
        pickFirst(screen);
        button(screen).performClick();
        Activity success = Screens.next(screen);
        // The stub server records the cancelled booking with BookingStatus -1.
        assertEquals(-1, bookingStatus(id));
        assertEquals(ShowSuccessMessageActivity.class, success.getClass());
        assertTrue(Screens.describe(success).contains(success.getString(R.string.booking_cancelled_successfully)));
        // Exactly one broadcast is expected, so a second refresh of the lists would fail here.
        assertEquals(1, refreshes[0]);
        // The success screen is expected to have finished itself within the 2.5 seconds allowed
        // here.
        Screens.settle(Duration.ofMillis(2500));
        assertTrue(success.isFinishing());
    }

    @Test
    public void rateNeedsStarsThenRanksTheBooking() {
        // Booking 900 is used directly rather than made with book(), so the review and rank are
        // read back from the stub's reviews and bookings state under that id.
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), RateBookingActivity.class)
                .putExtra(IntentKeys.EXTRA_BOOKING_ID, 900).putExtra("KEY_ACCOUNT_SETUP_ID", 1)
                .putExtra("KEY_SALON_NAME", "Lotus Beauty Salon").putExtra("KEY_DATE", "2026-11-12").putExtra("KEY_TIME", "17:00"));
        button(screen).performClick();
        Screens.settle(Duration.ofMillis(300));
        assertEquals(screen.getString(R.string.empty_rate), dialogMessage());

        // The bar is given an explicit 500 by 100 layout so a touch position maps onto its stars;
        // x = 350 lies 70 percent along the width, which the check below expects to give a rank of
        // 4.0.
        BaseRatingBar stars = first(screen.getWindow().getDecorView(), BaseRatingBar.class);
        stars.layout(0, 0, 500, 100);
        // A lone ACTION_UP at time 0 with meta state 0 is enough for the bar to take the rating in
        // this test.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 350, 50, 0));
        button(screen).performClick();
        Activity success = Screens.next(screen);
        assertEquals(ShowSuccessMessageActivity.class, success.getClass());
        // The state text is matched with a space after each colon, as the stub writes its state.
        assertTrue(state("reviews").contains("\"BookingId\": 900"));
        assertTrue(state("bookings").contains("\"RankScore\": 4.0"));
    }

    @Test
    public void reportNeedsAReasonThenFilesTheProblem() {
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ReportBookingActivity.class)
                .putExtra(IntentKeys.EXTRA_BOOKING_ID, 900));
        // With no reason picked the click gives the empty-reason dialog, as in the cancel test.
        button(screen).performClick();
        Screens.settle(Duration.ofMillis(300));
        assertEquals(screen.getString(R.string.empty_reports_reason), dialogMessage());

        pickFirst(screen);
        button(screen).performClick();
        Activity success = Screens.next(screen);
        assertTrue(Screens.describe(success).contains(success.getString(R.string.booking_report_successfully)));
        // After the first reason row is picked the stub records the report as ReportProblemId 1.
        assertTrue(state("bookings").contains("\"ReportProblemId\": 1"));
    }

    @Test
    public void detailsShowTheBookingRemoveAServiceAfterConfirmingAndLeadToCancel() {
        // Two services, 101 and 102, so that removing one leaves exactly one.
        int id = book(101, 102);
        BookingDetailsActivity screen = (BookingDetailsActivity) Screens.start(
                BookingDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), id, false));
        String shown = Screens.describe(screen);
        // The message argument prints the whole described screen when the check fails.
        assertTrue(shown, shown.contains("Lotus Beauty Salon") && shown.contains(screen.getString(R.string.confirmed)));

        ((ItemBookingDetailsServiceBinding) DataBindingUtil.getBinding(row(screen.getBinding().servicesList, 0)))
                .avatarImage.performClick();
        // Gives the confirmation dialog opened by the avatar click time to appear before
        // ShadowDialog takes the latest dialog.
        Screens.settle(Duration.ofMillis(300));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle(Duration.ofSeconds(1));
        // The booking's Services array on the server shrinks from 2 to 1 after the confirmed
        // removal.
        assertEquals(1, booking(id).getAsJsonArray("Services").size());
        assertEquals(1, screen.getBinding().servicesList.getAdapter().getItemCount()); // reloaded, not added to

        // The cancel button opens a pop-up whose btn_cancel_order starts CancelBookingActivity;
        // only the recorded intent is checked, and that screen is not started.
        screen.getBinding().cancelButton.performClick();
        Screens.settle(Duration.ofMillis(300));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel_order).performClick();
        assertEquals(CancelBookingActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Turned with the cancel pop-up open, the details close it, and it opens again with the booking. */
    @Test
    public void aTurnedDetailsScreenClosesTheCancelPopUpThatThenOpensAgain() {
        // Built with an ActivityController rather than Screens.start so the same activity can be
        // recreated as on a turn.
        ActivityController<BookingDetailsActivity> controller = Robolectric.buildActivity(BookingDetailsActivity.class,
                BookingDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), book(), false)).setup();
        Screens.settle(Duration.ofSeconds(2));
        controller.get().getBinding().cancelButton.performClick();
        Screens.settle(Duration.ofMillis(300));
        // The activity is recreated while the cancel pop-up is open.
        BookingDetailsActivity screen = controller.recreate().get();
        Screens.settle(Duration.ofSeconds(2));
        // After the recreate no fragment remains under the tag cancelBookingPopUp.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("cancelBookingPopUp"));
        // Opening the pop-up again must still show the salon name, so the recreated screen has its
        // booking data available.
        screen.getBinding().cancelButton.performClick();
        Screens.settle(Duration.ofMillis(300));
        assertEquals("Lotus Beauty Salon",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_salon_name)).getText().toString());
    }

    @Test
    public void theAppointmentsTabListsBookingsByGroupAndAGuestSeesTheSignedOutState() {
        // One upcoming booking: the lists typed 1 and 21 each show one row and the list typed 0
        // shows none.
        book();
        // The selectedPageID extra opens Home directly on the bookings tab.
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("selectedPageID", R.id.nav_booking);
        Activity home = Screens.start(tab);
        Screens.settle(Duration.ofSeconds(2));
        assertEquals(1, bookingList(home, 1).getBinding().toolbar.recyclerView.getAdapter().getItemCount());
        assertEquals(0, bookingList(home, 0).getBinding().toolbar.recyclerView.getAdapter().getItemCount());
        assertEquals(1, bookingList(home, 21).getBinding().toolbar.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, bookingList(home, 1).getBinding().container.getVisibility());

        // Clearing the preferences leaves a guest, so a fresh Home hides the list container and
        // never sets an adapter on the list.
        preferences().clearPreferences();
        home = Screens.start(tab);
        Screens.settle(Duration.ofSeconds(1));
        assertEquals(View.GONE, bookingList(home, 1).getBinding().container.getVisibility());
        assertEquals(null, bookingList(home, 1).getBinding().toolbar.recyclerView.getAdapter());
    }

    // ---------------------------------------------------------------------------------------------

    private static AppPreferences preferences() {
        return SignedInClient.preferences();
    }

    /**
     * Searches Home's fragments for the AppointmentsFragment, then its child fragments for the one
     * whose KEY_BOOKING_TYPE argument equals type; the first match wins, and an AssertionError
     * names the type when none matches.
     */
    private static BookingListFragment bookingList(Activity home, int type) {
        for (Fragment tab : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (tab instanceof AppointmentsFragment) {
                for (Fragment list : tab.getChildFragmentManager().getFragments()) {
                    if (list.getArguments().getInt("KEY_BOOKING_TYPE") == type) {
                        return (BookingListFragment) list;
                    }
                }
            }
        }
        throw new AssertionError("no booking list " + type);
    }

    private static void pickFirst(Activity screen) {
        row(first(screen.getWindow().getDecorView(), RecyclerView.class), 0).performClick();
        Screens.settle(Duration.ofMillis(100));
    }

    /**
     * Returns the stub server's state for key as text, read through its control endpoint.
     */
    private static String state(String key) {
        return StubServer.control("state/" + key);
    }

    private static int bookingStatus(int id) {
        return booking(id).get("BookingStatus").getAsInt();
    }

    /**
     * Parses the bookings state, walks its Result array and returns the entry whose Id matches, so
     * the result does not depend on the order of bookings.
     */
    private static JsonObject booking(int id) {
        com.google.gson.JsonArray all = new Gson().fromJson(state("bookings"), com.google.gson.JsonObject.class)
                .getAsJsonArray("Result");
        for (com.google.gson.JsonElement b : all) {
            if (b.getAsJsonObject().get("Id").getAsInt() == id) {
                return b.getAsJsonObject();
            }
        }
        throw new AssertionError("no booking " + id);
    }

    /** An upcoming cash booking of the signed-in client at the first salon, made through the API. */
    private static int book(int... services) {
        // Starts at tomorrow and skips Fridays: if tomorrow is a Friday the date moves to the
        // Saturday, and the loop then stops because Saturday is not Friday.
        LocalDate day = LocalDate.now().plusDays(1);
        while (day.getDayOfWeek() == DayOfWeek.FRIDAY) {
            day = day.plusDays(1);
        }
        // The ClientId in the body, 501, matches the clientId header that api() sends.
        String answer = api("v2/Booking/GlameraCreateWithPayment", "{\"AccountSetupId\":1,\"ClientId\":501,\"EmployeeId\":11,"
                + "\"Date\":\"" + day + "\",\"Time\":\"10:00:00\",\"DoneInHome\":0,\"BookingServices\":" + serviceList(services) + ","
                + "\"TransactionsPayments\":[{\"Amount\":250,\"PaymentMethod\":1}]}");
        // The new booking's id is read from Result.Id in the server's answer.
        return new Gson().fromJson(answer, com.google.gson.JsonObject.class).getAsJsonObject("Result").get("Id").getAsInt();
    }

    /**
     * Builds a JSON array of ServiceId objects and falls back to service 101 when none is given,
     * so book() sends [{"ServiceId":101}] and book(101, 102) sends
     * [{"ServiceId":101},{"ServiceId":102}].
     */
    private static String serviceList(int... services) {
        StringBuilder out = new StringBuilder("[");
        for (int s : services.length == 0 ? new int[]{101} : services) {
            // A comma goes before every entry but the first, which is detected by the builder
            // holding more than the opening bracket.
            out.append(out.length() > 1 ? "," : "").append("{\"ServiceId\":").append(s).append('}');
        }
        return out.append(']').toString();
    }

    private static String api(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT + "/api/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // The client id header is sent alongside the JSON body.
            c.setRequestProperty("clientId", "501");
            // The body is written and its stream closed before the response is read.
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
