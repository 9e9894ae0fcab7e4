package flc.ast.databinding;

import android.view.View;

/** Binding of activity_guess4_jptv, written by hand: there is no data-binding compiler in this build. */
public class ActivityGuess4JptvBinding extends ActivityGuess4ActorBinding {

    public ActivityGuess4JptvBinding(View root) {
        super(root);
    }
}
