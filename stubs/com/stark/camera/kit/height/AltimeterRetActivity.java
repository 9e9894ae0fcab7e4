package com.stark.camera.kit.height;

/** Stand-in for the maker's class. */
public class AltimeterRetActivity {
    public static void onViewClick(AltimeterRetActivity target, android.view.View view) {
    }
}
