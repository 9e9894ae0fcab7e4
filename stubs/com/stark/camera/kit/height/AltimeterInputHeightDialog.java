package com.stark.camera.kit.height;

/** Stand-in for the maker's class. */
public class AltimeterInputHeightDialog {
    public static void onViewClick(AltimeterInputHeightDialog target, android.view.View view) {
    }
}
