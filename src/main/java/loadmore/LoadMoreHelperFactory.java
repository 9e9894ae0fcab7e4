/*
 * Builds a new LoadMoreHelper bound to the given adapter, a separate instance per call.
 */
package loadmore;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class LoadMoreHelperFactory {
    public static final LoadMoreHelper create(LoadMoreOwner loadMoreOwner, BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new LoadMoreHelper(baseQuickAdapter);
    }
}
