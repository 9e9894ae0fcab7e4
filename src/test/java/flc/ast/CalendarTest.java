/*
 * Drives HomeActivity's calendar tab: each test calls openCalendar to set mHome, clicks the week
 * strip, the arrows and the list, and opens RecordActivity from the intent a click started. The
 * date a page would record is read from the static RecordActivity.sDate after tapping tvNew.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Locale;

import app.database.DatabaseManager;
import dayan.ship.gongfang.R;
import flc.ast.activity.RecordActivity;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    private HomeActivity mHome;

    /**
     * Nulls DatabaseManager's static sInstance by reflection so that the next test does not reuse
     * this test's instance.
     */
    @After
    public void forgetDatabase() throws Exception {
        Field instance = DatabaseManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void recordAddedForADayShowsUnderItMarkedAndEdits() throws Exception {
        openCalendar();
        RecordActivity record = openRecord(mHome.findViewById(R.id.tvNew));
        // Saving with no name shows the name tip and keeps the page open.
        record.findViewById(R.id.tvSave).performClick();
        assertEquals(record.getString(R.string.record_name_tip), Toasts.latest());
        assertFalse(record.isFinishing());

        save(record, "Matrix");
        waitForList("Matrix;");
        // cell(0) is today's cell, and the trailing bullet marks it once it has a record.
        assertTrue(cell(0).getText().toString().endsWith("•"));

        // Tapping the first row reopens that record with its name filled in, and saving it under a
        // new name replaces the row.
        record = openRecord(((ViewGroup) mHome.findViewById(R.id.rvList)).getChildAt(0));
        assertEquals("Matrix", ((TextView) record.findViewById(R.id.etName)).getText().toString());
        save(record, "Alien");
        waitForList("Alien;");
    }

    @Test
    public void tappedDayWithoutRecordsShowsTheEmptyView() throws Exception {
        openCalendar();
        cell(1).performClick();
        mHome.findViewById(R.id.tvNew).performClick();
        // The cell after Sunday's is the same week's Monday.
        boolean sunday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
        // From a Sunday, cell(1) wraps to index 0, that week's Monday six days back; on any other
        // day it is tomorrow.
        assertEquals(day(sunday ? -6 : 1), RecordActivity.sDate);
        waitForList(mHome.getString(R.string.cal_no_record) + ";");
    }

    @Test
    public void arrowsPageAWeekOnTheSameWeekday() throws Exception {
        openCalendar();
        mHome.findViewById(R.id.ivToNextPager).performClick();
        mHome.findViewById(R.id.tvNew).performClick();
        // The next arrow moves to the same weekday seven days on, and the last arrow brings it
        // back to today.
        assertEquals(day(7), RecordActivity.sDate);
        mHome.findViewById(R.id.ivToLastPager).performClick();
        mHome.findViewById(R.id.tvNew).performClick();
        assertEquals(day(0), RecordActivity.sDate);
    }

    private void openCalendar() {
        mHome = Robolectric.buildActivity(HomeActivity.class).setup().get();
        mHome.findViewById(R.id.tvTabCalendar).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks the view and opens the RecordActivity that it starts. */
    private RecordActivity openRecord(View view) {
        view.performClick();
        // Builds the activity from the intent the click started, so it sees that intent's extras.
        return Robolectric.buildActivity(RecordActivity.class, shadowOf(mHome).getNextStartedActivity()).setup().get();
    }

    private static void save(RecordActivity record, String name) {
        ((TextView) record.findViewById(R.id.etName)).setText(name);
        record.findViewById(R.id.tvSave).performClick();
        assertTrue(record.isFinishing());
    }

    /** The day cell offset places after today's in the shown week, wrapping round it. */
    private TextView cell(int offset) {
        // Calendar numbers Sunday 1 to Saturday 7, so Monday gives (2+5)%7 = 0 and Sunday gives
        // (1+5)%7 = 6: the strip runs Monday to Sunday.
        int index = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5 + offset) % 7;
        return (TextView) ((ViewGroup) mHome.findViewById(R.id.weekCalendar)).getChildAt(index);
    }

    private static String day(int offset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        // %tF gives the ISO date form, year-month-day.
        return String.format(Locale.US, "%tF", day);
    }

    /** Room refreshes its LiveData on a background thread: idles until the list shows these texts. */
    private void waitForList(String texts) throws InterruptedException {
        View list = mHome.findViewById(R.id.rvList);
        // Polls at most 200 rounds of 10 ms, about two seconds, before the assert reports what the
        // list last showed.
        for (int i = 0; i < 200 && !texts.equals(texts(list)); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(texts, texts(list));
    }

    private static String texts(View view) {
        // Joins each TextView's text depth first with a ';' after each, so a single row reads
        // "Matrix;".
        if (view instanceof TextView) return ((TextView) view).getText() + ";";
        String texts = "";
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts += texts(((ViewGroup) view).getChildAt(i));
        return texts;
    }
}
