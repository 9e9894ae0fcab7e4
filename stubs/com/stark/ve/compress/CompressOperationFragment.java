package com.stark.ve.compress;

/** Stand-in for the maker's class. */
public class CompressOperationFragment {
    public static void onViewClick(CompressOperationFragment target, android.view.View view) {
    }
}
