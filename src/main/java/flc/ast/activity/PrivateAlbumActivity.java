/*
 * Shows the files in the private album folder. The add label leads to onViewClick, which asks for
 * picture or video and then requests media permission. It then registers a picker request whose
 * listener copies each pick into the album and reloads, and opens the picker screen. Tapping a
 * file asks whether to delete it, and the list is reloaded afterwards.
 */
package flc.ast.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.dialog.DelDialog;
import flc.ast.dialog.SelAlbumDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import builder.SelectorBuilder;
import loadmore.ClickDispatcher;
import picker.PictureSelector;

/**
 * The private album's files. Add copies a picked picture or video into it; tapping a file offers
 * to delete it.
 */
public class PrivateAlbumActivity extends MediaActivity {

    public static void onViewClick(PrivateAlbumActivity a, View v) {
        // SelAlbumDialog's 0 (picture) and 1 (video) are DeviceMedia's 1 and 2 for the picker
        new SelAlbumDialog(a).setListener(type -> a.askMedia(() -> {
            // SelectorBuilder makes its config the current picker request, so the listener is set
            // here, before the picker screen starts.
            new SelectorBuilder(type + 1, new PictureSelector(a)).config.onSelectListener = data -> {
                // Each pick is copied by its path. A failed copy only shows a toast and returns
                // false, so the remaining picks are still copied.
                for (SelectMediaEntity e : (List<SelectMediaEntity>) data) {
                    a.addToAlbum(new File(e.getPath()));
                }
                a.initData();
            };
            a.startActivity(PictureSelectActivity.class);
        })).show();
    }

    @Override
    protected void initView() {
        super.initView();
        mDataBinding.tvAdd.setVisibility(View.VISIBLE);
        mDataBinding.tvAdd.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    protected void initData() {
        // Reread from the folder after every add or delete, so the grid matches what is on disk.
        mAdapter.setList(Arrays.asList(albumDir(this).listFiles()));
    }

    @Override
    protected void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        File file = mAdapter.getItem(position);
        // The file is captured at tap time. Confirming deletes it from the album folder and
        // reloads the list.
        new DelDialog(this).setListener(() -> {
            file.delete();
            initData();
        }).show();
    }
}
