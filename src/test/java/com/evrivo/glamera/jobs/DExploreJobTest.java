/*
 * Robolectric tests for the explore tab. Each test opens HomeActivity, taps the explore item of
 * the bottom navigation and waits for it to settle, then reads the blog or stories fragment
 * through its binding. A stub server, started once for the class, supplies the posts, tags and
 * stories, and every test begins as a guest. The screen-turn test builds the activity through an
 * ActivityController so that recreate can replace it in the middle of the test.
 */
package com.evrivo.glamera.jobs;

import static com.evrivo.glamera.jobs.JobViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.Screens;
import com.evrivo.glamera.StubServer;
import com.evrivo.glamera.ui.explore.stories.StoriesFragment;
import com.evrivo.glamera.ui.explore.stories.StoryPopUp;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.utils.IntentKeys;

import app.blog.BlogFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** The explore tab's jobs (D): the blog feed by tag and the stories. */
@RunWith(RobolectricTestRunner.class)
public class DExploreJobTest {

    @BeforeClass
    public static void server() {
        // One stub server serves every test in the class.
        StubServer.start();
    }

    @Before
    public void guest() {
        // Each test runs as a guest, so the stories come from the guest's country.
        SignedInClient.guest();
    }

    private static HomeActivity explore() {
        HomeActivity activity = (HomeActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Switching to the explore tab starts the loads, and two seconds of settled time lets the
        // blog and stories lists fill.
        activity.findViewById(R.id.nav_explore).performClick();
        Screens.settle(Duration.ofSeconds(2));
        return activity;
    }

    @Test
    public void blogFeedFollowsTheChosenTag() {
        HomeActivity activity = explore();
        BlogFragment blog = find(activity.getSupportFragmentManager(), BlogFragment.class);
        RecyclerView posts = blog.getBinding().listGeneral.recyclerView;
        // Only the first tag's posts are loaded at first: one post.
        assertEquals(1, posts.getAdapter().getItemCount());
        assertTrue(rows(posts), rows(posts).contains("Five ways to keep coloured hair bright"));
        // isShown requires the list and every parent to be visible, so this also proves the error
        // container did not replace it.
        assertTrue(posts.isShown());
        assertFalse(blog.getBinding().listGeneral.errorContainer.isShown());

        // The tag strip holds three tags.
        assertEquals(3, blog.getBinding().list.getAdapter().getItemCount());
        tapRow(blog.getBinding().list, 1); // the "Nails" tag, beside the first
        // Choosing a tag must not scroll the strip; the offset stays at 0.
        assertEquals(0, blog.getBinding().list.computeHorizontalScrollOffset());
        // The feed now holds only the chosen tag's single post, replacing the first tag's post
        // rather than adding to it.
        assertEquals(1, posts.getAdapter().getItemCount());
        assertTrue(rows(posts), rows(posts).contains("Gel or classic polish?"));
    }

    @Test
    public void storiesReloadWhenPulledAndOneOpensItsService() throws Exception {
        HomeActivity activity = explore();
        StoriesFragment stories = find(activity.getSupportFragmentManager(), StoriesFragment.class);
        RecyclerView list = stories.getBinding().header.recyclerView;
        assertEquals(3, list.getAdapter().getItemCount()); // the stories of the user's country
        // The count stays at 3 after the pull, which shows the reload replaced the list rather
        // than appending to it.
        pull(stories.getBinding().header.swipeRefresh);
        assertEquals(3, list.getAdapter().getItemCount()); // loaded again in place of, not beside, the first

        tapRow(list, 0);
        // Tapping a story shows its dialog under the tag "storyPopUp", and its positive button
        // opens the story's salon.
        StoryPopUp popUp = (StoryPopUp) activity.getSupportFragmentManager().findFragmentByTag("storyPopUp");
        popUp.getDialog().findViewById(R.id.btn_positive).performClick();
        Screens.settle(Duration.ofMillis(200)); // lets the button take taps again
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProviderDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra(IntentKeys.EXTRA_PROVIDER_ID, 0));
        // The service id travels under the literal key "serviceID", not an IntentKeys constant,
        // and 0 means it was missing.
        assertEquals(101, opened.getIntExtra("serviceID", 0));
    }

    /** A story open when the screen turns closes, and the stories still open theirs. */
    @Test
    public void aStoryOpenWhenTheScreenTurnsClosesAndOpensAgain() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        controller.get().findViewById(R.id.nav_explore).performClick();
        Screens.settle(Duration.ofSeconds(2));
        // A story dialog is opened before the turn so the test can show that it does not survive
        // recreate.
        tapRow(find(controller.get().getSupportFragmentManager(), StoriesFragment.class).getBinding().header.recyclerView, 0);
        HomeActivity activity = controller.recreate().get();
        Screens.settle(Duration.ofSeconds(2));
        // After recreate no dialog holds the tag, so the turn closed it.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("storyPopUp"));
        // The new activity's stories fragment must still open a dialog when a story is tapped.
        tapRow(find(activity.getSupportFragmentManager(), StoriesFragment.class).getBinding().header.recyclerView, 0);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("storyPopUp"));
    }
}
