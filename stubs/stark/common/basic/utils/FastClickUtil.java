package stark.common.basic.utils;

import android.os.SystemClock;

/**
 * Stand-in for the maker's double-tap guard: a click within 500 ms after the last is fast; a
 * clock that has not moved on (reset) tells none.
 */
public final class FastClickUtil {
    private static long sLast = -500;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now > sLast && now - sLast < 500;
        sLast = now;
        return fast;
    }
}
