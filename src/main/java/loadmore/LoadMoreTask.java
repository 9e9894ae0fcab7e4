package loadmore;

/** What LoadMoreHelper.loadMore posts to the RecyclerView: calls the helper's listener. */
public final class LoadMoreTask implements Runnable {
    private final LoadMoreHelper helper;

    public LoadMoreTask(LoadMoreHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        if (helper.loadMoreListener != null) helper.loadMoreListener.onLoadMore();
    }
}
