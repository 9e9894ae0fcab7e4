package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import w6.m_2;

/**
 * Stand-in for NCalendar's week calendar: one week a page (item n: the n-th week from Monday
 * 1970-01-05) as seven day cells. It tells its listener the selected day after it first shows
 * and on each page change, which keeps the weekday (onCalendarChange), and when a day is tapped
 * (onCalendarSelect). The selected day is blue, the painter's dates get a dot. No swiping and no
 * page animation: pages change through setCurrentItem.
 */
public class WeekCalendar extends BaseCalendar {
    private static final long DAY = 86400000L;

    /** How the next page change comes about; set by the app, read by nothing here. */
    public b2.e_2 v;
    private final e2.e_2 mPainter = new e2.e_2(this);
    private final Calendar mDay = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private d2.a_2 mListener;
    private int mPage;
    /** The selected day, in days since 1970-01-01. */
    private int mSelected;

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFormat.setTimeZone(mDay.getTimeZone());
        Calendar now = Calendar.getInstance();
        mSelected = (int) ((now.getTimeInMillis() + now.get(Calendar.ZONE_OFFSET) + now.get(Calendar.DST_OFFSET)) / DAY);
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

    /** Swiping is not built here, so there is nothing to turn on or off. */
    public void setScrollEnable(boolean enable) {
    }

    public void setOnCalendarChangedListener(d2.a_2 listener) {
        mListener = listener;
    }

    public e2.e_2 getCalendarPainter() {
        return mPainter;
    }

    public int getCurrentItem() {
        return mPage;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        item = Math.max(item, 0);
        int moved = item - mPage;
        mPage = item;
        if (moved != 0) report(mSelected + 7 * moved, true);
    }

    @Override
    public void a() {
        for (int i = 0; i < 7; i++) {
            int day = 4 + 7 * mPage + i;
            String date = date(day);
            TextView cell = (TextView) getChildAt(i);
            cell.setText("一二三四五六日".charAt(i) + "\n" + (mDay.get(Calendar.MONTH) + 1) + "/"
                    + mDay.get(Calendar.DAY_OF_MONTH) + (mPainter.e.contains(new m_2(date)) ? "\n•" : ""));
            cell.setBackgroundColor(day == mSelected ? 0xFF1E88E5 : 0);
            cell.setTextColor(day == mSelected ? 0xFFFFFFFF : 0xFF333333);
        }
    }

    /** Sets mDay to the day and gives its date. */
    private String date(int day) {
        mDay.setTimeInMillis(day * DAY);
        return mFormat.format(mDay.getTime());
    }

    private void report(int day, boolean pageChange) {
        mSelected = day;
        a();
        if (mListener == null) return;
        String date = date(day);
        int year = mDay.get(Calendar.YEAR), month = mDay.get(Calendar.MONTH) + 1, dayOfMonth = mDay.get(Calendar.DAY_OF_MONTH);
        if (pageChange) {
            mListener.onCalendarChange(this, year, month, dayOfMonth, date);
        } else {
            mListener.onCalendarSelect(this, year, month, dayOfMonth, date);
        }
    }
}
