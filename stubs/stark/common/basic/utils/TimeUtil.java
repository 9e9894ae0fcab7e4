package stark.common.basic.utils;

/**
 * Stand-in for the maker's time helper: "mm:ss" of ms.
 */
public final class TimeUtil {
    public static String getMmss(long ms) {
        return String.format(java.util.Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }
}
