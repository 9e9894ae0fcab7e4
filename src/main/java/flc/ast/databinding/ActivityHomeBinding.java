package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import dayan.ship.gongfang.R;

/**
 * Binding of activity_home, written by hand: there is no data-binding compiler in this build.
 */
public class ActivityHomeBinding {
    public final TextView tvTabPlayer;
    public final TextView tvTabGuess;
    public final TextView tvTabCalendar;

    public ActivityHomeBinding(View root) {
        tvTabPlayer = root.findViewById(R.id.tvTabPlayer);
        tvTabGuess = root.findViewById(R.id.tvTabGuess);
        tvTabCalendar = root.findViewById(R.id.tvTabCalendar);
    }
}
