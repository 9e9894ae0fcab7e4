package com.stark.ve.compress;

/** Stand-in for the video editor's CompressOperationFragment: only the onViewClick that ClickDispatcher calls. */
public class CompressOperationFragment {
    public static void onViewClick(CompressOperationFragment target, android.view.View view) {
    }
}
