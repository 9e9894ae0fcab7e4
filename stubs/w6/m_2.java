package w6;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Stand-in for the obfuscated local date NCalendar uses: built from a "yyyy-MM-dd" date (an
 * IllegalArgumentException otherwise), toString gives it back in that form.
 */
public final class m_2 {
    private final String mDate;

    public m_2(Object date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setLenient(false);
        try {
            mDate = format.format(format.parse(String.valueOf(date)));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof m_2 && mDate.equals(((m_2) o).mDate);
    }

    @Override
    public int hashCode() {
        return mDate.hashCode();
    }

    @Override
    public String toString() {
        return mDate;
    }
}
