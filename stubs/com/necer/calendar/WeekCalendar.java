package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

/**
 * Stand-in for NCalendar's week calendar: seven day cells a page (page n: the n-th week from
 * Monday 1970-01-05), changed by setCurrentItem only. It tells its listener the selected day when
 * it first shows and on each page change, keeping the weekday (onCalendarChange), and when a day
 * is tapped (onCalendarSelect). The selected day is blue, the painter's dates get a dot.
 */
public class WeekCalendar extends BaseCalendar {
    private static final long DAY = 86400000L;

    public DateChangeBehavior mDateChangeBehavior;
    private final InnerPainter mPainter = new InnerPainter(this);
    private final Calendar mDay = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    private OnCalendarChangedListener mListener;
    private int mPage;
    /** The selected day, in days since 1970-01-01. */
    private int mSelected;

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        long now = System.currentTimeMillis();
        mSelected = (int) ((now + TimeZone.getDefault().getOffset(now)) / DAY);
        mPage = (mSelected - 4) / 7;
        for (int i = 0; i < 7; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setLines(3);
            cell.setOnClickListener(view -> report(4 + 7 * mPage + indexOfChild(view), false));
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        post(() -> report(mSelected, true));
    }

    /** There is no swiping to turn off. */
    public void setScrollEnable(boolean enable) {
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        mListener = listener;
    }

    public InnerPainter getCalendarPainter() {
        return mPainter;
    }

    public int getCurrentItem() {
        return mPage;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        int moved = item - mPage;
        mPage = item;
        report(mSelected + 7 * moved, true);
    }

    @Override
    public void notifyCalendar() {
        for (int i = 0; i < 7; i++) {
            int day = 4 + 7 * mPage + i;
            String date = date(day);
            TextView cell = (TextView) getChildAt(i);
            cell.setText("一二三四五六日".charAt(i) + "\n" + (mDay.get(Calendar.MONTH) + 1) + "/"
                    + mDay.get(Calendar.DAY_OF_MONTH) + (mPainter.mPointList.contains(new LocalDate(date)) ? "\n•" : ""));
            cell.setBackgroundColor(day == mSelected ? 0xFF1E88E5 : 0);
            cell.setTextColor(day == mSelected ? 0xFFFFFFFF : 0xFF333333);
        }
    }

    /** Sets mDay to the day and gives its date. */
    private String date(int day) {
        mDay.setTimeInMillis(day * DAY);
        return String.format(Locale.US, "%tF", mDay);
    }

    private void report(int day, boolean pageChange) {
        mSelected = day;
        notifyCalendar();
        String date = date(day);
        int year = mDay.get(Calendar.YEAR), month = mDay.get(Calendar.MONTH) + 1, dayOfMonth = mDay.get(Calendar.DAY_OF_MONTH);
        if (pageChange) {
            mListener.onCalendarChange(this, year, month, dayOfMonth, date);
        } else {
            mListener.onCalendarSelect(this, year, month, dayOfMonth, date);
        }
    }
}
