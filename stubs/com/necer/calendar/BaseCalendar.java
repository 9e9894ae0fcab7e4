package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for NCalendar's BaseCalendar: the calendar view that listeners are told about;
 * notifyCalendar() redraws its days.
 */
public abstract class BaseCalendar extends LinearLayout {
    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void notifyCalendar();
}
