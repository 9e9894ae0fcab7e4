package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dayan.ship.gongfang.R;

/**
 * Binding of activity_album, written by hand: there is no data-binding compiler in this build.
 */
public class ActivityAlbumBinding {
    public final TextView tvAdd;
    public final RecyclerView rvAlbum;

    public ActivityAlbumBinding(View root) {
        tvAdd = root.findViewById(R.id.tvAdd);
        rvAlbum = root.findViewById(R.id.rvAlbum);
    }
}
