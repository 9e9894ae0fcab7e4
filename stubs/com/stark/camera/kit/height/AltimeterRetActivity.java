package com.stark.camera.kit.height;

/** Stand-in for the camera kit's AltimeterRetActivity: only the onViewClick that ClickDispatcher calls. */
public class AltimeterRetActivity {
    public static void onViewClick(AltimeterRetActivity target, android.view.View view) {
    }
}
