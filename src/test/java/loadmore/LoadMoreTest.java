/*
 * Checks LoadMoreHelper through PageAdapter. While helper.canLoadMoreNow() is true, PageAdapter
 * counts a trailing load-more row, builds that row from helper.loadMoreView with a
 * ClickDispatcher, and reports every bound position to helper.onScrollPosition. The tests count
 * loadMoreListener calls as the list scrolls and the row is tapped, with loadComplete, loadFail
 * and loadEnd set by hand.
 */
package loadmore;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreTest {
    /** The README's adapter. */
    static class PageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        final LoadMoreHelper helper;
        PageAdapter(LoadMoreOwner owner) {
            super(android.R.layout.simple_list_item_1);
            helper = LoadMoreHelperFactory.create(owner, this);
        }
        @Override protected void convert(BaseViewHolder h, String item) { h.setText(android.R.id.text1, item); }
        /**
         * The extra item is the load-more row.
         */
        @Override public int getItemCount() { return super.getItemCount() + (helper.canLoadMoreNow() ? 1 : 0); }
        @Override public BaseViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            if (type != LOAD_MORE_VIEW) return super.onCreateViewHolder(parent, type);
            // LOAD_MORE_VIEW is BaseQuickAdapter's type for that row, and its holder wraps the
            // view that helper.loadMoreView makes.
            BaseViewHolder row = createBaseViewHolder(helper.loadMoreView.getRootView(parent));
            row.itemView.setOnClickListener(new ClickDispatcher(helper));
            return row;
        }
        @Override public void onBindViewHolder(BaseViewHolder h, int position) {
            // The position is reported before binding, so showing a row near the end is what can
            // start a load.
            helper.onScrollPosition(position);
            if (h.getItemViewType() == LOAD_MORE_VIEW) helper.loadMoreView.convert(h, position, helper.loadState);
            else super.onBindViewHolder(h, position);
        }
    }

    private PageAdapter adapter;
    private LoadMoreHelper helper;
    private int loads;
    private RecyclerView list;

    /**
     * Sets the listener, the data and the enabled flag before the adapter is attached, so the
     * first layout sees them.
     */
    private void show(int count) {
        adapter = new PageAdapter(new LoadMoreOwner() {});
        helper = adapter.helper;
        helper.loadMoreListener = () -> loads++;
        adapter.setList(Collections.nCopies(count, "item"));
        helper.setLoadMoreEnabled(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        idle();
    }

    private void scrollTo(int position) {
        list.scrollToPosition(position);
        idle();
    }

    private void tapRow() {
        idle();
        list.findViewHolderForAdapterPosition(helper.getLoadMorePosition()).itemView.performClick();
        idle();
    }

    private static void idle() {
        // Runs the main looper's tasks that fall due within the next 100 ms.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void loadsOnceNearTheEndRetriesOnTapAfterFailStaysInEnd() {
        show(20);
        assertEquals(0, loads);
        // Reaching the end, going back and reaching it again starts only one load while that load
        // is pending.
        scrollTo(20);
        scrollTo(0);
        scrollTo(20);
        assertEquals(1, loads);

        adapter.addData(Collections.nCopies(20, "more"));
        helper.loadComplete();
        scrollTo(40);
        // Scrolling to the new end made load 2; after loadFail, the row's tap retries and makes
        // load 3.
        helper.loadFail();
        tapRow();
        assertEquals(3, loads);

        helper.loadEnd();
        // After loadEnd, the tap neither loads nor changes the End state.
        tapRow();
        assertEquals(LoadMoreStatus.End, helper.loadState);
        assertEquals(3, loads);
    }

    @Test
    public void anEmptyOrFittingListLoadsOnlyOnTheRowsTap() {
        show(0);
        adapter.setEmptyView(android.R.layout.simple_list_item_1);
        // With no data, the empty view is the one item and no load-more row exists, so its
        // position is -1.
        assertEquals(1, adapter.getItemCount());
        assertEquals(-1, helper.getLoadMorePosition());

        adapter.setList(Collections.nCopies(3, "item"));
        // Three items fit on screen, so after loadComplete the helper can't load by scrolling and
        // only the row's tap loads.
        helper.checkPending = false;
        helper.loadComplete();
        idle();
        assertFalse(helper.canLoadMore);
        tapRow();
        assertEquals(1, loads);

        // Forty more rows overflow the screen, so scrolling can load again.
        adapter.addData(Collections.nCopies(40, "more"));
        helper.loadComplete();
        idle();
        assertTrue(helper.canLoadMore);
    }
}
