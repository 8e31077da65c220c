/*
 * Checks two screens that show what their Intent hands them. The HTML viewer shows the given title
 * and the text of the given HTML content. The web view shows its title and loads a schemeless
 * address over https. Every test signs in first, which also resets the server.
 */
package com.evrivo.glamera.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.evrivo.glamera.Screens;
import com.evrivo.glamera.StubServer;
import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerActivity;
import com.evrivo.glamera.ui.shared.web_view.WebViewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** P: the HTML viewer with content handed to it, and the web view. */
@RunWith(RobolectricTestRunner.class)
public class PMiscJobTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void signIn() {
        SignedInClient.signIn();
    }

    @Test
    public void htmlViewerShowsTheContentItIsGiven() {
        Activity viewer = Screens.start(new Intent(RuntimeEnvironment.getApplication(), HTMLViewerActivity.class)
                .putExtra("title", "Your safety").putExtra("content", "<p>Masks on request.</p>"));
        // Both the title and the paragraph's text must appear in the description Screens.describe
        // gives of the screen.
        String shown = Screens.describe(viewer);
        assertTrue(shown, shown.contains("Your safety") && shown.contains("Masks on request."));
    }

    @Test
    public void webViewOpensAnAddressStartingWithWwwOverHttps() {
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "Weekly offers").putExtra("url", "www.example.com/offers"));
        View root = screen.getWindow().getDecorView();
        assertNotNull(JobViews.find(root, "Weekly offers"));
        assertEquals("https://www.example.com/offers", shadowOf(JobViews.first(root, WebView.class)).getLastLoadedUrl());
    }
}
