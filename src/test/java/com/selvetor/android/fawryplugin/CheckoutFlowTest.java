/*
 * Drives the plugin's checkout and card-tokenization screens end to end under Robolectric, against
 * StubServer, which each test starts and resets in startServer before pointing CalmeTra at it
 * through the zaltevex.server.url system property. Each test builds an activity from an intent,
 * fills fields and clicks views, then uses waitFor to pump the main looper until the current
 * fragment or dialog shows the expected step. Outcomes are read back from the PaymentCallback
 * registered at setup, which writes into finished, and from CheckoutSession's fee total and the
 * activity's result code. resetCheckout clears the three checkout singletons after each test so
 * totals and merchant data do not leak into the next one.
 */
package com.selvetor.android.fawryplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.StubServer;
import com.evrivo.glamera.payment.zaltevex.ZaltevexPaymentSDK;
import com.selvetor.android.fawryplugin.views.activities.CardTokenizationActivity;
import com.selvetor.android.fawryplugin.views.activities.MigsAuthenticationActivity;
import com.selvetor.android.fawryplugin.views.activities.ZaltevexPaymentActivity;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexButton;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomEditText;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomTextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.payment.ui.CardPaymentFragment;
import app.payment.ui.CustomerInfoFragment;
import app.payment.ui.PaymentFragment;
import app.payment.ui.PaymentOptionsFragment;
import app.payment.ui.PaymentSummaryFragment;
import app.ui.UiUtils;
import calmetra.CalmeTra;
import zaltevex.checkout.CheckoutSession;
import zaltevex.checkout.MerchantInfoManager;
import zaltevex.checkout.ShippingLookup;
import zaltevex.payment.SavedCard;

