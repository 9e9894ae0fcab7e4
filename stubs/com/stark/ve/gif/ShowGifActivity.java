package com.stark.ve.gif;

/** Stand-in for the maker's class. */
public class ShowGifActivity {
    public static void onViewClick(ShowGifActivity target, android.view.View view) {
    }
}
