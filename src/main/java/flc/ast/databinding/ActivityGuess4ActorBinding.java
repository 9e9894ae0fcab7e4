/*
 * Holds the views of activity_guess4_actor, found by id in root, and ActivityGuess4JptvBinding
 * reuses the same lookups. These are two buttons, the quiz image, the answer list and
 * event1Container. setOnClickListener gives the back and tips buttons one shared listener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import dayan.ship.gongfang.R;

/** Binding of activity_guess4_actor, written by hand: there is no data-binding compiler in this build. */
public class ActivityGuess4ActorBinding {
    /**
     * Plain View is enough for the two buttons, because they are only given click listeners.
     */
    public final View ivBack;
    public final View ivTips;
    public final ImageView ivGuessImg;
    public final RecyclerView rvGuess;
    public final FrameLayout event1Container;

    public ActivityGuess4ActorBinding(View root) {
        ivBack = root.findViewById(R.id.ivBack);
        ivTips = root.findViewById(R.id.ivTips);
        ivGuessImg = root.findViewById(R.id.ivGuessImg);
        rvGuess = root.findViewById(R.id.rvGuess);
        event1Container = root.findViewById(R.id.event1Container);
    }

    /**
     * Only back and tips are wired here; the answer list handles its own taps through its adapter.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        ivBack.setOnClickListener(listener);
        ivTips.setOnClickListener(listener);
    }
}
