package com.stark.camera.kit.height;

/** Stand-in for the maker's class of this name. */
public class AltimeterRetActivity {
    public static void onViewClick(AltimeterRetActivity target, android.view.View view) {
    }
}
