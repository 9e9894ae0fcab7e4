/*
 * Drives FormatActivity on a media file: start sets the static FormatActivity.mFilePath before
 * building the activity, and clicks then pick the format on wheel1, rename through a dialog and
 * start the conversion. Conversion runs on a real thread, so each result is awaited by polling for
 * its toast, and every click first lets a second of looper time pass.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import dayan.ship.gongfang.R;

import flc.ast.activity.FormatActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FormatTest {
    private ActivityController<FormatActivity> controller;
    private FormatActivity activity;

    @Test
    public void convertsRenamedVideoIntoPublicMovies() throws Exception {
        String src = Environment.getExternalStorageDirectory() + "/clip.mp4";
        // Runs the host's ffmpeg to write a one-second 64x64 test clip at 10 frames a second; exit
        // code 0 means the clip was made.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i",
                "testsrc=duration=1:size=64x64:rate=10", src).start().waitFor());
        // A duration of 1000 ms, matching the clip.
        ShadowMediaMetadataRetriever.addMetadata(src, 9 /* duration */, "1000");
        start(src);
        click(R.id.ivVideoPlay);
        rename("holiday");
        convertTo(1); // .avi
        assertToast(R.string.save_sys_gallery_tip);
        assertTrue(activity.isFinishing());
        // After two idle seconds, an empty queue (Duration.ZERO) shows that no repeating task
        // outlives the destroyed page.
        controller.pause().stop().destroy(); // the playing video's ticker stops with the page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        File out = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "holiday.avi");
        // An AVI file holds "AVI " in bytes 8 to 11; ISO-8859-1 maps each byte to one char, so
        // substring(8, 12) reads exactly those bytes.
        assertEquals("AVI ", new String(Files.readAllBytes(out.toPath()), "ISO-8859-1").substring(8, 12));
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The progress dialog is closed and its message ends in a nonzero percent, such as "100%".
        assertTrue(!progress.isShowing() && shadowOf(progress).getMessage().toString().matches(".* [1-9]\\d*%"));
    }

    @Test
    public void refusesNoFormatBlankNameAndUnreadableFile() throws Exception {
        String bad = Environment.getExternalStorageDirectory() + "/bad.mp4";
        // An empty file that conversion can't read, so the conversion must end in format_fail.
        assertTrue(new File(bad).createNewFile());
        start(bad);
        // Starting before any format is picked is refused first.
        click(R.id.tvStartConvert);
        assertToast(R.string.select_target_format_tips);
        rename(" ");
        assertToast(R.string.rename_hint);

        convertTo(0);
        assertToast(R.string.format_fail);
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        // A failed conversion leaves the progress dialog hidden and the page open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing() || activity.isFinishing());
    }

    private void start(String path) {
        // Must be set before setup, which runs onCreate.
        FormatActivity.mFilePath = path;
        controller = Robolectric.buildActivity(FormatActivity.class).setup();
        activity = controller.get();
    }

    /** A second after the last click, as a person would: quicker ones are dropped. */
    private void click(int id) {
        // Moves the looper clock a second on so the page's guard against quick clicks lets this
        // one through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
    }

    /** ffmpeg runs on a real thread: idles the main looper until the toast shows, a minute at most. */
    private void assertToast(int id) throws InterruptedException {
        String text = activity.getString(id);
        for (int i = 0; i < 600 && !text.equals(Toasts.latest()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(text, Toasts.latest());
    }

    private void rename(String name) {
        click(R.id.tvFileName);
        // The latest dialog is the rename dialog that the tvFileName click showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etName)).setText(name);
        dialog.findViewById(R.id.tvConfirm).performClick();
    }

    /** Picks the format at index (of VideoFormat) on the wheel and starts. */
    private void convertTo(int index) {
        click(R.id.tvSelFmt);
        ((WheelView) activity.findViewById(R.id.wheel1)).setCurrentItem(index);
        activity.findViewById(R.id.tvConfirm).performClick();
        click(R.id.tvStartConvert);
    }
}
