package com.stark.ve.filter;

/** Stand-in for the maker's class. */
public class FilterOperationFragment {
    public static void onViewClick(FilterOperationFragment target, android.view.View view) {
    }
}
