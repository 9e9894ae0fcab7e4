package com.blankj.utilcode.util;

import android.widget.Toast;

import stark.common.basic.base.BaseApplication;

/**
 * Stand-in for the obfuscated ToastUtils of blankj's utilcode as the app calls it: b(resId) and
 * d(text) show a short toast; an instance holds a style (a_6 gravity, b and c offsets) that
 * a(text, duration, style) shows the text with.
 */
public final class ToastUtils {
    public int a_6 = -1;
    public int b = -1;
    public int c = -1;

    public static void b(int resId) {
        d(BaseApplication.getInstance().getString(resId));
    }

    public static void d(String text) {
        a(text, Toast.LENGTH_SHORT, new ToastUtils());
    }

    public static void a(CharSequence text, int duration, ToastUtils style) {
        Toast toast = Toast.makeText(BaseApplication.getInstance(), text, duration);
        if (style.a_6 != -1) {
            toast.setGravity(style.a_6, style.b, style.c);
        }
        toast.show();
    }
}
