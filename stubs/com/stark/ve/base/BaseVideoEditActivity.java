package com.stark.ve.base;

/** Stand-in for the video editor's BaseVideoEditActivity: only the onViewClick that ClickDispatcher calls. */
public class BaseVideoEditActivity {
    public static void onViewClick(BaseVideoEditActivity target, android.view.View view) {
    }
}
