package com.stark.guesstv.lib.module.util;

import android.content.Context;
import android.content.SharedPreferences;

import stark.common.basic.base.BaseApplication;

/** Stand-in for the guess-TV library's saved passes, 1 until saved. */
public class GtPrefUtil {

    public static int getActorPass() {
        return prefs().getInt("actor", 1);
    }

    public static void saveActorPass(int pass) {
        prefs().edit().putInt("actor", pass).apply();
    }

    public static int getTvPass() {
        return prefs().getInt("tv", 1);
    }

    public static void saveTvPass(int pass) {
        prefs().edit().putInt("tv", pass).apply();
    }

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences("guess_pass", Context.MODE_PRIVATE);
    }
}
