package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dayan.ship.gongfang.R;

import java.io.File;

/**
 * Media files as a thumbnail (a picture, or a video's frame) over the file's name.
 */
public class MediaAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    public MediaAdapter() {
        super(R.layout.item_media);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, File file) {
        Glide.with(getContext()).load(file).into((ImageView) holder.getView(R.id.ivMedia));
        holder.setText(R.id.tvMedia, file.getName());
    }
}
