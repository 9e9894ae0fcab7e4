package androidx.camera.core.impl;

import loadmore.LoadMoreHelper;

/** What LoadMoreHelper.loadMore posts to the RecyclerView: calls the helper's listener. */
public final class g_2 implements Runnable {
    private final LoadMoreHelper helper;

    public g_2(LoadMoreHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        if (helper.loadMoreListener != null) helper.loadMoreListener.onLoadMore();
    }
}
