/*
 * Robolectric tests that drive the home tab against a stub HTTP server, which is started once for
 * the class, with each test starting as a guest. Most tests open HomeActivity through home(),
 * which lets Screens.settle run so the home load and its pop-ups can land, and then read the
 * HomeFragment binding or the intents the activity started. Tests that need a client call signIn
 * first, because it stores the verified user in the app preferences that the screen reads when it
 * opens. Effects on the server, such as ad clicks, favourites and booking ratings, are checked by
 * reading the stub's state through its control channel.
 */
package com.evrivo.glamera.jobs;

import static com.evrivo.glamera.jobs.JobViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrivo.glamera.R;
import com.evrivo.glamera.Screens;
import com.evrivo.glamera.StubServer;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.utils.IntentKeys;

import com.evrivo.glamera.data.model.api.User;
import com.evrivo.glamera.ui.main.top_rated.TopRatedActivity;
import com.evrivo.glamera.ui.shared.ads.AdsPopUp;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.google.gson.Gson;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.model.api.BusinessType;
import com.evrivo.glamera.data.model.other.HomeData;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.areas.AreaSelectionDialogFragment;
import app.home.HomeFragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab's jobs (C): the feed, the pop-up ad, top rated, rating a booking, support. */
@RunWith(RobolectricTestRunner.class)
public class CHomeJobTest {

    /**
     * Runs once before any test in the class, so every test talks to the same stub server.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * Each test begins as a guest; tests that need a client sign in afterwards and before opening
     * any screen.
     */
    @Before
    public void guest() {
        SignedInClient.guest();
    }

    /**
     * signIn writes to this store and the area test reads from it, so both use SignedInClient's
     * preferences.
     */
    private static AppPreferences prefs() {
        return SignedInClient.preferences();
    }

    /** Signs the seeded client 501 in through the server's code check and keeps the user as the app does. */
    private static void signIn() throws Exception {
        // The first call registers or finds the number on the server, which then holds a code for
        // it; the test reads that code back from the control path sms/<number> instead of
        // receiving a message.
        post("v2/account/addorget", "{\"MobileNumber\":\"01001234567\",\"CountryCode\":\"+20\"}");
        String code = new JSONObject(StubServer.control("sms/01001234567")).getString("Result");
        // Verifying with that code answers with the user under "Result". The user is turned into a
        // User with Gson, so the JSON field names must match the model.
        JSONObject user = new JSONObject(post("v2/account/VerifyPhoneNumber",
                "{\"PhoneNumber\":\"01001234567\",\"Code\":\"" + code + "\"}")).getJSONObject("Result");
        // Saving the user is what makes later screens treat the session as a client, so this must
        // happen before the activity under test is started.
        prefs().setLoggedInUser(new Gson().fromJson(user.toString(), User.class));
    }

