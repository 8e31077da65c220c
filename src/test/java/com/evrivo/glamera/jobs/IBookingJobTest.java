/*
 * Robolectric tests for booking a salon service: step one (day, time, employee), step two (payment
 * method, promo code, confirm), the success screen, and two online payment paths. Each test signs
 * a client in and starts step one with an intent wrapping the CreateBooking from salonBooking.
 * pickDayAndTime then taps through to the intent that step one would start, and later tests start
 * that intent as step two. Bookings the app makes are read back from the stub server's state and
 * compared by content or by count before and after. The After hook turns CheckoutActivity back to
 * declining so that one test's approval does not carry into the next.
 */
package com.evrivo.glamera.jobs;

import static com.evrivo.glamera.jobs.JobViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.Screens;
import com.evrivo.glamera.StubServer;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;
import com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingActivity;
import com.evrivo.glamera.utils.IntentKeys;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oppwa.mobile.connect.checkout.dialog.CheckoutActivity;
import com.selvetor.android.fawryplugin.views.activities.ZaltevexPaymentActivity;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomEditText;
import app.payment.ui.CardPaymentFragment;
import app.payment.ui.CustomerInfoFragment;
import app.payment.ui.PaymentFragment;
import app.payment.ui.PaymentSummaryFragment;
import app.ui.UiUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs I: booking a salon's service in two steps, paying for it online, and the confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class IBookingJobTest {

    @BeforeClass
    public static void server() {
        // One stub server serves every test in the class.
        StubServer.start();
    }

    @Before
    public void signIn() {
        // Each test starts signed in; a booking cannot be made as a guest in these flows.
        SignedInClient.signIn();
    }

    @After
    public void declineAgain() {
        // setApproved is static, so without this reset an approval would outlive the test that set
        // it.
        CheckoutActivity.setApproved(false);
    }

    @Test
    public void stepOneNeedsATimeThenHandsTheChosenSlotToStepTwo() {
        Activity stepOne = Screens.start(stepOneIntent(salonBooking()));
        // Tapping the button before any time is chosen must only show the select-time message.
        button(stepOne).performClick();
        Screens.settle(Duration.ofMillis(300));
        assertEquals(stepOne.getString(R.string.select_booking_time), dialogMessage());

        Intent next = pickDayAndTime(stepOne);
        BookingStepOneActivity screen = (BookingStepOneActivity) stepOne;   // several days and slots side by side
        assertTrue(screen.getBinding().servicesList.getChildCount() > 2 && screen.getBinding().packageList.getChildCount() > 2);
        // The extra is a Bundle whose Parceler-wrapped entry carries the same key "createBooking",
        // the layout built by stepOneIntent.
        CreateBooking handed = Parcels.unwrap(next.getBundleExtra("createBooking").getParcelable("createBooking"));
        assertEquals(BookingStepTwoActivity.class.getName(), next.getComponent().getClassName());
        // The handed time is in 24-hour form with zero seconds, for example "14:30:00".
        assertTrue(handed.getBookingTime24Format().matches("\\d\\d:\\d\\d:00"));
    }

    /** Editing a booking starts on its own time, and another employee drops the chosen time. */
    @Test
    public void anEditStartsOnItsTimeAndAnotherEmployeeDropsIt() {
        // A normal first pass picks a real free time, and the edit below starts from that booking.
        CreateBooking chosen = Parcels.unwrap(pickDayAndTime(Screens.start(stepOneIntent(salonBooking())))
                .getBundleExtra("createBooking").getParcelable("createBooking"));
        chosen.setEditBookingType(2);
        // A second step one opens on the chosen booking in edit mode. After it settles, Next with
        // no tap must hand on the same time, so the edit opens with its own time already selected.
        BookingStepOneActivity edit = (BookingStepOneActivity) Screens.start(stepOneIntent(chosen));
        Screens.settle(Duration.ofSeconds(2));
        button(edit).performClick();
        Screens.settle(Duration.ofMillis(300));
        CreateBooking handed = Parcels.unwrap(shadowOf(edit).getNextStartedActivity()
                .getBundleExtra("createBooking").getParcelable("createBooking"));
        assertEquals(chosen.getBookingTime24Format(), handed.getBookingTime24Format());

        // Choosing the second row of packagesList switches the employee. That clears the chosen
        // time, so Next asks for a time again.
        clickIn(row(edit.getBinding().packagesList, 1));
        Screens.settle(Duration.ofSeconds(1));
        button(edit).performClick();
        Screens.settle(Duration.ofMillis(300));
        assertEquals(edit.getString(R.string.select_booking_time), dialogMessage());
    }

    @Test
    public void stepTwoChecksThePromoCodeAppliesItAndConfirmsACashBooking() {
        // Step two is started directly from the intent that step one handed over, so it sees the
        // chosen slot.
        BookingStepTwoActivity stepTwo = (BookingStepTwoActivity) Screens.start(pickDayAndTime(Screens.start(stepOneIntent(salonBooking()))));
        assertTrue(texts(row(stepTwo.getBinding().serviceList, 0)).contains("Women's Haircut"));
        row(stepTwo.getBinding().serviceRecycler, 1);   // the card method shows beside Cash, unscrolled
        assertEquals(0, stepTwo.getBinding().serviceRecycler.computeHorizontalScrollOffset());
        // The first payment row, Cash, is chosen before the promo checks.
        tapRow(stepTwo.getBinding().serviceRecycler, 0);
        // The apply text view is not exposed by the binding, so promoApplyView reaches it by
        // reflection.
        View apply = promoApplyView(stepTwo);
        // An empty code is refused on the screen with the empty-promo message.
        apply.performClick();
        Screens.settle(Duration.ofMillis(300));
        assertEquals(stepTwo.getString(R.string.empty_promo_code), dialogMessage());

        stepTwo.getBinding().couponInput.setText("OLD2020");
        apply.performClick();
        Screens.settle(Duration.ofSeconds(1));
        // The expired code's message is shown word for word as the dialog text.
        assertEquals("This promo code has expired", dialogMessage());

        stepTwo.getBinding().couponInput.setText("WELCOME10");
        apply.performClick();
        Screens.settle(Duration.ofSeconds(1));
        stepTwo.getBinding().confirmButton.performClick();
        // Screens.next returns the activity that confirm started, which must be the success
        // screen.
        Activity success = Screens.next(stepTwo);
        assertEquals(SuccessBookingActivity.class, success.getClass());
        // The checks read the server's stored record of the newest booking: the code, its discount
        // and the booked service id 101 from salonBooking.
        JsonObject made = lastBooking();
        assertEquals("WELCOME10", made.get("PromoCode").getAsString());
        assertEquals(20.0, made.get("DiscountValue").getAsDouble(), 0.001);
        assertEquals(101, made.getAsJsonArray("Services").get(0).getAsJsonObject().get("ServiceId").getAsInt());
    }

    @Test
    public void stepTwoRefusesAHomeBookingWithoutPaymentMethodAndAnOrderBelowTheSalonsMinimum() {
        CreateBooking home = salonBooking();
        // A home booking with no payment method (-1 and no title) must be refused before any
        // request is made.
        home.setDoneInHome(true);
        home.setPaymentMethod(-1);
        home.setPaymentMethodTitle(null);
        BookingStepTwoActivity stepTwo = (BookingStepTwoActivity) Screens.start(pickDayAndTime(Screens.start(stepOneIntent(home))));
        stepTwo.getBinding().confirmButton.performClick();
        Screens.settle(Duration.ofMillis(300));
        assertEquals(stepTwo.getString(R.string.empty_payment_method), dialogMessage());

        CreateBooking small = salonBooking();
        // A minimum of 300 is above the 250 haircut amount, so confirm is refused. The message
        // starts with the order-amount text and continues with more text, which is why startsWith
        // is used.
        small.setMinBookingAmount(300);
        stepTwo = (BookingStepTwoActivity) Screens.start(pickDayAndTime(Screens.start(stepOneIntent(small))));
        stepTwo.getBinding().confirmButton.performClick();
        Screens.settle(Duration.ofMillis(300));
        assertTrue(dialogMessage().startsWith(stepTwo.getString(R.string.order_amount_not_valid)));
        // The count stays at one after both refused confirms, so neither of them created a
        // booking.
        assertEquals(1, bookings().size());
    }

    @Test
    public void aConfirmedBookingOpensTheAppointmentsTabAndItsDetails() {
        Activity success = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SuccessBookingActivity.class)
                .putExtra(IntentKeys.EXTRA_BOOKING_ID, 900));
        // The success screen moves on to Home, which then starts the booking details for booking
        // 900 and selects the bookings tab.
        Activity home = Screens.next(success);
        assertEquals(HomeActivity.class, home.getClass());
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(BookingDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(900, details.getIntExtra(IntentKeys.EXTRA_BOOKING_ID, 0));
        assertEquals(R.id.nav_booking, ((HomeActivity) home).getBinding().bottomNavigation.getSelectedItemId());
    }

    @Test
    public void aCardPaymentIsCheckedWithTheServerBeforeTheBookingIsMade() {
        // The stored country decides which online method step two offers; this one puts
        // VISA_MASTER after CASH.
        Country ksa = new Country();
        ksa.setCountryCode(RuntimeEnvironment.getApplication().getString(R.string.ksa_country_code));
        ksa.setCountryID(1939);
        preferences().setCountryInfo(ksa);
        Intent toStepTwo = pickDayAndTime(Screens.start(stepOneIntent(salonBooking())));
        // A controller is kept so that newIntent can later deliver the payment redirect to this
        // same step two.
        ActivityController<BookingStepTwoActivity> controller = Robolectric.buildActivity(BookingStepTwoActivity.class, toStepTwo).setup();
        BookingStepTwoActivity stepTwo = controller.get();
        Screens.settle(Duration.ofSeconds(1));
        clickIn(row(stepTwo.getBinding().serviceRecycler, 1));   // VISA_MASTER after CASH
        Screens.settle(Duration.ofMillis(200));

        // declined at the gateway: the checkout answers with an error and no booking is made
        stepTwo.getBinding().confirmButton.performClick();
        Screens.settle(Duration.ofSeconds(1));
        // Confirming with the card method starts the checkout screen and makes no booking yet.
        Intent checkout = shadowOf(stepTwo).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        // CheckoutActivity is created in its declining state, and its result is handed back with
        // receiveResult just as it would arrive at step two.
        Activity gateway = Robolectric.buildActivity(CheckoutActivity.class, checkout).create().get();
        shadowOf(stepTwo).receiveResult(checkout, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
        Screens.settle(Duration.ofMillis(300));
        assertEquals(stepTwo.getString(R.string.payment_error), dialogMessage());
        // The count is taken after the decline so that the approved attempt must add exactly one
        // booking.
        int before = bookings().size();

        // approved: the redirect brings the checkout id back, the server confirms it, the booking is made
        CheckoutActivity.setApproved(true);
        stepTwo.getBinding().confirmButton.performClick();
        Screens.settle(Duration.ofSeconds(1));
        checkout = shadowOf(stepTwo).getNextStartedActivity();
        gateway = Robolectric.buildActivity(CheckoutActivity.class, checkout).create().get();
        // When approved, the checkout starts a view intent whose URI, with the app's "glamera"
        // scheme, carries the checkout id back.
        Uri redirect = shadowOf(gateway).getNextStartedActivity().getData();
        assertEquals("glamera", redirect.getScheme());
        // The server marks the latest checkout approved before the redirect arrives, so step two's
        // check with the server succeeds.
        StubServer.control("checkout/latest/approve");
        // Delivered through newIntent, the redirect reaches the running step two, which confirms
        // the payment and then makes the booking.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, redirect));
        Screens.settle(Duration.ofSeconds(2));
        assertEquals(before + 1, bookings().size());
        assertEquals(SuccessBookingActivity.class.getName(),
                shadowOf(stepTwo).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEgyptianCardPluginPaymentMakesTheBookingWhenThePluginFinishes() {
        // An Egyptian country makes step two offer the ZALTEVEX plugin after CASH.
        Country egypt = new Country();
        egypt.setCountryCode(RuntimeEnvironment.getApplication().getString(R.string.eg_country_code));
        egypt.setCountryID(1938);
        preferences().setCountryInfo(egypt);
        BookingStepTwoActivity stepTwo = (BookingStepTwoActivity) Screens.start(pickDayAndTime(Screens.start(stepOneIntent(salonBooking()))));
        clickIn(row(stepTwo.getBinding().serviceRecycler, 1));   // ZALTEVEX after CASH
        Screens.settle(Duration.ofMillis(200));
        int before = bookings().size();

        stepTwo.getBinding().confirmButton.performClick();
        Screens.settle(Duration.ofMillis(300));
        // The plugin is started for a result, so its intent is taken from the for-result queue.
        Intent checkout = shadowOf(stepTwo).getNextStartedActivityForResult().intent;
        // The plugin activity is driven directly with the intent step two sent, and each page is
        // awaited before the test fills it in.
        ZaltevexPaymentActivity plugin = Robolectric.buildActivity(ZaltevexPaymentActivity.class, checkout).setup().get();
        waitFor(() -> UiUtils.findCurrentFragment(plugin) instanceof CustomerInfoFragment);
        View customer = UiUtils.findCurrentFragment(plugin).getView();
        ((ZaltevexPluginCustomEditText) customer.findViewById(R.id.email_input)).setText("sara@example.com");
        ((ZaltevexPluginCustomEditText) customer.findViewById(R.id.mobile_input)).setText("01001234567");
        customer.findViewById(R.id.continue_button).performClick();
        waitFor(() -> UiUtils.findCurrentFragment(plugin) instanceof CardPaymentFragment);
        View card = UiUtils.findCurrentFragment(plugin).getView();
        // The service field opens a selection dialog, and pickInList chooses the reference-number
        // option in it.
        card.findViewById(R.id.service_field).performClick();
        pickInList("Pay with a reference number");
        card.findViewById(R.id.submit_button).performClick();
        waitFor(() -> UiUtils.findCurrentFragment(plugin) instanceof PaymentFragment);
        UiUtils.findCurrentFragment(plugin).getView().findViewById(R.id.pay_button).performClick();
        // Reaching the summary page ends the plugin's flow, and after it settles step two must
        // have made one booking and opened the success screen.
        waitFor(() -> UiUtils.findCurrentFragment(plugin) instanceof PaymentSummaryFragment);
        Screens.settle(Duration.ofSeconds(1));

        assertEquals(before + 1, bookings().size());
        assertEquals(SuccessBookingActivity.class.getName(),
                shadowOf(stepTwo).getNextStartedActivity().getComponent().getClassName());
    }

    // ---------------------------------------------------------------------------------------------

    private static AppPreferences preferences() {
        // SignedInClient's store is used, so the country set by the payment tests is seen by the
        // screens.
        return SignedInClient.preferences();
    }

    /** What the first salon's "Book now" hands to step one for its women's haircut. */
    private static CreateBooking salonBooking() {
        // Service 101 of provider 1 at 250 EGP; later tests expect 101 in the booking and compare
        // the 250 amount with the minimum.
        ProviderSubTag haircut = new ProviderSubTag();
        haircut.setId(101);
        haircut.setProviderID(1);
        haircut.setTitle("Women's Haircut");
        haircut.setPrice(250);
        haircut.setCurrency("EGP");
        List<ProviderSubTag> cart = new ArrayList<>();
        cart.add(haircut);
        CreateBooking booking = new CreateBooking();
        booking.setProviderID(1);
        booking.setCompanyID(1);
        booking.setProviderName("Lotus Beauty Salon");
        booking.setCurrency("EGP");
        booking.setAmount(250);
        // -1 is used as the employee id when no employee has been chosen yet.
        booking.setEmployeeID(-1);
        // Payment method 1 with title CASH is the default; the home-booking test clears both.
        booking.setPaymentMethod(1);
        booking.setPaymentMethodTitle("CASH");
        booking.setSubTags(cart);
        booking.setAcceptOnlinePayment(true);
        // A minimum of 100 is below the 250 amount, so the default booking passes the minimum
        // check.
        booking.setMinBookingAmount(100);
        return booking;
    }

    private static Intent stepOneIntent(CreateBooking booking) {
        // The Parceler-wrapped booking goes into a Bundle, and that Bundle becomes the extra; both
        // use the key "createBooking", which matches the reads in the tests.
        Bundle bundle = new Bundle();
        bundle.putParcelable("createBooking", Parcels.wrap(booking));
        return new Intent(RuntimeEnvironment.getApplication(), BookingStepOneActivity.class).putExtra("createBooking", bundle);
    }

    /** Picks the first day after today with free times, its first time, and taps "Next". */
    private static Intent pickDayAndTime(Activity stepOne) {
        BookingStepOneActivity screen = (BookingStepOneActivity) stepOne;
        // Days 1 to 3 are tried in order, skipping row 0 (today), and the first day with any free
        // time is used. If none of the three has one, the test fails with the error below.
        for (int day = 1; day < 4; day++) {
            clickIn(row(screen.getBinding().servicesList, day));
            Screens.settle(Duration.ofSeconds(1));
            RecyclerView times = screen.getBinding().packageList;
            // The times list has no adapter, or no items, until a day with free times has loaded.
            if (times.getAdapter() != null && times.getAdapter().getItemCount() > 0) {
                clickIn(row(times, 0));
                button(stepOne).performClick();
                Screens.settle(Duration.ofMillis(300));
                // The intent is returned without starting step two, so each caller decides how to
                // open it.
                return shadowOf(stepOne).getNextStartedActivity();
            }
        }
        throw new AssertionError("no free time in the next days");
    }

    /**
     * Checks the condition and, while it is false, lets 20 ms settle, up to 250 times (5 s of
     * settled time). The final assertion fails the test if the condition never became true.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Screens.settle(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Picks the item with this title in the selection dialog that is open. */
    private static void pickInList(String title) {
        // JobViews.first returns the first ListView inside the most recent dialog's window.
        ListView list = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared by their string form, so String.valueOf turns a null item into
            // "null" instead of throwing.
            if (title.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                shadowOf(list).performItemClick(i);
                Screens.settle(Duration.ofMillis(100));
                return;
            }
        }
        throw new AssertionError("no " + title + " to pick");
    }

    private static View promoApplyView(BookingStepTwoActivity stepTwo) {
        try {   // the binding keeps the "apply" text view to itself
            // The field is looked up on the binding's runtime class by the name "mboundView11". If
            // the layout changes that name, this throws, and the error is rethrown below as
            // IllegalStateException.
            java.lang.reflect.Field f = stepTwo.getBinding().getClass().getDeclaredField("mboundView11");
            f.setAccessible(true);
            return (View) f.get(stepTwo.getBinding());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonArray bookings() {
        // The server's booking records are parsed with Gson from the "Result" array at
        // state/bookings.
        return new Gson().fromJson(StubServer.control("state/bookings"), JsonObject.class).getAsJsonArray("Result");
    }

    private static JsonObject lastBooking() {
        JsonArray all = bookings();
        // The newest booking is taken to be the last element; an empty array makes this throw
        // IndexOutOfBoundsException.
        return all.get(all.size() - 1).getAsJsonObject();
    }
}
