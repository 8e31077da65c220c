/*
 * Checks that updateReviews replaces the rows in the list the adapter was built with, and that
 * passing that same list back keeps its contents.
 */
package reviews;

import static org.junit.Assert.assertEquals;

import com.evrivo.glamera.data.model.api.ProviderReview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProviderReviewsAdapterTest {

    /** New reviews replace the rows; handing the adapter its own list keeps them. */
    @Test
    public void updateReplacesTheRows() {
        // A mutable copy, because the adapter changes this list in place and the test reads its
        // size afterwards; List.of alone is immutable.
        List<ProviderReview> rows = new ArrayList<>(List.of(new ProviderReview()));
        ProviderReviewsAdapter adapter = new ProviderReviewsAdapter(rows);

        adapter.updateReviews(List.of(new ProviderReview(), new ProviderReview()));
        assertEquals(2, rows.size());

        // The same list object goes in and must still hold both rows afterwards.
        adapter.updateReviews(rows);
        assertEquals(2, rows.size());
    }
}
