package d2;

import com.necer.calendar.BaseCalendar;

/**
 * Stand-in for NCalendar's obfuscated calendar listener: told the selected date (month 1-12,
 * date "yyyy-MM-dd") when the page changes and when a day is tapped.
 */
public interface a_2 {
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, int day, String date);

    void onCalendarSelect(BaseCalendar baseCalendar, int year, int month, int day, String date);
}
