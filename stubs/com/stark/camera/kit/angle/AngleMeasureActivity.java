package com.stark.camera.kit.angle;

/** Stand-in for the camera kit's AngleMeasureActivity: only the onViewClick that ClickDispatcher calls. */
public class AngleMeasureActivity {
    public static void onViewClick(AngleMeasureActivity target, android.view.View view) {
    }
}
