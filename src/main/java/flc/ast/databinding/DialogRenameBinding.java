package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dayan.ship.gongfang.R;

/**
 * Binding of dialog_rename, written by hand: there is no data-binding compiler in this build.
 */
public class DialogRenameBinding {
    public final EditText etName;
    public final TextView tvExtension, tvCancel, tvConfirm;

    public DialogRenameBinding(View root) {
        etName = root.findViewById(R.id.etName);
        tvExtension = root.findViewById(R.id.tvExtension);
        tvCancel = root.findViewById(R.id.tvCancel);
        tvConfirm = root.findViewById(R.id.tvConfirm);
    }
}
