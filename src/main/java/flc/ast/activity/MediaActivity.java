package flc.ast.activity;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dayan.ship.gongfang.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAlbumBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * The base of the media screens: a grid of files, each a thumbnail over its name; taps go to
 * onItemClickCallback.
 */
public abstract class MediaActivity extends BaseAc<ActivityAlbumBinding> {
    protected final BaseQuickAdapter<File, BaseViewHolder> mAdapter = new BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_media) {
        @Override
        protected void convert(BaseViewHolder holder, File file) {
            Glide.with(getContext()).load(file).into((ImageView) holder.getView(R.id.ivMedia));
            holder.setText(R.id.tvMedia, file.getName());
        }
    };

    /** The private album: one folder of the app's own storage. */
    public static File albumDir(Context context) {
        File dir = new File(context.getFilesDir(), "privateAlbum");
        dir.mkdirs();
        return dir;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_album;
    }

    @Override
    protected void initView() {
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        mDataBinding.rvAlbum.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    /** Asks for the media permission, then runs granted. */
    protected void askMedia(StkPermissionHelper.ACallback granted) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.req_media_per_tip))
                .callback(granted)
                .request();
    }

    /** Copies file into the private album; tells of a failure and gives false. */
    protected boolean addToAlbum(File file) {
        File to = new File(albumDir(this), file.getName());
        try (FileChannel in = new FileInputStream(file).getChannel();
             FileChannel out = new FileOutputStream(to).getChannel()) {
            for (long p = 0, n = in.size(); p < n; ) {
                p += in.transferTo(p, n - p, out);
            }
            return true;
        } catch (IOException e) {
            to.delete();
            ToastUtils.showShort(R.string.pl_save_fail);
            return false;
        }
    }
}
