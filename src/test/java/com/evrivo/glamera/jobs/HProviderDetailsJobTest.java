/*
 * Covers the screens reached from a salon: details, a service or package opened by link, reviews,
 * working times and the gallery, all against the stub server. Each test starts as a guest, and
 * signIn() swaps in a stored user when a test needs one. The guest paths check that booking asks
 * for sign-in. The signed-in paths check the cart: its total, the step-one hand-off, and the
 * prompt to clear the other cart when salon and home items are mixed. listSizes() and confirm()
 * are tree and dialog helpers for the last tests.
 */
package com.evrivo.glamera.jobs;

import static com.evrivo.glamera.jobs.JobViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.Screens;
import com.evrivo.glamera.StubServer;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.User;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;
import app.subtag.ProviderDetailsFragment;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsActivity;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;
import com.evrivo.glamera.ui.provider_details.working_times.ProviderWorkingTimesActivity;
import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;
import com.evrivo.glamera.utils.IntentKeys;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * H1 provider details, H2 service details, H3 package details, H4 reviews, H5 working times and
 * branches, H6 the full-screen gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class HProviderDetailsJobTest {

    /**
     * Returned by SignedInClient.guest() before each test. signIn() writes the user into this same
     * object.
     */
    private AppPreferences preferences;

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void guest() {
        preferences = SignedInClient.guest();
    }

    /**
     * Stores a user built from minimal JSON, a client id and a token, which is enough for the
     * screens to treat the client as signed in.
     */
    private void signIn() {
        preferences.setLoggedInUser(new Gson().fromJson("{\"ClientId\":501,\"Token\":\"t\"}", User.class));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The id is passed both as the provider id and as companyID, so every reader of either extra
     * sees the same salon.
     */
    private static Intent provider(int id) {
        return new Intent(app(), ProviderDetailsActivity.class).putExtra(IntentKeys.EXTRA_PROVIDER_ID, id)
                .putExtra("companyID", id);
    }

    @Test
    public void theDetailsShowTheSalonItsReviewsAndPackages() {
        // Provider 1 is the stub's salon with reviews and the Bridal Day package.
        Activity details = Screens.start(provider(1));
        Screens.settle(Duration.ofSeconds(1));
        String shown = Screens.describe(details);
        assertTrue(shown, shown.contains("Lotus Beauty Salon") && shown.contains("4.7")
                && shown.contains("Best blow dry in Nasr City.") && shown.contains("Bridal Day"));
        ProviderDetailsActivity screen = (ProviderDetailsActivity) details;
        showsAtLeast(screen.getBinding().viewPager, 150); // the image slider
        row(screen.getBinding().adsRecycler, 0); // features
        row(screen.getBinding().offersRecycler, 0); // tags
    }

    @Test
    public void aGuestSelectingAServiceIsAskedToSignInToBook() {
        ProviderDetailsActivity details = (ProviderDetailsActivity) Screens.start(provider(1));
        // The services fragment lives in the activity's container. It is called directly rather
        // than through a tap.
        ProviderDetailsFragment services = (ProviderDetailsFragment) details.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        services.onSubTagClicked(0);     // the first service of the list is tapped
        Screens.settle(Duration.ofMillis(500));
        assertTrue(dialogs(details).contains(details.getString(R.string.sign_in_to_book_now)));
    }

    @Test
    public void aSignedInUserPicksAServiceAndBookOpensStepOne() {
        signIn();
        ProviderDetailsActivity details = (ProviderDetailsActivity) Screens.start(provider(1));
        // Tapping the first item adds the package to the cart.
        tapRow(((ProviderDetailsFragment) details.getSupportFragmentManager()
                .findFragmentById(R.id.container)).getRecyclerView(), 0);     // Bridal Day, 2400
        // The cart's total must be on screen before the book button is used.
        reachable(details.getBinding().phoneText);   // the cart's total
        // clickIn returns whether the click reached the button, and the assert requires it to have
        // done so.
        assertTrue(clickIn(details.getBinding().button));
        assertEquals(BookingStepOneActivity.class, Screens.next(details).getClass());
    }

    /** Until the salon has loaded (here it never does), the heart and share icons do nothing. */
    @Test
    public void theHeartAndShareWaitForTheSalon() {
        signIn();
        // Provider 999 does not exist on the stub server, so the salon never loads.
        ProviderDetailsActivity details = (ProviderDetailsActivity) Screens.start(provider(999));
        Screens.settle(Duration.ofSeconds(1));
        details.getBinding().toolbar.favouriteIcon.performClick();
        details.getBinding().toolbar.shareIcon.performClick();
        Screens.settle(Duration.ofSeconds(1));
        // Neither the share sheet nor any other screen was started.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void mixingSalonAndHomeItemsAsksToClearTheOtherCart() {
        signIn();
        ProviderDetailsActivity details = (ProviderDetailsActivity) Screens.start(provider(1));
        RecyclerView items = ((ProviderDetailsFragment) details.getSupportFragmentManager()
                .findFragmentById(R.id.container)).getRecyclerView();
        // The same RecyclerView is reused after each tab switch, so row 0 is always the first item
        // of the tab being shown.
        JobViews.tapRow(items, 0);     // the Bridal Day package in the salon, 2400
        // The total is shown in phoneText as the price with one decimal and the currency.
        assertEquals("2400.0 EGP", details.getBinding().phoneText.getText().toString());

        details.getBinding().tagsContainer.performClick();     // the home service tab
        Screens.settle(Duration.ofSeconds(1));
        JobViews.tapRow(items, 0);     // the same package at home, 3000
        // A home item added while the cart holds salon items asks to clear the salon cart first.
        // The item is not added until this is answered.
        assertTrue(dialogs(details).contains(details.getString(R.string.clear_salon_services)));
        confirm(details);
        // After confirming, the tap is repeated because the first tap only raised the question.
        // The cart then holds one home item totalling 3000.
        JobViews.tapRow(items, 0);
        assertEquals("1 " + details.getString(R.string.selected_service),
                details.getBinding().addressText.getText().toString());
        assertEquals("3000.0 EGP", details.getBinding().phoneText.getText().toString());

        details.getBinding().bottomBar.performClick();     // back to the salon tab
        Screens.settle(Duration.ofSeconds(1));
        JobViews.tapRow(items, 0);
        // The rule holds both ways: going back to the salon tab with a home cart asks to clear the
        // home services.
        assertTrue(dialogs(details).contains(details.getString(R.string.clear_home_services)));
    }

    @Test
    public void aServiceLinkOpensTheServiceAndAGuestIsAskedToSignInToBook() {
        // The service link opens the details screen, which passes straight on to the service
        // screen for service 101.
        Activity details = Screens.start(ProviderDetailsActivity.createServiceIntent(app(), 1, 101, 0, false));
        ServiceDetailsActivity service = (ServiceDetailsActivity) Screens.next(details);
        Screens.settle(Duration.ofSeconds(1));
        String shown = Screens.describe(service);
        // The service's list price is 250, and with the salon's 20% offer it shows 200: 250 × 0.8
        // = 200.
        assertTrue(shown, shown.contains("Women's Haircut") && shown.contains("200"));   // 250 less the 20% offer
        showsAtLeast(service.getBinding().descriptionWebView, 150);

        service.getBinding().bookButton.performClick();
        Screens.settle(Duration.ofMillis(500));
        assertTrue(dialogs(service).contains(service.getString(R.string.sign_in_to_book_now)));
        // 0 is Activity.RESULT_CANCELED, so the guest's tap returned nothing to the salon.
        assertEquals(0, shadowOf(service).getResultCode());
    }

    @Test
    public void aSignedInUserBookingAServiceReturnsItToTheSalon() {
        signIn();
        Activity details = Screens.start(ProviderDetailsActivity.createServiceIntent(app(), 1, 101, 0, false));
        ServiceDetailsActivity service = (ServiceDetailsActivity) Screens.next(details);
        service.getBinding().bookButton.performClick();
        // A signed-in book sets RESULT_OK and closes the service screen, so the salon screen that
        // opened it receives the service.
        assertEquals(Activity.RESULT_OK, shadowOf(service).getResultCode());
        assertTrue(service.isFinishing());
    }

    @Test
    public void aPackageLinkOpensThePackageWithItsServicesAndAGuestIsAskedToSignIn() {
        Activity details = Screens.start(ProviderDetailsActivity.createPackageIntent(app(), 1, 1001, 0, false));
        PackageDetailsActivity pack = (PackageDetailsActivity) Screens.next(details);
        String shown = Screens.describe(pack);
        assertTrue(shown, shown.contains("Bridal Day") && shown.contains("2400.0 EGP"));
        // The package lists its three services.
        assertEquals(3, pack.getBinding().servicesRecycler.getAdapter().getItemCount());

        pack.getBinding().bookButton.performClick();
        Screens.settle(Duration.ofMillis(500));
        assertTrue(dialogs(pack).contains(pack.getString(R.string.sign_in_to_book_now)));
        assertEquals(0, shadowOf(pack).getResultCode());
    }

    @Test
    public void theReviewsShowTheHistogramAndEveryComment() {
        ProviderReviewsActivity reviews = (ProviderReviewsActivity) Screens.start(
                new Intent(app(), ProviderReviewsActivity.class).putExtra(IntentKeys.EXTRA_PROVIDER_ID, 1));
        // Three reviews: two five-star and one four-star, as the bar values below show.
        assertTrue(Screens.describe(reviews).contains("Based on (3) Reviews"));
        assertEquals(3, reviews.getBinding().reviewsList.getAdapter().getItemCount());
        assertEquals(2f, reviews.getBinding().footer.fiveStarProgress.getProgress(), 0f);
        assertEquals(1f, reviews.getBinding().footer.fourStarProgress.getProgress(), 0f);
        // The add-review button stays hidden for this client.
        assertEquals(View.GONE, reviews.getBinding().addReviewButton.getVisibility());   // no completed booking to rate
        reachable(reviews.getBinding().footer.oneStarProgress);   // the last of the five bars
        row(reviews.getBinding().reviewsList, 2);
    }

    @Test
    public void theWorkingTimesListTheBranchesAndTheWeek() {
        Activity times = Screens.start(new Intent(app(), ProviderWorkingTimesActivity.class)
                .putExtra(IntentKeys.EXTRA_PROVIDER_ID, 1).putExtra("companyID", 1));
        // listSizes walks the tree depth-first and records each RecyclerView's count in the order
        // met. Here that gives two branches first, then the seven days of the week.
        assertEquals(Arrays.asList(2, 7), listSizes(times.getWindow().getDecorView(), new ArrayList<>()));
        assertTrue(Screens.describe(times).contains("Lotus Beauty Salon - Nasr City"));
    }

    @Test
    public void theGalleryOpensAtTheTappedImage() {
        ProviderDetailsActivity details = (ProviderDetailsActivity) Screens.start(provider(1));
        // The second slider image is tapped directly through the activity's callback.
        details.onImageClick(1);     // the second picture of the salon's slider is tapped
        GallerySliderActivity gallery = (GallerySliderActivity) Screens.next(details);
        // The gallery opens on index 1, the image that was tapped, among the salon's two images.
        assertEquals(1, gallery.getBinding().sliderPager.getCurrentItem());
        assertEquals(2, gallery.getBinding().thumbnails.getAdapter().getItemCount());
    }

    /**
     * Adds the item count of every RecyclerView that has an adapter and skips those without one.
     * Because a RecyclerView is itself a ViewGroup, lists nested inside rows are counted too, each
     * after its parent. The list passed in collects the counts and is also returned.
     */
    private static List<Integer> listSizes(View v, List<Integer> out) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            out.add(((RecyclerView) v).getAdapter().getItemCount());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                listSizes(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Presses the positive button of every dialog fragment whose dialog is an AlertDialog, then
     * lets the result settle. With no such dialog it only waits.
     */
    private static void confirm(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() instanceof AlertDialog) {
                ((AlertDialog) ((DialogFragment) f).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }
        }
        Screens.settle(Duration.ofMillis(500));
    }
}
