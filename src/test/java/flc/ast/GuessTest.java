/*
 * Runs the actor and drama quizzes from HomeActivity's guess tab and checks the pass counters that
 * GtPrefUtil keeps. quiz answers the first question wrong, then right, then answers the second
 * wrong, which leaves the pass at 2. At pass 4, a right answer reports that there is no next pass
 * and resets the pass to 1.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.stark.guesstv.lib.module.util.GtPrefUtil;

import dayan.ship.gongfang.R;

import flc.ast.activity.Guess4ActorActivity;
import flc.ast.activity.Guess4JpTvActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuessTest {

    @Test
    public void actorQuiz() {
        quiz(R.id.actorImage, Guess4ActorActivity.class, "小红", "小橙");
        assertEquals(2, GtPrefUtil.getActorPass());
    }

    @Test
    public void dramaQuiz() {
        quiz(R.id.tvImage, Guess4JpTvActivity.class, "紫剧", "粉剧");
        assertEquals(2, GtPrefUtil.getTvPass());
    }

    @Test
    public void lastEntryResetsPass() {
        // Starts at pass 4 so that one right answer reaches the end.
        GtPrefUtil.saveActorPass(4);
        Activity ac = Robolectric.buildActivity(Guess4ActorActivity.class).setup().get();
        click(ac, "小绿", true);
        assertEquals(ac.getString(R.string.gt_no_next_pass), Toasts.latest());
        assertEquals(1, GtPrefUtil.getActorPass());
    }

    /** From the guess tab: a wrong answer stays, the right one moves on. */
    private static void quiz(int entryId, Class<? extends Activity> cls, String first, String second) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabGuess).performClick();
        home.findViewById(entryId).performClick();
        var intent = shadowOf(home).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        Activity ac = Robolectric.buildActivity(cls, intent).setup().get();
        // The wrong click keeps the first question, which the next tips call then confirms.
        click(ac, first, false);
        click(ac, first, true);
        click(ac, second, false);
    }

    /** Checks the tips' answer, clicks its row (or another) and waits out the flash. */
    private static void click(Activity ac, String name, boolean right) {
        ac.findViewById(R.id.ivTips).performClick();
        // The tips toast names the right answer, which confirms which question is shown.
        assertEquals(name, Toasts.latest());
        ViewGroup rv = ac.findViewById(R.id.rvGuess);
        int i = 0;
        // Finds the first row whose name matches when right is true, or the first row whose name
        // doesn't match when it is false.
        while (name.contentEquals(((TextView) rv.getChildAt(i).findViewById(R.id.tvName)).getText()) != right) {
            i++;
        }
        rv.getChildAt(i).performClick();
        // Half a second of looper time lets the answer's flash end before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
