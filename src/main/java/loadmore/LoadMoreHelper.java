/*
 * Tracks the load-more footer of a BaseQuickAdapter list and decides when to ask the listener for
 * the next page. Scrolling reports positions to onScrollPosition, which calls loadMore near the
 * end. The caller then reports the outcome with loadComplete, loadEnd or loadFail, and each of
 * these sets loadState and refreshes the footer row. After a completed load, postCheckScroll
 * clears canLoadMore, and ScrollCheckTask restores it only when the list no longer fits on screen.
 * All state sits in public fields shared with ClickDispatcher and the posted tasks.
 */
package loadmore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

public class LoadMoreHelper {
    public OnLoadMoreListener loadMoreListener;
    public boolean loadMoreEnabled;
    /**
     * When false, scrolling never starts a load, but a footer tap can still retry.
     */
    public boolean autoLoad = true;
    public boolean noMoreData;
    public int preloadCount = 1;

    public BaseLoadMoreView loadMoreView = LoadMoreDefaults.defaultLoadMoreView;
    public LoadMoreStatus loadState = LoadMoreStatus.Complete;

    public final BaseQuickAdapter<?, ?> adapter;

    public boolean canLoadMore = true;
    /**
     * While true, postCheckScroll returns at once, so canLoadMore is not cleared after a load.
     */
    public boolean checkPending = true;

    public LoadMoreHelper(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    /**
     * Availability is compared before and after the change, so the footer row is inserted or
     * removed only on a real transition, and a newly shown footer starts in Complete.
     */
    public final void setLoadMoreEnabled(boolean enabled) {
        boolean wasAvailable = canLoadMoreNow();
        this.loadMoreEnabled = enabled;
        boolean isAvailable = canLoadMoreNow();
        if (wasAvailable && !isAvailable) {
            this.adapter.notifyItemRemoved(getLoadMorePosition());
        } else if (!wasAvailable && isAvailable) {
            this.loadState = LoadMoreStatus.Complete;
            this.adapter.notifyItemInserted(getLoadMorePosition());
        }
    }

    /**
     * An empty data list makes this false, so the footer never shows without items.
     */
    public final boolean canLoadMoreNow() {
        if (this.loadMoreListener == null || !this.loadMoreEnabled) return false;
        if (this.loadState == LoadMoreStatus.End && this.noMoreData) return false;
        return !this.adapter.getData().isEmpty();
    }

    public final void onScrollPosition(int position) {
        // Fires once the position is within preloadCount of the end: with 20 items and
        // preloadCount 1, position must be at least 19. It also needs Complete state and the
        // overflow check.
        if (!this.autoLoad || !canLoadMoreNow() || position < this.adapter.getItemCount() - this.preloadCount || this.loadState != LoadMoreStatus.Complete || this.loadState == LoadMoreStatus.Loading || !this.canLoadMore) {
            return;
        }
        loadMore();
    }

    /**
     * The Loading guard keeps repeated taps from requesting the same page twice.
     */
    public final void retryLoadMore() {
        if (this.loadState == LoadMoreStatus.Loading) return;
        this.loadState = LoadMoreStatus.Loading;
        this.adapter.notifyItemChanged(getLoadMorePosition());
        loadMore();
    }

    // Checks after layout whether the list still fills the screen
    public final void postCheckScroll() {
        if (this.checkPending) {
            return;
        }
        this.canLoadMore = false;
        RecyclerView recyclerView = this.adapter.getRecyclerViewOrNull();
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // The argument order picks the branch in ScrollCheckTask: helper first means linear,
        // manager first means staggered grid; any other manager skips the check.
        Runnable scrollCheckTask = layoutManager instanceof LinearLayoutManager ? new ScrollCheckTask(this, layoutManager) : (layoutManager instanceof StaggeredGridLayoutManager) ? new ScrollCheckTask(layoutManager, this) : null;
        if (scrollCheckTask == null) return;
        recyclerView.postDelayed(scrollCheckTask, 50L);
    }

    public final void loadComplete() {
        if (!canLoadMoreNow()) {
            return;
        }
        this.loadState = LoadMoreStatus.Complete;
        this.adapter.notifyItemChanged(getLoadMorePosition());
        postCheckScroll();
    }

    public final void loadEnd() {
        if (!canLoadMoreNow()) {
            return;
        }
        // With noMoreData left false, canLoadMoreNow still returns true in End state.
        this.noMoreData = false;
        this.loadState = LoadMoreStatus.End;
        this.adapter.notifyItemChanged(getLoadMorePosition());
    }

    public final void loadFail() {
        if (!canLoadMoreNow()) {
            return;
        }
        this.loadState = LoadMoreStatus.Fail;
        this.adapter.notifyItemChanged(getLoadMorePosition());
    }

    public final int getLoadMorePosition() {
        if (this.adapter.hasEmptyView()) {
            return -1;
        }
        // The footer follows headers, data and footers: 1 header, 20 items and no footers give
        // position 21.
        return this.adapter.getHeaderLayoutCount() + this.adapter.getData().size() + this.adapter.getFooterLayoutCount();
    }

    public final void loadMore() {
        this.loadState = LoadMoreStatus.Loading;
        RecyclerView recyclerView = this.adapter.getRecyclerViewOrNull();
        if (recyclerView != null) {
            // Posting delays the listener call until after the current layout pass; with no
            // RecyclerView the listener is called at once.
            recyclerView.post(new LoadMoreTask(this));
            return;
        }
        OnLoadMoreListener onLoadMoreListener = this.loadMoreListener;
        if (onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }
}
