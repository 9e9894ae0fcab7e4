package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import dayan.ship.gongfang.R;

/**
 * Binding of dialog_del, written by hand: there is no data-binding compiler in this build.
 */
public class DialogDelBinding {
    public final TextView tvConfirm;
    public final TextView tvCancel;

    public DialogDelBinding(View root) {
        tvConfirm = root.findViewById(R.id.tvConfirm);
        tvCancel = root.findViewById(R.id.tvCancel);
    }
}
