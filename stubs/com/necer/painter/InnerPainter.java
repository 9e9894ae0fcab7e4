package com.necer.painter;

import com.necer.calendar.BaseCalendar;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Stand-in for NCalendar's calendar painter: mPointList holds the marked dates, mCalendar is the
 * calendar it paints, whose notifyCalendar() redraws them.
 */
public class InnerPainter {
    public final List<LocalDate> mPointList = new ArrayList<>();
    public final BaseCalendar mCalendar;

    public InnerPainter(BaseCalendar calendar) {
        mCalendar = calendar;
    }
}
