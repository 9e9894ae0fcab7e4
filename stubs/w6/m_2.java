package w6;

/**
 * Stand-in for the obfuscated local date NCalendar uses: built from a "yyyy-MM-dd" date (an
 * IllegalArgumentException otherwise), toString gives it back.
 */
public final class m_2 {
    private final String mDate;

    public m_2(Object date) {
        mDate = String.valueOf(date);
        if (!mDate.matches("\\d{4}-\\d{2}-\\d{2}")) throw new IllegalArgumentException(mDate);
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
