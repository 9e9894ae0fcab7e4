package flc.ast.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import dayan.ship.gongfang.R;

import flc.ast.BaseAc;
import flc.ast.adapter.MediaAdapter;
import flc.ast.databinding.ActivityAlbumBinding;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * The base of the media screens: a grid of files whose taps go to onItemClickCallback.
 */
public abstract class MediaActivity extends BaseAc<ActivityAlbumBinding> {
    protected final MediaAdapter mAdapter = new MediaAdapter();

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
    protected void askMedia(Runnable granted) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.req_media_per_tip))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        granted.run();
                    }
                })
                .request();
    }
}
