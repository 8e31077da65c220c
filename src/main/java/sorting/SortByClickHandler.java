package sorting;

/**
 * Receives the position of the sort option row the user tapped.
 */
public interface SortByClickHandler {

    void onSortSelected(Integer position);
}
