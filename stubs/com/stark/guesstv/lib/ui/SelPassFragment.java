package com.stark.guesstv.lib.ui;

/** Stand-in for the guess-TV library's SelPassFragment: only the onViewClick that ClickDispatcher calls. */
public class SelPassFragment {
    public static void onViewClick(SelPassFragment target, android.view.View view) {
    }
}
