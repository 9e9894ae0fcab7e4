/*
 * Lists the device's videos in one column and plays a tapped video in a dialog.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import util.DeviceMedia;

/**
 * The device's videos in a list; tapping one plays it.
 */
public class LocalPlayActivity extends MediaActivity {

    @Override
    protected void initView() {
        super.initView();
        // Replaces the three-column grid that super.initView set with a single column.
        mDataBinding.rvAlbum.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        mAdapter.setList(DeviceMedia.list(DeviceMedia.VIDEO));
    }

    @Override
    protected void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Each tap builds a new player and dialog. The video path is set and playback starts after
        // the dialog is shown.
        VideoView player = new VideoView(this);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(player);
        dialog.show();
        player.setVideoPath(mAdapter.getItem(position).getPath());
        player.start();
    }
}
