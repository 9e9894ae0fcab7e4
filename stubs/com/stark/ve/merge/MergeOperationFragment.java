package com.stark.ve.merge;

/** Stand-in for the video editor's MergeOperationFragment: only the onViewClick that ClickDispatcher calls. */
public class MergeOperationFragment {
    public static void onViewClick(MergeOperationFragment target, android.view.View view) {
    }
}
