package com.stark.ve.rotate;

/** Stand-in for the video editor's RotateOperationFragment: only the onViewClick that ClickDispatcher calls. */
public class RotateOperationFragment {
    public static void onViewClick(RotateOperationFragment target, android.view.View view) {
    }
}
