/*
 * Wraps an activity's support fragment manager. One call swaps the fragment shown in a container,
 * and the other empties the back stack.
 */
package com.evrivo.glamera.utils;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment transactions used by the screens.
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    /** Puts the fragment into the container, optionally on the back stack. */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment, @IdRes int containerId,
                                       boolean addToBackStack) {
        // The simple class name is both the fragment tag and the back stack name, so two fragments
        // of one class share a tag.
        String tag = fragment.getClass().getSimpleName();
        androidx.fragment.app.FragmentTransaction transaction = activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // commit schedules the transaction instead of running it at once, so the new fragment is
        // not yet attached when this returns.
        transaction.commit();
    }

    /** Pops every fragment the activity has put on its back stack. */
    public static void clearBackStack(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            // Popping inclusively to the first entry's id removes that entry and everything above
            // it, which leaves the stack empty.
            manager.popBackStack(manager.getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
