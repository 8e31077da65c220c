/*
 * Tests the provider list of a business type as a guest against the stub server. list() opens the
 * list for a title and type id, and rows() gives its salon rows. filter() runs the whole round
 * trip to the filter screen and back and returns the request that screen handed over. Through
 * these the tests check opening a salon, the guest sign-in prompt on the heart, narrowing and
 * widening by filter chips, which sort flag the last radio or a reset sets, the customer-service
 * fallback, and the map screen with and without a location.
 */
package com.evrivo.glamera.jobs;

import static com.evrivo.glamera.jobs.JobViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.Screens;
import com.evrivo.glamera.StubServer;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;
import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.search.filter.FilterFragment;
import com.evrivo.glamera.ui.shared.search.providers_map.ProvidersMapActivity;
import com.evrivo.glamera.utils.IntentKeys;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * G1 providers of a business type, G2 their filter and sort, G3 the providers on a map.
 */
@RunWith(RobolectricTestRunner.class)
public class GProviderListsJobTest {

    /** Children of an item_provider row: the heart is the fourth. */
    private static final int HEART = 3;

    /**
     * The stub server runs for the whole class, so state a test changes on it, such as favourites,
     * is still there for later tests. That is why the heart test compares states before and after
     * rather than against a fixed value.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void guest() {
        SignedInClient.guest();
    }

    /**
     * Starts the list through its own createIntent factory with the given title and business type
     * id, and false as the last flag.
     */
    private static BusinessTypesSearchActivity list(String title, int businessTypeId) {
        return (BusinessTypesSearchActivity) Screens.start(
                BusinessTypesSearchActivity.createIntent(RuntimeEnvironment.getApplication(), title, businessTypeId, false));
    }

    /**
     * The salon rows sit in the search bar's RecyclerView, not in the list container.
     */
    private static RecyclerView rows(BusinessTypesSearchActivity list) {
        return list.getBinding().searchBar.recyclerView;
    }

