package com.evrivo.glamera.jobs;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.Screens;

import java.time.Duration;

/** Finding fragments, tapping list rows and reading their texts, for the job tests. */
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

    /** Taps a list row where its click handler sits (the row or a view in it). */
    static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layOut(list);
        Screens.settle(Duration.ofMillis(300));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertTrue("row " + position + " has no click handler", clickIn(row));
        Screens.settle(Duration.ofSeconds(2));
    }

    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    static boolean clickIn(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickIn(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    static String rows(RecyclerView list) {
        layOut(list);
        Screens.settle(Duration.ofMillis(300));
        return texts(list);
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
