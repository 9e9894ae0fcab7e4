package com.necer.listener;

import com.necer.calendar.BaseCalendar;

/**
 * Stand-in for NCalendar's calendar listener: told the selected date (month 1-12, date
 * "yyyy-MM-dd") when the page changes and when a day is tapped.
 */
public interface OnCalendarChangedListener {
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, int day, String date);

    void onCalendarSelect(BaseCalendar baseCalendar, int year, int month, int day, String date);
}