    /** Opens the filter from the list, lets the user act on it, applies it and hands back the request the list then sends. */
    private static GetProvidersRequest filter(BusinessTypesSearchActivity list, java.util.function.Consumer<FilterFragment> act) {
        // The filter button starts the filter screen for a result.
        list.getBinding().listContainer.filterButton.performClick();
        // peek leaves the started intent queued, so Screens.next can still open that screen. The
        // same intent object is kept so the result can be routed back to the request that started
        // it.
        Intent request = shadowOf(list).peekNextStartedActivityForResult().intent;
        FragmentActivity screen = (FragmentActivity) Screens.next(list);
        FilterFragment filter = (FilterFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(FilterFragment.class.getName());
        // The caller's actions run on the live filter fragment before apply. A reset here
        // therefore acts on whatever the caller checked just before it.
        act.accept(filter);
        filter.getBinding().applyButton.performClick();
        // Apply must close the filter with RESULT_OK. Any other code means the list would ignore
        // the result and the later asserts would test stale rows.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Robolectric does not return results between activities by itself. The filter's result
        // intent is handed to the list against the original request, and the list then reloads
        // from it.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        Screens.settle(Duration.ofSeconds(1));
        // The request is read from the filter's result under the key "object". It is the same
        // object the list received, so tests can check its sort flags and filters.
        return (GetProvidersRequest) shadowOf(screen).getResultIntent().getSerializableExtra("object");
    }

    @Test
    public void aBusinessTypeListsItsSalonsAndOpensOne() {
        BusinessTypesSearchActivity list = list("Nails", 2);
        String shown = Screens.describe(list);
        assertTrue(shown, shown.contains("Lotus Beauty Salon") && shown.contains("Nile Nails Studio"));
        assertEquals(2, rows(list).getAdapter().getItemCount());

        // The second row is Nile Nails Studio, so the details screen must open for provider 2.
        rows(list).getChildAt(1).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(ProviderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2, details.getIntExtra(IntentKeys.EXTRA_PROVIDER_ID, -1));
    }

    @Test
    public void aGuestTappingTheHeartIsAskedToSignIn() {
        BusinessTypesSearchActivity list = list("Nails", 2);
        // The favourites state is captured first so the test can prove the tap sent nothing to the
        // server.
        String before = StubServer.control("state/favourites");
        ((ViewGroup) rows(list).getChildAt(0)).getChildAt(HEART).performClick();
        Screens.settle(Duration.ofMillis(500));
        // The sign-in prompt may be drawn in the screen or in a dialog, so the text of both is
        // searched.
        String shown = Screens.describe(list) + dialogs(list);
        assertTrue(shown, shown.contains(list.getString(com.evrivo.glamera.R.string.sign_in_to_add_favourite)));
        assertEquals(before, StubServer.control("state/favourites"));
    }

    @Test
    public void filtersNarrowTheListAndRemovingTheirChipWidensItAgain() {
        BusinessTypesSearchActivity list = list("Nails", 2);
        filter(list, f -> {
            f.getBinding().homeServiceCheckBox.setChecked(true);
            f.getBinding().maleRadio.setChecked(true);
        });
        // Home service together with male leaves one salon of the two.
        assertEquals(1, rows(list).getAdapter().getItemCount());
        assertTrue(Screens.describe(list).contains("Lotus Beauty Salon"));
        RecyclerView chips = list.getBinding().gridRecycler;
        assertEquals(1, chips.getAdapter().getItemCount());   // home service; the price range was not narrowed

        ((ViewGroup) chips.getChildAt(0)).getChildAt(1).performClick();
        // Child 1 of a chip row is its remove control. Removing the only chip drops the filter and
        // reloads, so the list is back to both salons.
        Screens.settle(Duration.ofSeconds(1));
        assertEquals(0, chips.getAdapter().getItemCount());
        assertEquals(2, rows(list).getAdapter().getItemCount());
    }

    @Test
    public void theSortFollowsTheRadioLastChosenAndTheReset() {
        BusinessTypesSearchActivity list = list("Nails", 2);
        // A first filter pass with male is applied so the second pass, with female, has to replace
        // that choice.
        filter(list, f -> f.getBinding().maleRadio.setChecked(true));
        GetProvidersRequest sent = filter(list, f -> f.getBinding().femaleRadio.setChecked(true));
        // After the female radio the request sorts by recommended only.
        assertTrue(sent.isSortByRecommended() && !sent.isSortByTopReview());
        sent = filter(list, f -> {
            f.getBinding().ratingCheckBox.setChecked(true);
            f.getBinding().priceRangeSeekBar.setMinStartValue(200).setMaxStartValue(230).apply();
            f.getBinding().resetButton.performClick();
        });
        // Within one pass the reset wins over the rating and price changes made before it: the
        // request sorts by top review only and carries no filters.
        assertTrue(sent.isSortByTopReview() && !sent.isSortByRecommended());
        assertTrue(sent.getFilterObjs().isEmpty()); // the reset clears the rating and the price range too
        assertEquals(2, rows(list).getAdapter().getItemCount());
    }

    @Test
    public void removingThePriceChipResetsTheRange() {
        BusinessTypesSearchActivity list = list("Nails", 2);
        filter(list, f -> {
            f.getBinding().priceRangeSeekBar.setMinStartValue(200).setMaxStartValue(230).apply();
            assertEquals("200 230", f.getBinding().minPriceText.getText() + " " + f.getBinding().maxPriceText.getText());
        });
        // Moving the range to 200..230 adds a price chip in the first chip slot, which the removal
        // below relies on.
        assertEquals(1, rows(list).getAdapter().getItemCount());   // only Nile Nails has a service at 200..230

        RecyclerView chips = list.getBinding().gridRecycler;
        ((ViewGroup) chips.getChildAt(0)).getChildAt(1).performClick();
        Screens.settle(Duration.ofSeconds(1));
        // Removing the price chip restores the full range and both salons.
        assertEquals(2, rows(list).getAdapter().getItemCount());
    }

    @Test
    public void noSalonLeftOffersCustomerService() {
        // Business type 5 has no salon with home service, which makes the list empty.
        BusinessTypesSearchActivity list = list("Barber", 5);
        filter(list, f -> f.getBinding().homeServiceCheckBox.setChecked(true));
        assertEquals(View.VISIBLE, list.getBinding().searchBar.actionButton.getVisibility());
        assertEquals(list.getString(com.evrivo.glamera.R.string.contact_with_customer_service),
                list.getBinding().searchBar.actionButton.getText().toString());
    }

    @Test
    public void theMapWithoutLocationPermissionOffersRetry() {
        BusinessTypesSearchActivity list = list("Nails", 2);
        // In this screen the emptyView is the control that opens the map.
        list.getBinding().emptyView.performClick();
        ProvidersMapActivity map = (ProvidersMapActivity) Screens.next(list);
        // Without location permission the map offers its buttons and hides the salon cards.
        assertEquals(View.VISIBLE, map.getBinding().buttonsContainer.getVisibility());
        assertEquals(View.GONE, map.getBinding().cardContainer.getVisibility());
    }

    @Test
    public void theMapWithALocationShowsTheCardsAndItsType() {
        // Permission is granted before the list starts, so the map screen can read a location once
        // it opens.
        JobViews.allowLocation();
        BusinessTypesSearchActivity list = list("Nails", 2);
        list.getBinding().emptyView.performClick();
        ProvidersMapActivity map = (ProvidersMapActivity) Screens.next(list);
        // The position is fixed after the map screen exists, and the two salon cards then appear.
        JobViews.fix(30.05, 31.24);
        assertEquals(2, map.getBinding().providersScroller.getAdapter().getItemCount());

        map.getBinding().markerImage.performClick();
        Screens.settle(Duration.ofMillis(200));
        // The marker image opens the map-type pop-up, found by its fragment tag.
        androidx.fragment.app.DialogFragment types = (androidx.fragment.app.DialogFragment)
                map.getSupportFragmentManager().findFragmentByTag("chooseMapTypePopUp");
        types.getDialog().findViewById(com.evrivo.glamera.R.id.bg_satellite).performClick();
        Screens.settle(Duration.ofMillis(500));
        // A one-slot array lets the getMapAsync lambda write back the map type, since a lambda
        // cannot assign a local. The settle that follows lets the callback run before the read.
        int[] type = {0};
        ((com.google.android.gms.maps.SupportMapFragment) map.getSupportFragmentManager()
                .findFragmentById(com.evrivo.glamera.R.id.map)).getMapAsync(m -> type[0] = m.getMapType());
        Screens.settle(Duration.ofMillis(100));
        // 2 is GoogleMap.MAP_TYPE_SATELLITE, the type chosen in the pop-up.
        assertEquals(2, type[0]);

        JobViews.tapRow(map.getBinding().providersScroller, 0);
        assertEquals(ProviderDetailsActivity.class.getName(),
                shadowOf(map).getNextStartedActivity().getComponent().getClassName());
    }
}
