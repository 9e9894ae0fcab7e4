/*
 * Lists the device's pictures and videos once media permission is granted. Tapping one offers to
 * copy it into the private album folder, with a toast on success.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dayan.ship.gongfang.R;

import flc.ast.dialog.SelAlbumDialog1;

import java.io.File;

import util.DeviceMedia;

/**
 * The device's public pictures and videos; tapping one offers to copy it into the private album.
 */
public class PublicAlbumActivity extends MediaActivity {

    @Override
    protected void initData() {
        // The list is filled only from the permission callback.
        askMedia(() -> mAdapter.setList(DeviceMedia.list(DeviceMedia.ALL)));
    }

    @Override
    protected void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        File file = mAdapter.getItem(position);
        new SelAlbumDialog1(this).setListener(() -> {
            // addToAlbum shows its own toast on failure, so only success is reported here.
            if (addToAlbum(file)) {
                ToastUtils.showShort(R.string.pl_saved);
            }
        }).show();
    }
}
