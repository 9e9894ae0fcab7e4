/*
 * Holds the views of fragment_calendar, found by id in root once. These are the two page arrows,
 * the new label, the record list, the week calendar and event1Layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.WeekCalendar;

import dayan.ship.gongfang.R;

/**
 * Binding of fragment_calendar, written by hand: there is no data-binding compiler in this build.
 */
public class FragmentCalendarBinding {
    public final FrameLayout event1Layout;
    public final TextView ivToLastPager;
    public final TextView ivToNextPager;
    public final TextView tvNew;
    public final RecyclerView rvList;
    public final WeekCalendar weekCalendar;

    /**
     * root must be the inflated fragment_calendar layout. An id not found in it leaves its field
     * null.
     */
    public FragmentCalendarBinding(View root) {
        event1Layout = root.findViewById(R.id.event1Layout);
        ivToLastPager = root.findViewById(R.id.ivToLastPager);
        ivToNextPager = root.findViewById(R.id.ivToNextPager);
        tvNew = root.findViewById(R.id.tvNew);
        rvList = root.findViewById(R.id.rvList);
        weekCalendar = root.findViewById(R.id.weekCalendar);
    }
}
