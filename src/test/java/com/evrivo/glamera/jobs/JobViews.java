/*
 * Shared view and device helpers for the job tests, all static. Lookups work depth first: search
 * walks a view tree with a predicate and underlies find, first, button and clickIn, while find on
 * a FragmentManager walks fragments and their children. The click and row helpers check reachable
 * before acting, so a view a user could not see or scroll to fails the test. They also wait
 * through Screens.settle so that the work each click starts can finish. The location helpers act
 * on Robolectric's shadow of the system LocationManager: allowLocation before a screen starts, fix
 * once it is listening.
 */
package com.evrivo.glamera.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrivo.glamera.Screens;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Finding fragments and views, clicking texts, tapping list rows and reading their texts and the
 * dialog's message, and the device's location, for the job tests.
 */
final class JobViews {

    private JobViews() {
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The view that shows the text, or null. */
    static View find(View view, String text) {
        // contentEquals needs the whole text to match, so a view whose text only contains the
        // given text is skipped.
        return search(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The first shown view of the type, or null. */
    static <T extends View> T first(View view, Class<T> type) {
        // Hidden views, and views with a hidden ancestor, are skipped by isShown; with no match,
        // type.cast(null) returns null.
        return type.cast(search(view, v -> type.isInstance(v) && v.isShown()));
    }

    /** The first view, depth first from the view itself, that matches, or null. */
    private static View search(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = search(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Button button(Activity activity) {
        // The first shown Button in the window, in tree order; the tests use it as each screen's
        // submit button.
        return first(activity.getWindow().getDecorView(), Button.class);
    }

    /** Clicks the view showing the text (or the row holding it) and lets the work settle. */
    static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        reachable(view);
        // Climbs from the text view to the nearest view with a click listener, so a text inside a
        // clickable row clicks the row; it stops at the root if nothing has one.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.settle(Duration.ofSeconds(2));
    }

    static void click(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
    }

    /** The message of the dialog on show, or null. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown or the latest one has been dismissed.
        return dialog != null && dialog.isShowing()
                ? String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText()) : null;
    }

    /** The texts of the activity's fragments and of their dialogs. */
    static String dialogs(FragmentActivity activity) {
        StringBuilder out = new StringBuilder();
        // Only the activity's top-level fragments are read, not their children.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null) {
                out.append(texts(f.getView()));
            }
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                out.append(texts(((DialogFragment) f).getDialog().getWindow().getDecorView()));
            }
        }
        return out.toString();
    }

    /**
     * The row of a list as the screen lays it out, whole inside the list; the list fills once its
     * call has answered, and scrolls to a row not laid out or not whole. A list squeezed below one
     * row fails.
     */
    static View row(RecyclerView list, int position) {
        // Up to 20 rounds of 100 ms, so a list has about two seconds to load and lay out its row.
        for (int i = 0; i < 20; i++) {
            Screens.settle(Duration.ofMillis(100));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // A holder is ignored while a layout is pending, because its position and size may
            // still change.
            View row = holder == null || list.isLayoutRequested() ? null : holder.itemView;
            // The row must have height and lie wholly inside the list; in an 800 px list, a row
            // from 760 to 860 fails this and is scrolled to.
            if (row != null && row.getHeight() > 0 && row.getTop() >= 0 && row.getLeft() >= 0
                    && row.getBottom() <= list.getHeight() && row.getRight() <= list.getWidth()) {
                assertTrue(list.isShown());
                reachable(row);
                return row;
            }
            list.scrollToPosition(position);
        }
        throw new AssertionError("row " + position + " is not shown whole in a list " + list.getHeight() + " high");
    }

    /**
     * The view is shown and the screen's layout makes it at least the given height (a slider's page,
     * a web page). The measured height: Robolectric gives a web view no frame.
     */
    static void showsAtLeast(View view, int dp) {
        Screens.settle(Duration.ofMillis(200));
        // Compares pixels with dp times the screen density; at density 2, 100 dp needs at least
        // 200 px.
        assertTrue(view.getMeasuredHeight() + " px", view.isShown()
                && view.getMeasuredHeight() >= dp * view.getResources().getDisplayMetrics().density);
    }

    /** Taps a list row where its click handler sits (the row or a view in it). */
    static void tapRow(RecyclerView list, int position) {
        // Clicks the first view with a listener in the row, depth first, which is the row itself
        // when it has one.
        assertTrue("row " + position + " has no click handler", clickIn(row(list, position)));
        Screens.settle(Duration.ofSeconds(2));
    }

    static boolean clickIn(View view) {
        View listened = search(view, View::hasOnClickListeners);
        if (listened != null) {
            reachable(listened);
        }
        // False when no view in the subtree has a click listener.
        return listened != null && listened.performClick();
    }

    /**
     * Fails unless the view lies in its window, or each view above it that scrolls (a page, a list,
     * a pager, either way) can bring it there: a view squeezed to nothing or laid out below the
     * window can't be seen or tapped.
     */
    static void reachable(View view) {
        // Starts as the view's own bounds; each step moves them into the parent's coordinates,
        // minus the parent's current scroll.
        Rect at = new Rect(0, 0, view.getWidth(), view.getHeight());
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            View parent = (View) child.getParent();
            at.offset((int) child.getX() - parent.getScrollX(), (int) child.getY() - parent.getScrollY());
            if (parent.canScrollVertically(1) || parent.canScrollVertically(-1)) {
                // A scrolling parent could bring the view into range, so its bounds are clamped
                // into the parent. A 100 px row at y 1500 in a 1000 px list moves to 900 and
                // passes, while a parent that cannot scroll leaves it at 1500 and fails it.
                at.offsetTo(at.left, Math.max(0, Math.min(at.top, parent.getHeight() - at.height())));
            }
            if (parent.canScrollHorizontally(1) || parent.canScrollHorizontally(-1)) {
                at.offsetTo(Math.max(0, Math.min(at.left, parent.getWidth() - at.width())), at.top);
            }
            // Rect.intersects needs positive overlap, so a view of zero width or height never
            // passes.
            assertTrue(view + " lies at " + at + " outside " + parent,
                    Rect.intersects(at, new Rect(0, 0, parent.getWidth(), parent.getHeight())));
        }
    }

