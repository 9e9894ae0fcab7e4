/*
 * Holds one shared SimpleLoadMoreView, the library's stock load-more footer, for adapters.
 */
package loadmore;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

public final class LoadMoreDefaults {
    public static final BaseLoadMoreView defaultLoadMoreView = new SimpleLoadMoreView();
}
