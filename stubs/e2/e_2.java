package e2;

import com.necer.calendar.BaseCalendar;

import java.util.HashSet;
import java.util.Set;

import w6.m_2;

/**
 * Stand-in for NCalendar's obfuscated calendar painter: e holds the marked dates, i is the
 * calendar it paints, whose a() redraws them.
 */
public class e_2 {
    public final Set<m_2> e = new HashSet<>();
    public final BaseCalendar i;

    public e_2(BaseCalendar calendar) {
        i = calendar;
    }
}
