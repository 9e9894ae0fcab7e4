/*
 * Runs after a completed load to decide whether automatic loading may start again. It reads the
 * completely visible rows from the layout manager. It sets the helper's canLoadMore back to true
 * only when the list does not show every item at once. If everything fits, canLoadMore stays
 * false, as postCheckScroll left it, so onScrollPosition will not fire again for a list shorter
 * than the screen.
 */
package loadmore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class ScrollCheckTask implements Runnable {
    // 0: linear layout, 1: staggered grid layout
    public final int kind;
    public final RecyclerView.LayoutManager manager;
    public final LoadMoreHelper helper;

    /**
     * Manager-first argument order marks the staggered-grid branch.
     */
    public ScrollCheckTask(RecyclerView.LayoutManager manager, LoadMoreHelper helper) {
        this.kind = 1;
        this.manager = manager;
        this.helper = helper;
    }

    public ScrollCheckTask(LoadMoreHelper helper, RecyclerView.LayoutManager manager) {
        this.kind = 0;
        this.helper = helper;
        this.manager = manager;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
                int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                int itemCount = helper.adapter.getItemCount();
                int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // Example: 10 items with rows 0 to 9 all fully shown makes allVisible true and
                // leaves loading off; a last fully visible row of 6 turns loading back on.
                boolean allVisible = (lastPosition + 1 == itemCount && firstPosition == 0);
                if (!allVisible) helper.canLoadMore = true;
                break;

            case 1:
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) manager;
                int spanCount = layoutManager.getSpanCount();
                int[] lastPositions = new int[spanCount];
                layoutManager.findLastCompletelyVisibleItemPositions(lastPositions);
                // Takes the largest last fully visible position over all spans: spans reporting 7
                // and 9 give 9, which with 10 items means the end is on screen.
                int maxLastVisiblePosition = -1;
                boolean isEmpty = (spanCount == 0);
                if (!isEmpty) {
                    for (int i = 0; i < spanCount; i++) {
                        if (lastPositions[i] > maxLastVisiblePosition) {
                            maxLastVisiblePosition = lastPositions[i];
                        }
                    }
                }
                if (maxLastVisiblePosition + 1 != helper.adapter.getItemCount()) {
                    helper.canLoadMore = true;
                }
                break;
        }
    }
}
