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
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FormatTest {
    private FormatActivity activity;

    @Test
    public void convertsRenamedVideoIntoPublicMovies() throws Exception {
        String src = Environment.getExternalStorageDirectory() + "/clip.mp4";
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "testsrc=duration=1:size=64x64:rate=10", src).start().waitFor());
        ShadowMediaMetadataRetriever.addMetadata(src, 9 /* duration */, "1000");
        start(src);
        assertFalse(rename("holiday").isShowing());
        convertTo(1); // .avi
        waitFor(activity::isFinishing);

        File out = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "holiday.avi");
        assertEquals("AVI ", new String(Files.readAllBytes(out.toPath()), "ISO-8859-1").substring(8, 12));
        assertToast(R.string.save_sys_gallery_tip);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(!progress.isShowing() && shadowOf(progress).getMessage().toString().matches(".* [1-9]\\d*%"));
    }

    @Test
    public void refusesNoFormatBlankNameAndUnreadableFile() throws Exception {
        File bad = new File(Environment.getExternalStorageDirectory(), "bad.mp4");
        assertTrue(bad.createNewFile());
        start(bad.getPath());
        click(R.id.tvStartConvert);
        assertToast(R.string.select_target_format_tips);
        assertNull(ShadowDialog.getLatestDialog());

        assertTrue(rename(" ").isShowing());
        assertToast(R.string.rename_hint);

        convertTo(2);
        String fail = activity.getString(R.string.format_fail);
        waitFor(() -> fail.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        assertFalse(ShadowDialog.getLatestDialog().isShowing() || activity.isFinishing());
    }

    private void start(String path) {
        FormatActivity.mFilePath = path;
        activity = Robolectric.buildActivity(FormatActivity.class).setup().get();
    }

    /** A second after the last click, as a person would: quicker ones are dropped. */
    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
    }

    private void assertToast(int id) {
        assertEquals(activity.getString(id), ShadowToast.getTextOfLatestToast());
    }

    private Dialog rename(String name) {
        click(R.id.tvFileName);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etName)).setText(name);
        dialog.findViewById(R.id.tvConfirm).performClick();
        return dialog;
    }

    /** Picks the format at index (of VideoFormat) on the wheel and starts. */
    private void convertTo(int index) {
        click(R.id.tvSelFmt);
        ((WheelView) activity.findViewById(R.id.wheel1)).setCurrentItem(index);
        activity.findViewById(R.id.tvConfirm).performClick();
        click(R.id.tvStartConvert);
    }

    /** ffmpeg runs on a real thread: idles the main looper until done, a minute at most. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }
}
