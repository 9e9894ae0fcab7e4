package com.stark.ve.crop;

/** Stand-in for the maker's class. */
public class CropOperationFragment {
    public static void onViewClick(CropOperationFragment target, android.view.View view) {
    }
}
