package com.stark.camera.kit.height;

/** Stand-in for the camera kit's AltimeterInputHeightDialog: only the onViewClick that ClickDispatcher calls. */
public class AltimeterInputHeightDialog {
    public static void onViewClick(AltimeterInputHeightDialog target, android.view.View view) {
    }
}