    /**
     * Sends a blocking POST with a JSON body and returns the whole response body as UTF-8 text.
     * HttpURLConnection's getInputStream throws on an error status, so a refused call fails the
     * test at this point.
     */
    private static String post(String path, String json) throws Exception {
        // The path is appended directly to the base URL, so the property must end with a slash, as
        // in ".../api/" + "v2/account/addorget".
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("glamera.api.url") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Closing the output stream completes the request body before the response is read below.
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Returns the records the server holds for a key, such as "ads" or "bookings", taken from the
     * "Result" array at the control path state/<key>.
     */
    private static JSONArray state(String key) throws Exception {
        return new JSONObject(StubServer.control("state/" + key)).getJSONArray("Result");
    }

    private static HomeFragment homeFragment(HomeActivity activity) {
        return find(activity.getSupportFragmentManager(), HomeFragment.class);
    }

    /**
     * Throws NullPointerException if no fragment has the tag, and ClassCastException if the
     * fragment's dialog is not an AlertDialog.
     */
    private static AlertDialog shownDialog(FragmentManager manager, String tag) {
        return (AlertDialog) ((DialogFragment) manager.findFragmentByTag(tag)).getDialog();
    }

    /**
     * Two seconds of settled time lets the home request answer and the ad and rating pop-ups
     * appear before the test looks at the screen.
     */
    private static HomeActivity home() {
        HomeActivity activity = (HomeActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Screens.settle(Duration.ofSeconds(2));
        return activity;
    }

    @Test
    public void guestSeesTheHomeFeed() {
        HomeActivity activity = home();
        HomeFragment fragment = homeFragment(activity);
        // A guest is greeted generically, not by name; compare the signed-in greeting in
        // clientRatesTheLastUnratedBooking.
        assertEquals("Hi Guest", fragment.getBinding().subtitleText.getText().toString());
        assertEquals(6, fragment.getBinding().secondaryRecycler.getAdapter().getItemCount()); // business types
        assertEquals(4, fragment.getBinding().detailsRecycler.getAdapter().getItemCount()); // top rated here
        // The rows themselves are the failure message, so a missing blog title shows what the list
        // held.
        assertTrue(rows(fragment.getBinding().itemsRecycler), rows(fragment.getBinding().itemsRecycler)
                .contains("Why a monthly massage helps"));
        assertEquals(View.GONE, fragment.getBinding().bottomLayout.getVisibility()); // nothing viewed yet
    }

    /** On a phone each Home list shows a whole row in the page, and pulling the page down loads Home again. */
    @Test
    public void homeShowsEachListsRowsAndRefreshesWhenPulled() throws Exception {
        HomeFragment fragment = homeFragment(home());
        // The four lists are checked in one loop; JobViews.row is asked for the first row of each.
        for (RecyclerView list : new RecyclerView[] {fragment.getBinding().secondaryRecycler, fragment.getBinding().photosRecycler,
                fragment.getBinding().detailsRecycler, fragment.getBinding().itemsRecycler}) {
            row(list, 0); // business types, offers, most popular, blog
        }
        SwipeRefreshLayout refresh = fragment.getBinding().refreshLayout;
        // pull performs the swipe. The assertion after it holds only if the reload finished and
        // switched the spinner off within pull's run.
        pull(refresh);
        assertFalse("Home answered the refresh", refresh.isRefreshing());
    }

    @Test
    public void popUpAdOpensItsProviderAndCountsTheClick() throws Exception {
        HomeActivity activity = home();
        // Opening Home for a guest shows the ad dialog under the tag "adsPopUp"; the cast fails if
        // another fragment holds that tag.
        AdsPopUp popUp = (AdsPopUp) activity.getSupportFragmentManager().findFragmentByTag("adsPopUp");
        popUp.getDialog().findViewById(R.id.btn_positive).performClick();
        Screens.settle(Duration.ofSeconds(1));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProviderDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The extra defaults to 0, so an intent without a provider id fails here instead of
        // passing.
        assertEquals(1, opened.getIntExtra(IntentKeys.EXTRA_PROVIDER_ID, 0));
        // The server records the tap on the first ad, so its click count goes from 0 to 1.
        assertEquals(1, state("ads").getJSONObject(0).getInt("NoOfClicks"));
    }

    @Test
    public void topRatedHeartAsksAGuestToSignInAndSavesForAClient() throws Exception {
        // As a guest, tapping the heart shows a sign-in prompt and makes no request.
        TopRatedActivity guest = (TopRatedActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), TopRatedActivity.class));
        heart(guest, 0);
        AlertDialog prompt = shownDialog(guest.getSupportFragmentManager(), "AnimatedDialog");
        assertTrue(texts(prompt.getWindow().getDecorView()).contains(guest.getString(R.string.sign_in_to_add_favourite)));

        // After signIn, a fresh TopRatedActivity is opened so that the screen reads the stored
        // client when it starts.
        signIn();
        TopRatedActivity client = (TopRatedActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), TopRatedActivity.class));
        heart(client, 0);
        // Client 501 favourites provider 1 (the first row), so 1 is appended to the seeded list.
        assertEquals("[2,1]", new JSONObject(StubServer.control("state/favourites"))  // the seed holds [2]
                .getJSONObject("Result").getJSONArray("501").toString());
    }

    /** Taps the heart (the row's clickable image) of a top-rated row. */
    private static void heart(TopRatedActivity activity, int position) {
        // clickImage returns false when no clickable image exists in the row, so the assertion
        // fails before any wait.
        assertTrue(clickImage(row(activity.getBinding().headerBinding.recyclerView, position)));
        Screens.settle(Duration.ofSeconds(2));
    }

    /**
     * Searches depth first in child order and clicks the first ImageView that has a click
     * listener, then returns performClick's result. Non-image views and images without listeners
     * are passed over. For example, a heart nested two layouts deep in the row is still reached.
     * The method returns false if the whole tree holds no such image.
     */
    private static boolean clickImage(View view) {
        if (view instanceof android.widget.ImageView && view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickImage(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void clientRatesTheLastUnratedBooking() throws Exception {
        signIn();
        HomeActivity activity = home();
        // The greeting now carries the stored user's name, which shows that signIn took effect
        // before Home opened.
        assertEquals("Hi, Sara Ahmed", homeFragment(activity).getBinding().subtitleText.getText().toString());
        // For a client with an unrated booking, Home shows the rating dialog under the tag
        // "rateProviderPopUp".
        Dialog popUp = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("rateProviderPopUp")).getDialog();
        // Submitting before any star is chosen must not send anything; only the empty-rate toast
        // appears.
        popUp.findViewById(R.id.btn_submit_review).performClick();
        assertEquals(activity.getString(R.string.empty_rate), ShadowToast.getTextOfLatestToast());

        // The stars view is measured and laid out by hand at 500 by 100 px so that getWidth is not
        // zero and the touch below lands at a real x position.
        View stars = popUp.findViewById(R.id.rate);
        stars.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        stars.layout(0, 0, 500, 100);
        long now = SystemClock.uptimeMillis();
        // x is 0.7 × 500 = 350 px. Down and up at the same point form one tap, which the inline
        // comment counts as four stars.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars.getWidth() * 0.7f, 1, 0)); // 4 stars
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars.getWidth() * 0.7f, 1, 0));
        Screens.settle(Duration.ofMillis(200)); // the button takes one tap per frame
        popUp.findViewById(R.id.btn_submit_review).performClick();
        Screens.settle(Duration.ofSeconds(2));
        // A successful rating opens the success screen, and the server marks the first booking as
        // rated with score 4.0.
        assertEquals(ShowSuccessMessageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JSONObject booking = state("bookings").getJSONObject(0);
        assertEquals(1, booking.getInt("IsRatedByClient"));
        assertEquals(4.0, booking.getDouble("RankScore"), 0);
    }

    /** Turned with the ad and rating pop-ups open, Home closes them and asks for the rating again. */
    @Test
    public void aTurnedHomeAsksForTheRatingAgain() throws Exception {
        signIn();
        // The activity is built through a controller so that recreate below can replace it the way
        // a screen turn does.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        Screens.settle(Duration.ofSeconds(2));
        // recreate returns a new activity instance, and later lookups must use it and not the old
        // one.
        HomeActivity activity = controller.recreate().get();
        Screens.settle(Duration.ofSeconds(2));
        // The rating dialog found here belongs to the new activity's fragment manager, so it was
        // shown again after the turn, still for the same booking's salon.
        Dialog popUp = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("rateProviderPopUp")).getDialog();
        assertEquals("Lotus Beauty Salon", ((TextView) popUp.findViewById(R.id.tv_salon_name)).getText().toString());
    }

    /** Business types that come back after a load without any show their section again. */
    @Test
    public void businessTypesShowAgainAfterALoadWithoutThem() throws Exception {
        HomeFragment fragment = homeFragment(home());
        // The fragment's view model holds the home data that the screen observes.
        Object viewModel = fragment.createViewModel();
        // getHomeData is not public, so it is reached by reflection. getDeclaredMethod looks only
        // at the runtime class itself, so moving or renaming the method makes this throw
        // NoSuchMethodException.
        java.lang.reflect.Method source = viewModel.getClass().getDeclaredMethod("getHomeData");
        source.setAccessible(true);
        MutableLiveData<HomeData> homeData = (MutableLiveData<HomeData>) source.invoke(viewModel);
        HomeData loaded = homeData.getValue();
        List<BusinessType> types = loaded.getBusinessTypes();
        // The same HomeData instance is changed and posted again, so the screen reacts to setValue
        // alone, with no new server load.
        loaded.setBusinessTypes(new ArrayList<>());
        homeData.setValue(loaded);
        // With an empty list, emptyLayout is expected GONE; restoring the original list below must
        // make it VISIBLE again.
        assertEquals(View.GONE, fragment.getBinding().emptyLayout.getVisibility());
        loaded.setBusinessTypes(types);
        homeData.setValue(loaded);
        assertEquals(View.VISIBLE, fragment.getBinding().emptyLayout.getVisibility());
    }

    @Test
    public void supportOpensWhatsAppAndTheLiveChat() {
        HomeActivity activity = home();
        HomeFragment fragment = homeFragment(activity);
        // The first support button starts a view intent for a WhatsApp chat link, checked by its
        // data string.
        fragment.getBinding().secondaryButton.performClick();
        Screens.settle(Duration.ofSeconds(2));
        assertEquals("https://wa.me/201000000000", shadowOf(activity).getNextStartedActivity().getDataString());

        // The second support button first shows a choice dialog under the tag "AnimatedDialog";
        // the live chat opens only after the negative button is tapped.
        fragment.getBinding().addButton.performClick();
        Screens.settle(Duration.ofSeconds(1));
        AlertDialog prompt = shownDialog(activity.getSupportFragmentManager(), "AnimatedDialog");
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // chat without the overlay
        Screens.settle(Duration.ofSeconds(1));
        assertEquals(ZopimChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void areaComesFromTheLocationOnlyWithPermission() {
        HomeActivity activity = home();
        HomeFragment fragment = homeFragment(activity);
        fragment.getBinding().footerLayout.performClick(); // no permission: nothing happens
        Screens.settle(Duration.ofSeconds(1));
        // Without location permission, tapping the area does not add the area dialog, whose tag is
        // its class name.
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag(AreaSelectionDialogFragment.class.getName()));

        // allowLocation grants the permission and fix supplies a position, and only then does the
        // same tap open the area dialog.
        JobViews.allowLocation();
        fragment.getBinding().footerLayout.performClick();
        JobViews.fix(29.96, 31.25); // Maadi
        AreaSelectionDialogFragment areas = (AreaSelectionDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AreaSelectionDialogFragment.class.getName());
        tapRow(areas.getBinding().content.recyclerView, 0); // the nearest
        Screens.settle(Duration.ofSeconds(1));
        // Choosing an area saves it in the stored country info and shows it as the Home title.
        assertEquals("Maadi", prefs().getCountryInfo().getAreaNameLocalized());
        assertEquals("Maadi", fragment.getBinding().titleText.getText().toString());
    }

    @Test
    public void unreachableServerShowsTheFailureState() {
        // The original URL is kept so that the finally block can restore it; otherwise every later
        // test would use the dead address.
        String api = System.getProperty("glamera.api.url");
        System.setProperty("glamera.api.url", "http://127.0.0.1:9/api/"); // nothing listens there
        try {
            HomeFragment fragment = homeFragment(home());
            // The failed load leaves error code 3 on the view model, and the business types list
            // never gets an adapter.
            assertEquals(Integer.valueOf(3), fragment.createViewModel().getErrorCode().getValue());
            assertEquals(null, fragment.getBinding().secondaryRecycler.getAdapter());
        } finally {
            System.setProperty("glamera.api.url", api);
        }
    }
}
