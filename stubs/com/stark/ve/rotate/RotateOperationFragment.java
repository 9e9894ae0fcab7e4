package com.stark.ve.rotate;

/** Stand-in for the maker's class. */
public class RotateOperationFragment {
    public static void onViewClick(RotateOperationFragment target, android.view.View view) {
    }
}
