/*
 * Callback that receives the position of the chosen sort option as a boxed Integer.
 */
package sorting;

/**
 * Receives the sort option a sort-by row was tapped for.
 */
public interface SortByClickHandler {
    void onSortSelected(Integer position);
}
