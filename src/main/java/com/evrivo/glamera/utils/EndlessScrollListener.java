/*
 * Watches downward scrolls of a linear list. When the last visible row comes close enough to the
 * end, it bumps a page counter and asks the subclass to load that page. The subclass reports
 * whether a load is running, and that check is the only guard against asking for the next page
 * twice.
 */
package com.evrivo.glamera.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the user scrolls down to within VISIBLE_THRESHOLD rows of the end of
 * the list, unless a page is still loading.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    static final int VISIBLE_THRESHOLD = 3;

    private final LinearLayoutManager layoutManager;
    private int currentPage;

    public EndlessScrollListener(LinearLayoutManager layoutManager, int startPage) {
        this.layoutManager = layoutManager;
        this.currentPage = startPage;
    }

    public abstract boolean isLoading();

    public abstract void onLoadMore(int nextPage, int totalItemsCount);

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || isLoading()) {
            return;
        }
        int totalItemCount = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // With 20 items, a last visible row of 16 triggers a load (16 + 3 >= 19), while 15 does
        // not (18 < 19).
        if (lastVisible + VISIBLE_THRESHOLD >= totalItemCount - 1) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount);
        }
    }
}
