package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import dayan.ship.gongfang.R;

/** Binding of fragment_guess, written by hand: there is no data-binding compiler in this build. */
public class FragmentGuessBinding {
    public final View actorImage;
    public final View tvImage;
    public final FrameLayout event5Layout;

    public FragmentGuessBinding(View root) {
        actorImage = root.findViewById(R.id.actorImage);
        tvImage = root.findViewById(R.id.tvImage);
        event5Layout = root.findViewById(R.id.event5Layout);
    }
}
