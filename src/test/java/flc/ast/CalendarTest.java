package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.database.DatabaseManager;
import app.database.MovieWatchRecord;
import dayan.ship.gongfang.R;
import flc.ast.activity.RecordActivity;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    private HomeActivity mHome;

    @After
    public void closeDatabase() throws Exception {
        DatabaseManager.getInstance().database.close();
        Field instance = DatabaseManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void recordAddedForADayShowsUnderItMarkedAndEdits() throws Exception {
        openCalendar();
        RecordActivity record = openRecord(R.id.tvNew);
        assertEquals(day(0, "yyyy-MM-dd"), ((TextView) record.findViewById(R.id.tvDate)).getText().toString());
        record.findViewById(R.id.tvSave).performClick();
        assertEquals(record.getString(R.string.record_name_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(record.isFinishing());

        save(record, "Matrix");
        waitForList("Matrix;");
        assertTrue(cell(0).getText().toString().endsWith("•"));
        assertFalse(cell(1).getText().toString().endsWith("•"));

        ((ViewGroup) mHome.findViewById(R.id.rvList)).getChildAt(0).performClick();
        record = openRecord(0);
        assertEquals("Matrix", ((EditText) record.findViewById(R.id.etName)).getText().toString());
        save(record, "Alien");
        waitForList("Alien;");
    }

    @Test
    public void dayWithoutRecordsShowsTheEmptyView() throws Exception {
        insert(day(0, "yyyy-MM-dd"), "Heat");
        openCalendar();
        waitForList("Heat;");
        cell(1).performClick();
        waitForList(mHome.getString(R.string.cal_no_record) + ";");
    }

    @Test
    public void arrowsPageAWeekOnTheSameWeekday() throws Exception {
        insert(day(7, "yyyy-MM-dd"), "Jaws");
        openCalendar();
        mHome.findViewById(R.id.ivToNextPager).performClick();
        waitForList("Jaws;");
        assertTrue(cell(0).getText().toString().contains(day(7, "M/d") + "\n•"));
        openRecord(R.id.tvNew);
        assertEquals(day(7, "yyyy-MM-dd"), RecordActivity.sDate);

        mHome.findViewById(R.id.ivToLastPager).performClick();
        assertTrue(cell(0).getText().toString().contains(day(0, "M/d")));
        openRecord(R.id.tvNew);
        assertEquals(day(0, "yyyy-MM-dd"), RecordActivity.sDate);
    }

    private void openCalendar() {
        mHome = Robolectric.buildActivity(HomeActivity.class).setup().get();
        mHome.findViewById(R.id.tvTabCalendar).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks the view of that id (0: none) and opens the RecordActivity that it starts. */
    private RecordActivity openRecord(int id) {
        if (id != 0) mHome.findViewById(id).performClick();
        Intent intent = shadowOf(mHome).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
    }

    private static void save(RecordActivity record, String name) {
        ((EditText) record.findViewById(R.id.etName)).setText(name);
        record.findViewById(R.id.tvSave).performClick();
        assertTrue(record.isFinishing());
    }

    private static void insert(String date, String name) {
        MovieWatchRecord record = new MovieWatchRecord();
        record.date = date;
        record.name = name;
        DatabaseManager.getInstance().database.movieWatchRecordDao().insert(record);
    }

    /** The day cell offset places after today's in the shown week, wrapping round it. */
    private TextView cell(int offset) {
        int index = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5 + offset) % 7;
        return (TextView) ((ViewGroup) mHome.findViewById(R.id.weekCalendar)).getChildAt(index);
    }

    private static String day(int offset, String pattern) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(pattern, Locale.US).format(day.getTime());
    }

    /** Room refreshes its LiveData on a background thread: idles until the list shows these texts. */
    private void waitForList(String texts) throws InterruptedException {
        View list = mHome.findViewById(R.id.rvList);
        for (int i = 0; i < 200 && !texts.equals(texts(list)); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(texts, texts(list));
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + ";";
        String texts = "";
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts += texts(((ViewGroup) view).getChildAt(i));
        return texts;
    }
}
