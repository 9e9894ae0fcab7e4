package com.stark.picselect.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.Collections;

import builder.SelectorConfig;
import flc.ast.activity.MediaActivity;
import util.DeviceMedia;

/**
 * Stand-in for the picture-select library's picker: a grid of the device's media of the current
 * SelectorConfig's type; a tap picks one, closes and hands the List of SelectMediaEntity to the
 * config's listener.
 */
public class PictureSelectActivity extends MediaActivity {

    @Override
    protected void initData() {
        mAdapter.setList(DeviceMedia.list(SelectorConfig.current.type));
    }

    @Override
    protected void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        finish();
        SelectorConfig.current.onSelectListener.onSelect(Collections.singletonList(new SelectMediaEntity(mAdapter.getItem(position).getPath())));
    }
}
