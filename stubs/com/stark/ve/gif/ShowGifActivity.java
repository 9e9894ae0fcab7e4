package com.stark.ve.gif;

/** Stand-in for the video editor's ShowGifActivity: only the onViewClick that ClickDispatcher calls. */
public class ShowGifActivity {
    public static void onViewClick(ShowGifActivity target, android.view.View view) {
    }
}
