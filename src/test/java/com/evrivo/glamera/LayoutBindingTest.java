package com.evrivo.glamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout whose root carries a data binding tag inflates through DataBindingUtil and the app's
 * mapper into a binding of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBoundLayoutInflatesThroughTheMapper() throws Exception {
        int bound = 0;
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            View raw = inflater().inflate(id, null, false);
            Object tag = raw.getTag();
            if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
                continue;
            }
            assertEquals(f.getName(), "layout/" + f.getName() + "_0", tag);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater(), id, null, false);
            assertNotNull(f.getName(), binding);
            assertTrue(f.getName(), binding.getClass().getName().startsWith("app.databinding."));
            bound++;
        }
        assertTrue(bound >= 100);
    }

    private static LayoutInflater inflater() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        return LayoutInflater.from(activity);
    }
}
