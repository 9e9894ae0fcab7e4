package com.stark.camera.kit.angle;

/** Stand-in for the maker's class. */
public class AngleMeasureActivity {
    public static void onViewClick(AngleMeasureActivity target, android.view.View view) {
    }
}
