/*
 * Drives EndlessScrollListener.onScrolled with a layout manager that always reports 20 items and
 * the last visible position the test sets, and records the pages passed to onLoadMore. The second
 * constructor argument is 0. A page is asked for at last position 16 but not at 15. Nothing is
 * asked for while isLoading returns true or when dy is negative.
 */
package com.evrivo.glamera.utils;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EndlessScrollListenerTest {

    /**
     * Read by the overridden findLastVisibleItemPosition, so a test moves the list by assigning
     * it.
     */
    private int lastVisible;
    private boolean loading;
    private final List<Integer> requestedPages = new ArrayList<>();

    private EndlessScrollListener listener() {
        LinearLayoutManager manager = new LinearLayoutManager(RuntimeEnvironment.getApplication()) {
            @Override
            public int getItemCount() {
                return 20;
            }

            @Override
            public int findLastVisibleItemPosition() {
                return lastVisible;
            }
        };
        return new EndlessScrollListener(manager, 0) {
            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void onLoadMore(int nextPage, int totalItemsCount) {
                requestedPages.add(nextPage);
            }
        };
    }

    @Test
    public void theNextPageIsAskedForOnlyNearTheEnd() {
        EndlessScrollListener listener = listener();
        lastVisible = 15;
        // dy of 10 scrolls downward. Position 15 of 20 leaves four items below it, and no page is
        // asked for. The RecyclerView argument is null, so onScrolled must not use it.
        listener.onScrolled(null, 0, 10);
        assertEquals(0, requestedPages.size());
        lastVisible = 16;
        listener.onScrolled(null, 0, 10);
        // At position 16, three items are left below and the first request asks for page 1.
        assertEquals(List.of(1), requestedPages);
    }

    @Test
    public void nothingIsAskedForWhileLoadingOrScrollingUp() {
        EndlessScrollListener listener = listener();
        lastVisible = 19;
        loading = true;
        // The last item is visible but loading is true, so nothing is asked for. Next, loading is
        // false but dy is negative, and still nothing is asked for.
        listener.onScrolled(null, 0, 10);
        loading = false;
        listener.onScrolled(null, 0, -10);
        assertEquals(0, requestedPages.size());
    }
}
