package com.stark.camera.kit.filter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import loadmore.ClickDispatcher;

/**
 * Stand-in for the camera kit's filter camera: the device camera is not rebuilt, so it shows a
 * plain placeholder; a tap on it (through ClickDispatcher, kind 2) closes the screen.
 */
public class CameraFilterFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setText("Camera");
        view.setBackgroundColor(Color.DKGRAY);
        view.setTextColor(Color.WHITE);
        view.setOnClickListener(new ClickDispatcher(this));
        return view;
    }

    public static void onViewClick(CameraFilterFragment f, View v) {
        f.requireActivity().finish();
    }
}
