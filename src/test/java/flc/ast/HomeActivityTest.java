/*
 * Builds HomeActivity, checks which fragment sits in flContainer as the tabs are clicked, checks
 * that the five tab icons show, and draws the window into a PNG. Native graphics mode makes that
 * drawing produce real pixels.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import dayan.ship.gongfang.R;
import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.PlayerFragment;

/**
 * The start: the launcher shows the three pages under their tabs, and writes a picture of its
 * window to target/home.png (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {

    @Test
    public void launcherShowsPlayerTabAndSwitchesOnTap() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(page(activity) instanceof PlayerFragment);
        // Each of the five tab icons must be visible, not only the three page tabs.
        for (int id : new int[]{R.id.ivTab1, R.id.ivTab2, R.id.ivTab3, R.id.ivTab4, R.id.ivTab5}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        // The path is relative to the working directory.
        shot(activity.getWindow().getDecorView(), new File("target/home.png"));

        activity.findViewById(R.id.tvTabGuess).performClick();
        assertTrue(page(activity) instanceof GuessFragment);
        activity.findViewById(R.id.tvTabCalendar).performClick();
        assertTrue(page(activity) instanceof CalendarFragment);
    }

    private static Object page(HomeActivity activity) {
        // findFragmentById gives the fragment now in the container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    private static void shot(View view, File file) throws Exception {
        // The bitmap is sized from the decor view after setup has laid it out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Creates target when it doesn't exist yet, since FileOutputStream needs the folder.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
