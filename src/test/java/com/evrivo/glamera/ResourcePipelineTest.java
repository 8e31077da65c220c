/*
 * Reads the app_name string through the test application's Context. Getting the app's own text
 * back shows that its resources are on Robolectric's resource path.
 */
package com.evrivo.glamera;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void appResourcesAreLoadedFromTheAaptApk() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Salon bookings", context.getString(R.string.app_name));
    }
}
