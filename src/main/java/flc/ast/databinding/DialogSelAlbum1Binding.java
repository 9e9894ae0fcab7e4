package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import dayan.ship.gongfang.R;

/**
 * Binding of dialog_sel_album1, written by hand: there is no data-binding compiler in this build.
 */
public class DialogSelAlbum1Binding {
    public final TextView tvSave;

    public DialogSelAlbum1Binding(View root) {
        tvSave = root.findViewById(R.id.tvSave);
    }
}
