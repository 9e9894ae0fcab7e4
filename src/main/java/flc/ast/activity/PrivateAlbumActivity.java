package flc.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import dayan.ship.gongfang.R;

import flc.ast.dialog.DelDialog;
import flc.ast.dialog.SelAlbumDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import builder.SelectorBuilder;
import loadmore.ClickDispatcher;
import picker.PictureSelector;

/**
 * The private album: the media of one folder of the app's own storage. Add copies a picked file
 * into it; tapping a file offers to delete it.
 */
public class PrivateAlbumActivity extends MediaActivity {

    public static File albumDir(Context context) {
        File dir = new File(context.getFilesDir(), "privateAlbum");
        dir.mkdirs();
        return dir;
    }

    /** Copies file into the album off the main thread, then runs done on it, or tells of failure. */
    public static void addToAlbum(Activity activity, File file, Runnable done) {
        File dest = new File(albumDir(activity), file.getName());
        File to = dest.exists() ? new File(dest.getParent(), System.currentTimeMillis() + dest.getName()) : dest;
        new Thread(() -> {
            boolean ok;
            try (FileChannel in = new FileInputStream(file).getChannel();
                 FileChannel out = new FileOutputStream(to).getChannel()) {
                for (long p = 0, n = in.size(); p < n; ) {
                    p += in.transferTo(p, n - p, out);
                }
                ok = true;
            } catch (IOException e) {
                to.delete();
                ok = false;
            }
            activity.runOnUiThread(ok ? done : () -> ToastUtils.b(R.string.pl_save_fail));
        }).start();
    }

    public static void onViewClick(PrivateAlbumActivity a, View v) {
        // SelAlbumDialog gives 0 for picture and 1 for video, the picker DeviceMedia's 1 and 2
        new SelAlbumDialog(a).setListener(type -> a.askMedia(() -> {
            new SelectorBuilder(type + 1, new PictureSelector(a)).config.onSelectListener = data -> {
                for (SelectMediaEntity e : (List<SelectMediaEntity>) data) {
                    addToAlbum(a, new File(e.getPath()), a::initData);
                }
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
        mAdapter.setList(new ArrayList<>(Arrays.asList(albumDir(this).listFiles())));
    }

    @Override
    protected void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        File file = mAdapter.getItem(position);
        new DelDialog(this).setListener(() -> {
            file.delete();
            initData();
        }).show();
    }
}
