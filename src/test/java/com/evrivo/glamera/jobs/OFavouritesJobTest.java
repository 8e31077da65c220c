/*
 * Drives the favourites screens against StubServer. A signed-in client sees its favourite salons
 * listed, and a pull-to-refresh replaces the rows rather than adding to them. Removing a salon
 * after confirming the dialog clears it on the server. On a blog post the heart adds a salon,
 * while a guest is asked to sign in and the stored favourites stay as seeded. Each test first
 * calls SignedInClient.signIn or guest, which resets the server, so no test depends on another's
 * changes. Row taps go through clickRowView, which reaches private binding fields by reflection
 * and then lets the screen settle.
 */
package com.evrivo.glamera.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.R;
import com.evrivo.glamera.Screens;
import com.evrivo.glamera.StubServer;
import com.evrivo.glamera.ui.profile.blog.blog_details.BlogDetailsActivity;
import com.evrivo.glamera.ui.profile.favourites.FavouritesTabsActivity;

import app.favourites.FavouritesListFragment;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** O: the favourites list and the heart on a salon. */
@RunWith(RobolectricTestRunner.class)
public class OFavouritesJobTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /** A bound view of a list row that its binding keeps to itself (the heart, the remove button). */
    private static void clickRowView(View row, String field) {
        // Reads the data binding attached to the row's root view, which rowShowing supplies. If
        // the view has no binding, getBinding returns null and the next line fails with a
        // NullPointerException.
        ViewDataBinding binding = DataBindingUtil.getBinding(row);
        try {
            // getDeclaredField looks only at the concrete binding class's own fields, not its
            // superclasses. An unknown name ends in the AssertionError below.
            Field f = binding.getClass().getDeclaredField(field);
            f.setAccessible(true);
            ((View) f.get(binding)).performClick();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Gives the screen up to one second through Screens.settle, so any calls or dialogs the
        // tap starts have run before the caller asserts.
        Screens.settle(Duration.ofSeconds(1));
    }

    /**
     * Climbs from the view showing the text up to the RecyclerView's direct child, the row root
     * that carries the binding. If the text is not inside a RecyclerView, the loop runs past the
     * window's root and fails on the cast.
     */
    private static View rowShowing(View root, String text) {
        View v = JobViews.find(root, text);
        assertNotNull(text, v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Opens blog post 801 directly, with fromDynamicLink false. The heart tests rely on that post
     * listing the salon they tap.
     */
    private static Activity blogPost() {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), BlogDetailsActivity.class)
                .putExtra("blogID", 801).putExtra("fromDynamicLink", false));
    }

    @Test
    public void favouriteSalonsAreListedAndOneIsRemovedAfterConfirming() throws Exception {
        SignedInClient.signIn();
        FavouritesTabsActivity screen = (FavouritesTabsActivity) Screens.start(
                new Intent(RuntimeEnvironment.getApplication(), FavouritesTabsActivity.class));
        Screens.settle(Duration.ofSeconds(1));
        View root = screen.getWindow().getDecorView();
        FavouritesListFragment salons = JobViews.find(screen.getSupportFragmentManager(), FavouritesListFragment.class);
        RecyclerView list = salons.getBinding().headerBinding.recyclerView;
        // Row count after the first load, compared after the refresh. A list that appended instead
        // of replacing would double it.
        int shown = list.getAdapter().getItemCount();
        JobViews.pull(salons.getBinding().headerBinding.swipeRefresh);
        assertEquals("loaded again in place of, not beside, the first", shown, list.getAdapter().getItemCount());
        // Taps the remove button on that salon's row. Removal must first ask for confirmation,
        // which the next line checks.
        clickRowView(rowShowing(root, "Nile Nails Studio"), "actionButton");
        assertEquals(screen.getString(R.string.delete_favourite_hint), JobViews.dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle(Duration.ofSeconds(2));
        // Reads the server's stored favourites directly: after the removal, the list under key 501
        // is empty.
        assertEquals("{\"State\": 100, \"Message\": \"Success\", \"Result\": {\"501\": []}}", StubServer.control("state/favourites"));
    }

    @Test
    public void heartOnASalonAddsItToTheFavourites() {
        SignedInClient.signIn();
        Activity post = blogPost();
        Screens.settle(Duration.ofSeconds(1));
        clickRowView(rowShowing(post.getWindow().getDecorView(), "Lotus Beauty Salon"), "favouriteIcon");
        String favourites = StubServer.control("state/favourites");
        // The list under key 501 goes from the seeded [2], which the guest test sees unchanged, to
        // [2, 1] after the tap.
        assertTrue(favourites, favourites.contains("\"501\": [2, 1]"));
    }

    @Test
    public void guestTappingTheHeartIsAskedToSignIn() {
        SignedInClient.guest();
        Activity post = blogPost();
        Screens.settle(Duration.ofSeconds(1));
        clickRowView(rowShowing(post.getWindow().getDecorView(), "Lotus Beauty Salon"), "favouriteIcon");
        assertEquals(post.getString(R.string.sign_in_to_add_favourite), JobViews.dialogMessage());
        // A guest's tap sends nothing, so the stored list keeps only its seeded entry.
        assertTrue(StubServer.control("state/favourites").contains("\"501\": [2]"));
    }
}
