/*
 * Starts the local API server once for the class, so the app's server URLs point at it. It then
 * launches the app through Screens and prints the screen it routes to, with that screen's visible
 * texts. Last, it checks that a first launch lands on the language choice.
 */
package com.evrivo.glamera;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start (the README's start command runs this): the launcher activity plays the
 * splash and routes; the screen it routes to is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void firstLaunchRoutesToTheLanguageChoice() {
        Activity screen = Screens.launch();
        System.out.println("Screen after start: " + Screens.describe(screen));
        assertEquals(ChangeLanguageActivity.class, screen.getClass());
    }
}
