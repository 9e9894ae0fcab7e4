package util;

import android.content.Context;

import stark.common.basic.base.BaseApplication;

public final class ResUtil {
    /** formatArgs may be null. */
    public static String getString(int resId, Object[] formatArgs) {
        Context c = BaseApplication.getInstance();
        return formatArgs == null ? c.getString(resId) : c.getString(resId, formatArgs);
    }
}
