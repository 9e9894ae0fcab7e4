/*
 * Looks up a string resource through the application instance, filling in formatArgs.
 */
package util;

import stark.common.basic.base.BaseApplication;

public final class ResUtil {
    /** formatArgs may be null. */
    public static String getString(int resId, Object[] formatArgs) {
        return BaseApplication.getInstance().getString(resId, formatArgs);
    }
}
