package com.stark.ve.filter;

/** Stand-in for the video editor's FilterOperationFragment: only the onViewClick that ClickDispatcher calls. */
public class FilterOperationFragment {
    public static void onViewClick(FilterOperationFragment target, android.view.View view) {
    }
}
