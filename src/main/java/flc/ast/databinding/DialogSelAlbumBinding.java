package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import dayan.ship.gongfang.R;

/**
 * Binding of dialog_sel_album, written by hand: there is no data-binding compiler in this build.
 */
public class DialogSelAlbumBinding {
    public final TextView tvFirstOption;
    public final TextView tvSecondOption;

    public DialogSelAlbumBinding(View root) {
        tvFirstOption = root.findViewById(R.id.tvFirstOption);
        tvSecondOption = root.findViewById(R.id.tvSecondOption);
    }
}
