package com.weldatra.advodroid.adapter.recycler.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the previous (older) page when the list is scrolled to its end, and the next (newer) one at its start
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // No page is requested while a load is running, so repeated scroll events do not stack
        // requests.
        if (isLoading()) {
            return;
        }
        // Fires on every downward scroll event while the last item is visible. With 20 items it
        // fires once item 19 shows, so isLoading must turn true as soon as a load starts.
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            loadPreviousPage();
        } else if (dy < 0 && layoutManager.findFirstVisibleItemPosition() == 0) {
            loadNextPage();
        }
    }

    public abstract boolean isLoading();

    public abstract void loadNextPage();

    public abstract void loadPreviousPage();
}
