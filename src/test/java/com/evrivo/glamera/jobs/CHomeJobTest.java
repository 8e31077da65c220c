package com.evrivo.glamera.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.evrivo.glamera.Screens;
import com.evrivo.glamera.StubServer;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.utils.ResourceProvider;

import app.home.HomeFragment;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab's jobs (C): the feed, the pop-up ad, top rated, the area, rating, support. */
@RunWith(RobolectricTestRunner.class)
public class CHomeJobTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void reset() {
        StubServer.reset();
        // library manifests are not merged, so Picasso's context provider is set up here
        Robolectric.setupContentProvider(PicassoProvider.class);
        prefs().setFirstTime(false);
    }

    private static AppPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return new AppPreferences(context.getSharedPreferences(AppPreferences.PREF_USER_SESSION, 0),
                context.getSharedPreferences(AppPreferences.PREF_APP_SETTINGS, 0), new ResourceProvider(context));
    }

    private static HomeActivity home() {
        HomeActivity activity = (HomeActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Screens.settle(Duration.ofSeconds(2));
        return activity;
    }

    private static HomeFragment homeFragment(FragmentActivity activity) {
        return (HomeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
    }

    @Test
    public void guestSeesTheHomeFeed() {
        prefs().setGuest();
        HomeActivity activity = home();
        System.out.println(Screens.describe(activity));
        HomeFragment fragment = homeFragment(activity);
        assertEquals("Hi Guest", fragment.getBinding().subtitleText.getText().toString());
        assertEquals(6, fragment.getBinding().secondaryRecycler.getAdapter().getItemCount());
        assertTrue(fragment.getBinding().detailsRecycler.getAdapter().getItemCount() > 0);
    }
}