    static String rows(RecyclerView list) {
        Screens.settle(Duration.ofMillis(300));
        return texts(list);
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Buttons are TextViews too, so their labels are included; each text ends with a newline.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** A finger pulls the list down until it refreshes, and the refresh runs. */
    static void pull(SwipeRefreshLayout refresh) throws ReflectiveOperationException {
        long now = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Fifteen moves 40 px apart, down to y 600, with event times spaced to match.
        for (int y = 40; y <= 600; y += 40) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 640, MotionEvent.ACTION_UP, x, 600, 0));
        assertTrue("a pull starts a refresh", refresh.isRefreshing());
        // A device's frame draws the spinner to the end of its move and tells the spinner, which hands
        // the refresh on; Robolectric draws no frames, so the test tells it.
        View spinner = null;
        for (int i = 0; i < refresh.getChildCount(); i++) {
            // Matched by simple class name, and the last such child wins.
            if (refresh.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                spinner = refresh.getChildAt(i);
            }
        }
        // onAnimationEnd is declared protected on View, so it is reached through reflection.
        Method ended = View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        ended.invoke(spinner);
        Screens.settle(Duration.ofSeconds(2));
    }

    /** The user allows location and the network provider is on; a screen started now may ask for a fix. */
    static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /** The device gets a network fix, as a screen that asked for updates receives it. */
    static void fix(double latitude, double longitude) {
        // The pause first gives a just-started screen time to ask for updates before the fix
        // arrives.
        Screens.settle(Duration.ofMillis(500));
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Stamped with the current time so the fix is a fresh one.
        fix.setTime(System.currentTimeMillis());
        // The shadow delivers the fix to the listeners registered for the network provider.
        shadowOf(locationManager()).simulateLocation(fix);
        Screens.settle(Duration.ofSeconds(1));
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }
}
