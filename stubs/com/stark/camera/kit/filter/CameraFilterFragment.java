package com.stark.camera.kit.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the camera kit's filter camera: the device camera is not rebuilt, so it shows a
 * plain placeholder.
 */
public class CameraFilterFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setText("Camera");
        return view;
    }

    public static void onViewClick(CameraFilterFragment f, View v) {
    }
}
