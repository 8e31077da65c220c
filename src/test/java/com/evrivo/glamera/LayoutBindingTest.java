/*
 * Walks every file in the layout resource folder, finds its id in the generated R class by
 * reflection, and inflates it once with a plain inflater to read the root tag. Only layouts tagged
 * layout/<name>_0 count as data bound. Those are inflated again through DataBindingUtil, which
 * must return a binding from the app.databinding package.
 */
package com.evrivo.glamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout whose root carries a data binding tag inflates through DataBindingUtil and the app's
 * mapper into a binding of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBoundLayoutInflatesThroughTheMapper() throws Exception {
        int bound = 0;
        // The folder path is relative to the working directory, so the test must run from the
        // module's root.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            View raw = inflater().inflate(id, new FrameLayout(RuntimeEnvironment.getApplication()), false);
            Object tag = raw.getTag();
            if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
                continue;
            }
            // Any other tag that starts with layout/ fails here, with the layout's name as the
            // message.
            assertEquals(name, "layout/" + name + "_0", tag);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater(), id, new FrameLayout(RuntimeEnvironment.getApplication()), false);
            assertNotNull(name, binding);
            assertTrue(name, binding.getClass().getName().startsWith("app.databinding."));
            bound++;
        }
        // At least 100 layouts must have been bound, so an empty or wrongly read folder cannot
        // pass after zero checks.
        assertTrue(bound >= 100);
    }

    private static LayoutInflater inflater() {
        // Each call builds a new FragmentActivity with the app theme, so theme attributes used in
        // the layouts resolve.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        return LayoutInflater.from(activity);
    }
}
