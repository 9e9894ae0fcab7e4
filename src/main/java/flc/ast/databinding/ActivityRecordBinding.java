package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dayan.ship.gongfang.R;

/**
 * Binding of activity_record, written by hand: there is no data-binding compiler in this build.
 */
public class ActivityRecordBinding {
    public final TextView tvDate;
    public final EditText etName;
    public final TextView tvSave;

    public ActivityRecordBinding(View root) {
        tvDate = root.findViewById(R.id.tvDate);
        etName = root.findViewById(R.id.etName);
        tvSave = root.findViewById(R.id.tvSave);
    }
}
