/*
 * Exercises the search screen as a guest against the stub server. type() sets the query and then
 * waits past the debounce, so each assert sees the result of the server call that the text
 * triggered. clickFirst() taps the top result, and the test then reads the intent the screen
 * started. The tests cover salon matches and the recent-search list kept in AppPreferences,
 * service-tag matches, the three-character minimum, and an empty result that turns the retry
 * button into a customer-service contact.
 */
package com.evrivo.glamera.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.Screens;
import com.evrivo.glamera.StubServer;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.SearchBean;
import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.search.SearchActivity;
import com.evrivo.glamera.utils.IntentKeys;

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
 * F1: search for salons and service tags from the search screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FSearchJobTest {

    /**
     * Reassigned before every test from SignedInClient.guest(). Recent searches written by one
     * test are read through this same object by the next step of that test.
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
     * Starts the search screen with no extras. The trending tags and recent searches it shows on
     * opening are its own loading, not anything the test types.
     */
    private static SearchActivity open() {
        return (SearchActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
    }

    /** Types as a user does and waits past the 600 ms debounce. */
    private static void type(SearchActivity search, String text) {
        search.getBinding().searchInput.setText(text);
        Screens.settle(Duration.ofMillis(1500));
    }

    /**
     * Clicks the first attached child, which is the top row on screen. An empty list, or one not
     * yet laid out, has no child, and the call then fails with a null pointer.
     */
    private static void clickFirst(RecyclerView list) {
        list.getChildAt(0).performClick();
    }

    @Test
    public void aSalonFoundByNameOpensAndJoinsTheThreeRecentSearches() {
        List<SearchBean> recent = new ArrayList<>(Arrays.asList(new SearchBean(301, "a"), new SearchBean(302, "b"),
                new SearchBean(303, "c")));
        // Three recent searches are stored before the screen opens, so the recent list is already
        // at its full size of three.
        preferences.setRecentSearch(recent);
        SearchActivity search = open();
        assertEquals(4, search.getBinding().cityList.getAdapter().getItemCount());    // the trending tags
        assertEquals(3, search.getBinding().categoryList.getAdapter().getItemCount()); // the recent searches

        type(search, "Lotus");
        assertEquals(View.VISIBLE, search.getBinding().filterContainer.getVisibility());
        assertTrue(Screens.describe(search).contains("Lotus Beauty Salon"));
        // Salon matches land in serviceList, whatever that list's name suggests.
        clickFirst(search.getBinding().serviceList);

        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(ProviderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra(IntentKeys.EXTRA_PROVIDER_ID, -1));
        List<SearchBean> now = preferences.getRecentSearch();
        // The opened salon, id 1, goes to the front and the oldest entry, 303, is dropped. [301,
        // 302, 303] becomes [1, 301, 302], still three long.
        assertEquals(Arrays.asList(1, 301, 302), Arrays.asList(now.get(0).getId(), now.get(1).getId(), now.get(2).getId()));
        assertEquals(3, now.size());
    }

    @Test
    public void aServiceTagOpensTheProvidersOfThatTag() {
        SearchActivity search = open();
        type(search, "Manicure");
        // Tag matches show in the recent container and are clicked in providerList. The first
        // match is tag 203, and its title is passed along to the provider list.
        assertEquals(View.VISIBLE, search.getBinding().recentContainer.getVisibility());
        clickFirst(search.getBinding().providerList);

        Intent list = shadowOf(search).getNextStartedActivity();
        assertEquals(BusinessTypesSearchActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(203, list.getIntExtra("appTagId", -1));
        assertEquals("Manicure", list.getStringExtra("title"));
    }

    @Test
    public void fewerThanThreeCharactersSearchNothing() {
        SearchActivity search = open();
        type(search, "Lo");     // "Lo" would match three salons
        // Two characters must not start a search at all, so the result list stays empty and the
        // plain service container stays in view.
        assertEquals(0, search.getBinding().serviceList.getAdapter().getItemCount());
        assertEquals(View.GONE, search.getBinding().filterContainer.getVisibility());
        assertEquals(View.VISIBLE, search.getBinding().serviceContainer.getVisibility());
    }

    @Test
    public void noResultOffersCustomerService() {
        SearchActivity search = open();
        type(search, "zzzz");
        // When nothing is found, the retry button stays visible but is relabelled as a
        // customer-service contact.
        assertEquals(View.VISIBLE, search.getBinding().includedResults.retryButton.getVisibility());
        assertEquals(search.getString(R.string.contact_with_customer_service),
                search.getBinding().includedResults.retryButton.getText().toString());
    }
}
