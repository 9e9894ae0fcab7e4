package com.stark.ve.base;

/** Stand-in for the maker's class. */
public class BaseVideoEditActivity {
    public static void onViewClick(BaseVideoEditActivity target, android.view.View view) {
    }
}
