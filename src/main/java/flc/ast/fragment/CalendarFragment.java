/*
 * Shows a week calendar of watch records: dates that have records get a mark, and picking a date
 * lists that day's records below the calendar. initView wires the DAO, the adapter and the
 * calendar listener, and initData then loads the marked dates. Each calendar event stores the date
 * in mTempDate and mLocalDate and runs findListByDate, whose result reaches the adapter only for
 * the latest date. Tapping a record or the new button hands mLocalDate, plus a record or none, to
 * RecordActivity before starting it.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;

import dayan.ship.gongfang.R;

import flc.ast.activity.RecordActivity;
import flc.ast.adapter.MovieWatchRecordAdapter;
import flc.ast.databinding.FragmentCalendarBinding;

import app.database.DatabaseManager;
import app.database.MovieWatchRecord;
import app.database.MovieWatchRecordDao;

import java.util.List;

import org.joda.time.LocalDate;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class CalendarFragment extends BaseNoModelFragment<FragmentCalendarBinding> {

    /**
     * Parsed form of the last date reported by the calendar listener. The click handlers turn it
     * back into a yyyy-MM-dd string for RecordActivity.
     */
    public LocalDate mLocalDate;
    /**
     * Raw date string of the latest calendar event; findListByDate's observer compares its own
     * date against this value.
     */
    public String mTempDate;

    private MovieWatchRecordAdapter mRecordAdapter;
    private MovieWatchRecordDao mRecordDao;
    /**
     * Query for the date currently shown, kept so that the next findListByDate call can detach its
     * observers.
     */
    private LiveData<List<MovieWatchRecord>> mDateLiveData;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Layout);
        mRecordDao = DatabaseManager.getInstance().database.movieWatchRecordDao();
        mDataBinding.ivToLastPager.setOnClickListener(this);
        mDataBinding.ivToNextPager.setOnClickListener(this);
        mDataBinding.tvNew.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRecordAdapter = new MovieWatchRecordAdapter();
        mDataBinding.rvList.setAdapter(mRecordAdapter);
        // Shown in place of the list when a date has no records.
        mRecordAdapter.setEmptyView(R.layout.layout_no_record);
        //item点击事件
        mRecordAdapter.setOnItemClickListener(this);

        // Scrolling is turned off; in this class, pages move through the arrow buttons handled in
        // onClickCallback.
        mDataBinding.weekCalendar.setScrollEnable(false);
        mDataBinding.weekCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, int day, String date) {
                mTempDate = date;
                // Joda parses the yyyy-MM-dd string, so a malformed date throws here before any
                // query runs.
                mLocalDate = new LocalDate(date);
                findListByDate(date);
            }

            // Same handling as onCalendarChange, so either callback reloads the list for the
            // reported date.
            @Override
            public void onCalendarSelect(BaseCalendar baseCalendar, int year, int month, int day, String date) {
                mTempDate = date;
                mLocalDate = new LocalDate(date);
                findListByDate(date);
            }
        });

    }

    @Override
    public void initData() {
        // Passes the span 0000-01-01 to 9999-12-31 as the range for the marked-date query. The
        // observer stays tied to this fragment's lifecycle and rebuilds the marks on each change.
        findListBetweenDate("0000-01-01", "9999-12-31");
    }

    /**
     * 区间查询
     */
    public final void findListBetweenDate(String startDate, String endDate) {
        // Each emission clears the marked dates and rebuilds them from the query result; an entry
        // that fails to parse throws and leaves the list partly filled.
        mRecordDao.queryDistinctDates(startDate, endDate).observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> dateList) {
                InnerPainter calendarPainter = mDataBinding.weekCalendar.getCalendarPainter();
                calendarPainter.mPointList.clear();
                for (int i = 0; i < dateList.size(); i++) {
                    LocalDate date;
                    try {
                        date = new LocalDate(dateList.get(i));
                    } catch (Exception e) {
                        throw new RuntimeException("setPointList的参数需要 yyyy-MM-dd 格式的日期");
                    }
                    calendarPainter.mPointList.add(date);
                }
                // Redraws the calendar so that the rebuilt point list is shown.
                calendarPainter.mCalendar.notifyCalendar();
            }
        });
    }

    /***
     * 日期查询
     */
    public final void findListByDate(String date) {
        // Each call stops observing the previous date's query, and a late result for an earlier
        // date is dropped unless it matches the latest selected date.
        if (mDateLiveData != null) {
            mDateLiveData.removeObservers(this);
        }
        mDateLiveData = mRecordDao.queryByDate(date);
        mDateLiveData.observe(this, new Observer<List<MovieWatchRecord>>() {
            @Override
            public void onChanged(List<MovieWatchRecord> mSQLList) {
                if (date.equals(mTempDate)) {
                    // Replaces the whole list; an empty result leaves the empty view from initView
                    // showing.
                    mRecordAdapter.setList(mSQLList);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // RecordActivity reads its input from static fields, so both are set before starting it.
        RecordActivity.sDate = mLocalDate.toString();
        RecordActivity.sMovieWatchRecord = mRecordAdapter.getItem(position);
        startActivity(RecordActivity.class);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.ivToLastPager) {
            // The behavior flag is set to PAGE before moving, then the calendar steps one page
            // back with smooth scrolling.
            mDataBinding.weekCalendar.mDateChangeBehavior = DateChangeBehavior.PAGE;
            mDataBinding.weekCalendar.setCurrentItem(mDataBinding.weekCalendar.getCurrentItem() - 1, true);
        } else if (v == mDataBinding.ivToNextPager) {
            mDataBinding.weekCalendar.mDateChangeBehavior = DateChangeBehavior.PAGE;
            mDataBinding.weekCalendar.setCurrentItem(mDataBinding.weekCalendar.getCurrentItem() + 1, true);
        } else if (v == mDataBinding.tvNew) {
            // Same hand-off as an item click, but the record is cleared so that no earlier
            // selection is passed along.
            RecordActivity.sDate = mLocalDate.toString();
            RecordActivity.sMovieWatchRecord = null;
            startActivity(RecordActivity.class);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_calendar;
    }

    @Override
    public int getPageType() {
        return 4;
    }
}
