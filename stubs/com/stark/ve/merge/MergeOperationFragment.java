package com.stark.ve.merge;

/** Stand-in for the maker's class. */
public class MergeOperationFragment {
    public static void onViewClick(MergeOperationFragment target, android.view.View view) {
    }
}