/**
 * The plugin's flows from their entry points, against the stand-in server (stubs/server), back at
 * its seed for each test.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutFlowTest {
    /**
     * Base URL read from the system property; post prefixes paths with it, and authenticateAndPay
     * strips it from the 3-D secure request URL so that path can be posted directly.
     */
    private String serverUrl;
    /**
     * Set only by the payment callback: the id on success, or "failed " plus the message on
     * failure; it stays null until a callback fires, since JUnit builds a new instance per test.
     */
    private String finished;
    /**
     * Plain activity used as the context that initializes the SDK, receives the button's started
     * checkout and builds the checkout and tokenization intents.
     */
    private Activity host;

    @Before
    public void startServer() {
        // Reset right after start so every test begins from the server's seed data, including the
        // approval switch that the card test flips.
        StubServer.start();
        StubServer.reset();
        serverUrl = System.getProperty("zaltevex.server.url");
        // Copied into CalmeTra before initCalmeTra runs and before any checkout activity is built.
        CalmeTra.serverUrl = serverUrl;
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // The amount "100" here is the base that the fee assertions build on: 100.0 after
        // recreation, 105.0 with a reference, 100 + 40 + 10 with shipping.
        ZaltevexPaymentSDK.initCalmeTra(host, "01012345678", "info@shop.example", " booking", "REF-1", "100",
                "Order", "en", new zaltevex.PaymentCallback() {
                    public void onPaymentFinished(String id, Object result) { finished = id; }
                    public void onPaymentFailed(String message, Object result) { finished = "failed " + message; }
                });
    }

    @After
    public void resetCheckout() {
        CheckoutSession.reset();
        MerchantInfoManager.reset();
        ShippingLookup.reset();
    }

    @Test
    public void referencePaymentFromTheButtonReachesTheReceipt() throws Exception {
        // The button is built with an empty attribute set; startCheckout() then takes the intent
        // it started for result on host.
        new ZaltevexButton(host, Robolectric.buildAttributeSet().build()).performClick();
        ZaltevexPaymentActivity act = startCheckout();
        enterCustomer(act);
        waitFor(() -> current(act) instanceof CardPaymentFragment);
        View card = current(act).getView();
        card.findViewById(R.id.service_field).performClick();
        pick("Pay with a reference number");
        card.findViewById(R.id.submit_button).performClick();
        waitFor(() -> current(act) instanceof PaymentFragment);
        current(act).getView().findViewById(R.id.pay_button).performClick();
        waitFor(() -> current(act) instanceof PaymentSummaryFragment);
        // The reference number comes back through the callback, and the total is 5 above the base
        // amount of 100.
        assertEquals("900000001", finished);
        assertEquals(105.0, CheckoutSession.getInstance().getFees().getTotal(), 0.0);
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
    }

    @Test
    public void cardPaymentGoesThroughThreeDSecureAndIsDeclinedUnlessApproved() throws Exception {
        ZaltevexPaymentActivity act = startCheckout(checkoutIntent());
        enterCustomer(act);
        waitFor(() -> current(act) instanceof CardPaymentFragment);
        View v = current(act).getView();
        v.findViewById(R.id.service_field).performClick();
        pick("Credit card");
        ((ZaltevexPluginCustomEditText) v.findViewById(R.id.card_number_field)).setText("4111111111111111");
        ((ZaltevexPluginCustomEditText) v.findViewById(R.id.expiry_field)).setText("0120");
        ((ZaltevexPluginCustomEditText) v.findViewById(R.id.cvv_field)).setText("123");
        // With the expiry the test expects refused, a single idle is enough: the check is that the
        // step does not change, so there is nothing to wait for.
        v.findViewById(R.id.submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("an expired card is refused", current(act) instanceof CardPaymentFragment);
        ((ZaltevexPluginCustomEditText) v.findViewById(R.id.expiry_field)).setText(thisMonth()); // still valid
        v.findViewById(R.id.submit_button).performClick();
        waitFor(() -> current(act) instanceof PaymentFragment);

        // This first attempt runs before approval is posted, so the server declines it and the
        // checkout stays on the payment step with a dialog.
        authenticateAndPay(act);
        waitFor(() -> dialogMessage() != null);
        assertEquals("The payment was declined", dialogMessage());
        assertTrue(current(act) instanceof PaymentFragment);

        // Flips the server's approval switch; the next test's reset puts it back.
        post("/ECommerceWeb/Zaltevex/control/approval", "{\"approved\":true}", "application/json");
        authenticateAndPay(act);
        waitFor(() -> current(act) instanceof PaymentSummaryFragment);
        assertEquals("TX00000001", finished);
    }

    /** Turned at the card step, the checkout stays there with its amount. */
    @Test
    public void aTurnedCheckoutKeepsItsStepAndAmount() throws Exception {
        // The controller is kept so recreate can rebuild the activity as a configuration change
        // would.
        ActivityController<ZaltevexPaymentActivity> controller = Robolectric.buildActivity(ZaltevexPaymentActivity.class,
                checkoutIntent()).setup();
        enterCustomer(controller.get());
        waitFor(() -> current(controller.get()) instanceof CardPaymentFragment);
        // recreate yields a new activity instance, so later checks use act rather than the old
        // controller.get() result.
        ZaltevexPaymentActivity act = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(act) instanceof CardPaymentFragment);
        // The total is still the base amount of 100 after recreation, with no fee added twice.
        assertEquals(100.0, CheckoutSession.getInstance().getFees().getTotal(), 0.0);
    }

    /** A merchant the server does not know gets its error shown, and OK closes the checkout. */
    @Test
    public void aMerchantInfoErrorIsShownAndClosesTheCheckout() throws Exception {
        // A merchant id the server has no record of, so the merchant-info request answers with an
        // error.
        CalmeTra.merchantId = "nobody";
        ZaltevexPaymentActivity act = startCheckout(checkoutIntent());
        waitFor(() -> dialogMessage() != null);
        assertEquals("Unknown merchant", dialogMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void tokenizationChecksTheCardAndItsTypeAndReturnsTheSavedCard() throws Exception {
        // setup runs the activity through create, start and resume, and the idle lets its first
        // fragment attach.
        CardTokenizationActivity act = Robolectric.buildActivity(CardTokenizationActivity.class,
                CardTokenizationActivity.createIntent(host)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View v = current(act).getView();
        ((ZaltevexPluginCustomEditText) v.findViewById(R.id.card_number_field)).setText("3530111333300000");
        ((ZaltevexPluginCustomEditText) v.findViewById(R.id.expiry_field)).setText(thisMonth()); // still valid
        ((ZaltevexPluginCustomEditText) v.findViewById(R.id.cvv_field)).setText("123");
        v.findViewById(R.id.submit_button).performClick();
        // The error is compared as text, since the layout's getError returns a CharSequence.
        assertEquals("a card of no known type is refused", host.getString(R.string.invalid_card_number),
                String.valueOf(((ZaltevexPluginCustomTextInputLayout) v.findViewById(R.id.card_number_layout)).getError()));
        ((ZaltevexPluginCustomEditText) v.findViewById(R.id.card_number_field)).setText("5500000000000004");
        ((ZaltevexPluginCustomEditText) v.findViewById(R.id.cvv_field)).setText("12");
        v.findViewById(R.id.submit_button).performClick();
        // No dialog yet means the short CVV stopped the submit before any request.
        assertNull("a short CVV sends nothing", ShadowDialog.getLatestDialog());
        ((ZaltevexPluginCustomEditText) v.findViewById(R.id.cvv_field)).setText("123");
        v.findViewById(R.id.submit_button).performClick();
        waitFor(() -> dialogMessage() != null);
        // The confirmation dialog has to be dismissed before the activity sets its result.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        // The saved card is read back by writing it to a parcel and skipping a string and a long
        // in write order; the next string is the last four digits, "0004" for the card entered.
        SavedCard card = shadowOf(act).getResultIntent().getParcelableExtra("card_token");
        Parcel parcel = Parcel.obtain();
        card.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        parcel.readString();
        parcel.readLong();
        assertEquals("0004", parcel.readString());
    }

    @Test
    public void mandatoryShippingAddsTheCourierAndCashOnDeliveryFees() throws Exception {
        // This merchant requires shipping, so the customer step leads to the shipping options
        // before the payment method.
        CalmeTra.merchantId = "glamera-shop";
        ZaltevexPaymentActivity act = startCheckout(checkoutIntent());
        enterCustomer(act);
        waitFor(() -> current(act) instanceof PaymentOptionsFragment);
        View v = current(act).getView();
        ((ZaltevexPluginCustomEditText) v.findViewById(R.id.name_input)).setText("Mona");
        ((ZaltevexPluginCustomEditText) v.findViewById(R.id.email_input)).setText("Street 1");
        v.findViewById(R.id.type_input).performClick();
        // The first option list is loaded from the server, so the test waits for it to open before
        // picking.
        waitFor(() -> list() != null);
        pick("Cairo");
        v.findViewById(R.id.sub_type_input).performClick();
        pick("Maadi");
        v.findViewById(R.id.plan_input).performClick();
        pick("Degla");
        v.findViewById(R.id.city_input).performClick();
        // Waits for the courier list itself, not just any open list, so pick does not run against
        // a dialog that does not yet hold the couriers.
        waitFor(() -> list() != null && "City Express".equals(String.valueOf(list().getAdapter().getItem(0))));
        pick("City Express");
        v.findViewById(R.id.area_input).performClick();
        pick("Same day");
        v.findViewById(R.id.submit_button).performClick();
        waitFor(() -> current(act) instanceof CardPaymentFragment);
        current(act).getView().findViewById(R.id.service_field).performClick();
        pick("Cash on delivery");
        // Base 100 plus the 40 courier fee plus the 10 cash-on-delivery fee.
        assertEquals(100 + 40 + 10, CheckoutSession.getInstance().getFees().getTotal(), 0.0);
        // Ends on credit card after one more round trip through cash on delivery, so repeated
        // switches must not pile up the 10 fee.
        for (String service : new String[] {"Credit card", "Cash on delivery", "Credit card"}) {
            current(act).getView().findViewById(R.id.service_field).performClick();
            pick(service);
        }
        assertEquals("each switch away takes the fee off", 100 + 40, CheckoutSession.getInstance().getFees().getTotal(), 0.0);
    }

    // --- helpers

    /** The expiry field's text for a card that expires this month. */
    private static String thisMonth() {
        // Formatted as MMyy in the US locale, the current month, which the checkout and
        // tokenization screens are expected to accept.
        return new java.text.SimpleDateFormat("MMyy", java.util.Locale.US).format(new java.util.Date());
    }

    private ZaltevexPaymentActivity startCheckout() throws Exception {
        // Fails with a NullPointerException if host started nothing for result.
        return startCheckout(shadowOf(host).getNextStartedActivityForResult().intent);
    }

    /** The checkout of the cart that the app handed to the plugin, for the merchant set in CalmeTra. */
    private Intent checkoutIntent() {
        // Copies the app's cart items into a new list so the intent does not hold the shared list
        // itself.
        return ZaltevexPaymentActivity.createIntent(host, CalmeTra.merchantId, new java.util.ArrayList<>(sdk.PaymentPlugin.cartItems), "en");
    }

    private ZaltevexPaymentActivity startCheckout(Intent intent) throws Exception {
        // Robolectric does not launch started activities itself, so the test builds the checkout
        // from the intent and takes it to resumed.
        return Robolectric.buildActivity(ZaltevexPaymentActivity.class, intent).setup().get();
    }

    private void enterCustomer(Activity act) throws Exception {
        // Waits for the customer step, fills its email and mobile fields and continues.
        waitFor(() -> current(act) instanceof CustomerInfoFragment);
        View f = current(act).getView();
        ((ZaltevexPluginCustomEditText) f.findViewById(R.id.email_input)).setText("a@b.com");
        ((ZaltevexPluginCustomEditText) f.findViewById(R.id.mobile_input)).setText("01012345678");
        f.findViewById(R.id.continue_button).performClick();
    }

    /** Pays by card: the 3-D secure page is fetched from the server as the web view would. */
    private void authenticateAndPay(ZaltevexPaymentActivity act) throws Exception {
        // Clearing recorded dialogs makes dialogMessage see only what this attempt shows;
        // otherwise the second attempt would still find the first decline dialog.
        ShadowDialog.reset();
        current(act).getView().findViewById(R.id.pay_button).performClick();
        ShadowActivity.IntentForResult migs = shadowOf(act).getNextStartedActivityForResult();
        // The started authentication must carry the request code the checkout later receives its
        // result under.
        assertEquals(5642, migs.requestCode);
        // The web page is not loaded by the shadow web view, so the test fetches it with post and
        // feeds the redirect to the client.
        MigsAuthenticationActivity m = Robolectric.buildActivity(MigsAuthenticationActivity.class, migs.intent).setup().get();
        WebView web = m.findViewById(R.id.webView);
        String page = post(migs.intent.getStringExtra("REQUEST_URL").replace(serverUrl, ""),
                "merchantCode=" + CalmeTra.merchantId + "&amount=100.0", "application/x-www-form-urlencoded");
        // Takes the redirect target from the page's url=...". The page is the assertion message,
        // so a failure shows what the server sent.
        Matcher next = Pattern.compile("url=([^\"]+)\"").matcher(page);
        assertTrue(page, next.find());
        // Handing the URL to the page's client is what makes the authentication activity finish
        // with RESULT_OK.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, next.group(1));
        assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());
        // Delivers the authentication result back to the checkout as onActivityResult would.
        shadowOf(act).receiveResult(migs.intent, Activity.RESULT_OK, shadowOf(m).getResultIntent());
    }

    /**
     * Turning on output makes HttpURLConnection send a POST; getInputStream throws on an error
     * status, so any non-success reply fails the test.
     */
    private String post(String path, String body, String type) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(serverUrl + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(bytes);
        }
        return bytes.toString("UTF-8");
    }

    private static Fragment current(Activity act) {
        return UiUtils.findCurrentFragment(act);
    }

    /**
     * Up to 250 rounds of 20 ms, about five seconds; sleeping lets background requests finish and
     * idling then runs what they posted to the main thread. The final assert reports a timeout.
     */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Returns null when no dialog has been shown or the latest one has no message view.
     */
    private static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null ? null : d.findViewById(R.id.dialog_message);
        return message == null ? null : message.getText().toString();
    }

    /** Picks the item with this title in the selection dialog that is open. */
    private static void pick(String title) {
        // Throws a NullPointerException if no selection dialog is showing; items match by their
        // String.valueOf text, and the idle runs the click's effects before returning.
        ListView lv = list();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(lv.getAdapter().getItem(i)))) {
                shadowOf(lv).performItemClick(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + title + " to pick");
    }

    /**
     * A dismissed latest dialog counts as no list open.
     */
    private static ListView list() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : findList(d.getWindow().getDecorView());
    }

    /**
     * Depth-first search of the view tree, returning the first ListView found or null.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }
}
