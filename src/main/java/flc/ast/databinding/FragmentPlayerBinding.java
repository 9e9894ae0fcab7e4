/*
 * Holds the views of fragment_player, found by id in root once: five tab labels and
 * event5Container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import dayan.ship.gongfang.R;

/**
 * Binding of fragment_player, written by hand: there is no data-binding compiler in this build.
 */
public class FragmentPlayerBinding {
    public final FrameLayout event5Container;
    public final TextView ivTab1;
    public final TextView ivTab2;
    public final TextView ivTab3;
    public final TextView ivTab4;
    public final TextView ivTab5;

    /**
     * root must be the inflated fragment_player layout. An id not found in it leaves its field
     * null.
     */
    public FragmentPlayerBinding(View root) {
        event5Container = root.findViewById(R.id.event5Container);
        ivTab1 = root.findViewById(R.id.ivTab1);
        ivTab2 = root.findViewById(R.id.ivTab2);
        ivTab3 = root.findViewById(R.id.ivTab3);
        ivTab4 = root.findViewById(R.id.ivTab4);
        ivTab5 = root.findViewById(R.id.ivTab5);
    }
}
