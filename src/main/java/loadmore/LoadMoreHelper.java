package loadmore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Holds load-more state for one BaseQuickAdapter. The load-more row sits after the headers, data
 * and footers.
 */
public class LoadMoreHelper {
    public d0.f_2 loadMoreListener;
    public boolean loadMoreEnabled;
    public boolean autoLoad = true;
    public boolean noMoreData;
    public int preloadCount = 1;

    public e0.a_2 loadMoreView = LoadMoreDefaults.defaultLoadMoreView;
    public e0.b loadState = e0.b.Complete;

    public final BaseQuickAdapter<?, ?> adapter;

    public boolean canLoadMore = true;
    public boolean checkPending = true;

    public LoadMoreHelper(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public final void setLoadMoreEnabled(boolean z) {
        // Availability is compared before and after the change, so the row is inserted or removed
        // only when its visibility actually flips, keeping adapter positions consistent.
        boolean can = canLoadMoreNow();
        this.loadMoreEnabled = z;
        boolean nowZ = canLoadMoreNow();
        if (can && !nowZ) {
            this.adapter.notifyItemRemoved(getLoadMorePosition());
        } else if (!can && nowZ) {
            // A newly shown row starts in Complete so it can load or be tapped.
            this.loadState = e0.b.Complete;
            this.adapter.notifyItemInserted(getLoadMorePosition());
        }
    }

    public final boolean canLoadMoreNow() {
        if (this.loadMoreListener == null || !this.loadMoreEnabled) return false;
        // End hides the row only together with noMoreData. loadEnd clears noMoreData, so after it
        // the row stays visible in End.
        if (this.loadState == e0.b.End && this.noMoreData) return false;
        return !this.adapter.getData().isEmpty();
    }

    public final void onScrollPosition(int i) {
        // Fires once the position is within preloadCount of the end: with 20 items and
        // preloadCount 1, i must be at least 19. It also needs Complete state and the overflow
        // check.
        if (!this.autoLoad || !canLoadMoreNow() || i < this.adapter.getItemCount() - this.preloadCount || this.loadState != e0.b.Complete || this.loadState == e0.b.Loading || !this.canLoadMore) {
            return;
        }
        loadMore();
    }

    public final void retryLoadMore() {
        if (this.loadState == e0.b.Loading) return;
        this.loadState = e0.b.Loading;
        this.adapter.notifyItemChanged(getLoadMorePosition());
        loadMore();
    }

    // Checks after layout whether the list still fills the screen
    public final void postCheckScroll() {
        if (this.checkPending) {
            return;
        }
        // Cleared first and set back only by the posted ScrollCheckTask. With no RecyclerView or
        // an unsupported layout manager, automatic loading stays off.
        this.canLoadMore = false;
        RecyclerView recyclerViewOrNull = this.adapter.getRecyclerViewOrNull();
        if (recyclerViewOrNull == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerViewOrNull.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        boolean z = layoutManager instanceof LinearLayoutManager;
        // GridLayoutManager extends LinearLayoutManager, so grids take the linear check. Staggered
        // grids check each span.
        Runnable scrollCheckTask = z ? new ScrollCheckTask(this, layoutManager) : (layoutManager instanceof StaggeredGridLayoutManager) ? new ScrollCheckTask(layoutManager, this) : null;
        if (scrollCheckTask == null) return;
        recyclerViewOrNull.postDelayed(scrollCheckTask, 50L);
    }

    public final void loadComplete() {
        if (!canLoadMoreNow()) {
            return;
        }
        this.loadState = e0.b.Complete;
        this.adapter.notifyItemChanged(getLoadMorePosition());
        postCheckScroll();
    }

    public final void loadEnd() {
        if (!canLoadMoreNow()) {
            return;
        }
        this.noMoreData = false;
        this.loadState = e0.b.End;
        this.adapter.notifyItemChanged(getLoadMorePosition());
    }

    public final void loadFail() {
        if (!canLoadMoreNow()) {
            return;
        }
        this.loadState = e0.b.Fail;
        this.adapter.notifyItemChanged(getLoadMorePosition());
    }

    public final int getLoadMorePosition() {
        if (this.adapter.hasEmptyView()) {
            // While the empty view is shown there is no load-more row, so -1 is returned.
            return -1;
        }
        // With 1 header, 10 items and 1 footer, the row is at position 12.
        return this.adapter.getHeaderLayoutCount() + this.adapter.getData().size() + this.adapter.getFooterLayoutCount();
    }

    public final void loadMore() {
        // Set before any work starts, so the Complete check in onScrollPosition and the guard in
        // retryLoadMore block a second load.
        this.loadState = e0.b.Loading;
        RecyclerView recyclerViewOrNull = this.adapter.getRecyclerViewOrNull();
        if (recyclerViewOrNull != null) {
            // With an attached RecyclerView the work is posted to its queue. Without one, the
            // listener is called right away.
            recyclerViewOrNull.post(new androidx.camera.core.impl.g_2(this));
            return;
        }
        d0.f_2 onLoadMoreListener = this.loadMoreListener;
        if (onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }
}
