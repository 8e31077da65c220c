/*
 * Drives the home screen's offers tab against the stub server as a guest, inside Robolectric.
 * offers() opens the home screen and switches to the tab. One test taps a category and then an
 * offer, and checks which provider and package the offer opens. The other accepts the tab's pop-up
 * ad and checks both the clipboard and the click count the stub server recorded for that ad. The
 * server starts once per class, and each test starts again as a guest.
 */
package com.evrivo.glamera.jobs;

import static com.evrivo.glamera.jobs.JobViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.Screens;
import com.evrivo.glamera.StubServer;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.shared.ads.AdsPopUp;
import com.evrivo.glamera.utils.IntentKeys;

import offers.OffersFragment;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The offers tab's job (E): offers by category, and its pop-up ad (C2). */
@RunWith(RobolectricTestRunner.class)
public class EOffersJobTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void guest() {
        SignedInClient.guest();
    }

    /**
     * Starts the home screen and taps the offers item of the bottom navigation. It then gives the
     * tab two seconds to load its categories and offers before any test reads them.
     */
    private static HomeActivity offers() {
        HomeActivity activity = (HomeActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        activity.findViewById(R.id.nav_offers).performClick();
        Screens.settle(Duration.ofSeconds(2));
        return activity;
    }

    /**
     * Reads the stub server's ad state as JSON and scans its Result array for the entry whose AdID
     * matches, returning that entry's NoOfClicks. An id that is not in the array fails the test
     * instead of returning zero.
     */
    private static int clicksOf(int adId) throws Exception {
        JSONArray ads = new JSONObject(StubServer.control("state/ads")).getJSONArray("Result");
        for (int i = 0; i < ads.length(); i++) {
            if (ads.getJSONObject(i).getInt("AdID") == adId) {
                return ads.getJSONObject(i).getInt("NoOfClicks");
            }
        }
        throw new AssertionError("no ad " + adId);
    }

    @Test
    public void offersFollowTheChosenCategory() {
        HomeActivity activity = offers();
        OffersFragment fragment = find(activity.getSupportFragmentManager(), OffersFragment.class);
        RecyclerView offers = fragment.getBinding().toolbar.recyclerView;
        // The fragment's list holds the categories, four of them here. The toolbar's list holds
        // the offers of the category being shown.
        assertEquals(4, fragment.getBinding().list.getAdapter().getItemCount());
        assertTrue(rows(offers), rows(offers).contains("20% off women's haircuts all week."));

        tapRow(fragment.getBinding().list, 2); // "Spa"
        // Tapping the third category narrows the offers to the single spa offer. Its row must then
        // open provider 3 with package 1003.
        assertEquals(1, offers.getAdapter().getItemCount());
        assertTrue(rows(offers), rows(offers).contains("Massage and facial together."));
        tapRow(offers, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProviderDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra(IntentKeys.EXTRA_PROVIDER_ID, 0));
        assertEquals(1003, opened.getIntExtra("packageID", 0));
    }

    @Test
    public void promoCodeAdCopiesItsCode() throws Exception {
        HomeActivity activity = offers();
        // The pop-up is looked up by its fragment tag, so it has to be showing already once the
        // tab has settled.
        AdsPopUp popUp = (AdsPopUp) activity.getSupportFragmentManager().findFragmentByTag("adsPopUp");
        clickIn(popUp.getDialog().findViewById(R.id.btn_positive));
        Screens.settle(Duration.ofSeconds(1));
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("WELCOME10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Ad 3 is the one whose code was copied, and a single accept must count exactly one click
        // on the server.
        assertEquals(1, clicksOf(3));
    }
}
