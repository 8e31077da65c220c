/*
 * Binds every page of the onboarding adapter into a fresh holder under a Robolectric FrameLayout.
 * It collects the resource id each page's image was created from, then requires four pages with
 * four distinct images.
 */
package onboarding;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.ImageView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class OnboardingPagerAdapterTest {

    /** The language screen auto-scrolls pages 0..3, so there must be four pages, each its own. */
    @Test
    public void fourPagesEachWithItsOwnImage() {
        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter();
        // Robolectric supplies the application context the parent view needs.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        Set<Integer> images = new HashSet<>();
        for (int page = 0; page < adapter.getItemCount(); page++) {
            OnboardingPagerAdapter.PageViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, page);
            // The cast requires each page's root view to be the ImageView itself.
            ImageView image = (ImageView) holder.itemView;
            // Robolectric's drawable shadow records the resource id it was loaded from, so equal
            // ids mean a repeated image.
            images.add(Shadows.shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        assertEquals(4, adapter.getItemCount());
        // The set drops duplicates, so four entries means no two pages share an image.
        assertEquals(4, images.size());
    }
}
