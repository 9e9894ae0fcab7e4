package com.stark.guesstv.lib.ui;

/** Stand-in for the maker's class. */
public class SelPassFragment {
    public static void onViewClick(SelPassFragment target, android.view.View view) {
    }
}
