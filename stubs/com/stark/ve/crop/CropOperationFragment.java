package com.stark.ve.crop;

/** Stand-in for the video editor's CropOperationFragment: only the onViewClick that ClickDispatcher calls. */
public class CropOperationFragment {
    public static void onViewClick(CropOperationFragment target, android.view.View view) {
    }
}
