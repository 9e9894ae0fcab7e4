package com.stark.picselect.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.Collections;

import builder.SelectorConfig;
import flc.ast.adapter.MediaAdapter;
import util.DeviceMedia;

/**
 * Stand-in for the picture-select library's picker: a grid of the device's media of the current
 * SelectorConfig's type; a tap picks one, closes and hands the List of SelectMediaEntity to the
 * config's listener.
 */
public class PictureSelectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectorConfig config = SelectorConfig.current;
        MediaAdapter adapter = new MediaAdapter();
        adapter.setList(DeviceMedia.list(config.type));
        adapter.setOnItemClickListener((a, view, position) -> {
            finish();
            config.onSelectListener.onSelect(Collections.singletonList(new SelectMediaEntity(((File) a.getItem(position)).getPath())));
        });
        RecyclerView rv = new RecyclerView(this);
        rv.setId(android.R.id.list);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(adapter);
        setContentView(rv);
    }
}
