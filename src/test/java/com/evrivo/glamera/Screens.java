/*
 * Tests call launch to follow the app from its launcher, or start and next for any intent. Every
 * start runs the activity up to resumed and then settles, and next polls the shadow activity for
 * the intent it started. settle is the one place time moves: it advances the paused main looper in
 * steps while real time passes for background threads. describe walks the view tree to report the
 * visible texts.
 */
package com.evrivo.glamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs screens as a user meets them: the launcher activity first, then each activity that the
 * current one starts, and tells what a screen shows.
 */
public final class Screens {

    private Screens() {
    }

    /** Starts the launcher activity and returns the screen it routes to. */
    public static Activity launch() {
        // The launcher intent comes from the package manager, so the activity the manifest marks
        // as launcher is the one started.
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = start(main);
        return next(splash);
    }

    /** Starts the activity that the intent names, runs it to resumed and lets its work settle. */
    public static Activity start(Intent intent) {
        try {
            // Only explicit intents work here, because the class is loaded from the intent's
            // component name.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup drives the activity through create, start, resume and visible, in the order
            // Android uses.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle(Duration.ofSeconds(1));
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits (in the looper's time) for the activity to start another one, and starts it. */
    public static Activity next(Activity from) {
        // Up to 100 polls of 100 ms each, about ten seconds of real time, before the test fails.
        for (int i = 0; i < 100; i++) {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null) {
                return start(intent);
            }
            settle(Duration.ofMillis(100));
        }
        throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
    }

    /** Runs the main looper for the given time, with real time for the work on other threads. */
    public static void settle(Duration duration) {
        long end = System.currentTimeMillis() + duration.toMillis();
        // Each round moves the looper's clock 50 ms but sleeps only 5 ms, so looper time runs well
        // ahead of real time; one second of settling can advance the looper by several seconds.
        // The do-while runs at least one round, even for a zero duration.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** The activity's name and the texts it shows. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getName());
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // isShown is false for a view that is hidden itself or sits under a hidden parent, so the
        // whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
