package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.activity.PictureSelectActivity;

import dayan.ship.gongfang.R;

import flc.ast.activity.LocalPlayActivity;
import flc.ast.activity.PrivateAlbumActivity;
import flc.ast.activity.PublicAlbumActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * The player page's jobs, from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTabTest {
    private static final String[] MEDIA = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    private static Dialog click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog click(Dialog d, int id) {
        return click(d.findViewById(id));
    }

    private Dialog tab(int id) {
        return click(home.findViewById(id));
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static void type(Dialog d, int id, String text) {
        ((TextView) d.findViewById(id)).setText(text);
    }

    private void toast(int id) {
        assertEquals(home.getString(id), ShadowToast.getTextOfLatestToast());
    }

    private File put(String folder, String name) throws Exception {
        shadowOf(home.getApplication()).grantPermissions(MEDIA);
        File file = new File(Environment.getExternalStoragePublicDirectory(folder), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    private static <T extends Activity> T started(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lays the list out, checks its size and taps its first item. */
    private static Dialog tapFirst(Activity a, int id, int count) {
        RecyclerView rv = a.findViewById(id);
        int size = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY);
        rv.measure(size, size);
        rv.layout(0, 0, 800, 800);
        assertEquals(count, rv.getAdapter().getItemCount());
        return click(rv.getChildAt(0));
    }

    /** Runs the main looper until the background copy has reported. */
    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void lockSetsEntersAndForgetsRefusingWrongEntries() {
        Dialog set = tab(R.id.ivTab4);
        click(set, R.id.ivDialogSetSwitch);
        assertEquals(home.getString(R.string.you_birthday), text(set, R.id.tvDialogSetProblem));
        type(set, R.id.etDialogSetPassword, "123456");
        type(set, R.id.etDialogSetAgain, "123457");
        type(set, R.id.etDialogSetAnswer, "Rex");
        click(set, R.id.ivDialogSetRight);
        toast(R.string.two_password_no_equest);
        type(set, R.id.etDialogSetAgain, "123456");
        click(set, R.id.ivDialogSetRight);
        toast(R.string.set_password_suc);

        Dialog input = tab(R.id.ivTab4);
        type(input, R.id.etDialogInputPassword, "654321");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("", text(input, R.id.tvDialogInputNum6));
        assertNull(shadowOf(home).getNextStartedActivity());
        type(input, R.id.etDialogInputPassword, "123456");
        started(home, PrivateAlbumActivity.class);

        Dialog forget = click(tab(R.id.ivTab4), R.id.tvDialogInputForget);
        assertEquals(home.getString(R.string.you_birthday), text(forget, R.id.tvDialogForgetProblem));
        type(forget, R.id.etDialogForgetAnswer, "Max");
        type(forget, R.id.etDialogForgetPassword, "111111");
        type(forget, R.id.etDialogForgetAgain, "111111");
        click(forget, R.id.ivDialogForgetRight);
        toast(R.string.answer_def);
        type(forget, R.id.etDialogForgetAnswer, "Rex");
        click(forget, R.id.ivDialogForgetRight);
        toast(R.string.update_password_suc);
        assertEquals("111111", SPUtil.getString(home, "myPassword", ""));
    }

    @Test
    public void privateAlbumAddsPickedPictureAndDeletesOnlyOnConfirm() throws Exception {
        File picture = put(Environment.DIRECTORY_PICTURES, "cat.jpg");
        put(Environment.DIRECTORY_MOVIES, "film.mp4");
        PrivateAlbumActivity album = Robolectric.buildActivity(PrivateAlbumActivity.class).setup().get();
        click(click(album.findViewById(R.id.tvAdd)), R.id.tvFirstOption);
        tapFirst(started(album, PictureSelectActivity.class), android.R.id.list, 1);

        RecyclerView list = album.findViewById(R.id.rvAlbum);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        File copy = new File(PrivateAlbumActivity.albumDir(album), "cat.jpg");
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(copy.toPath()));
        click(tapFirst(album, R.id.rvAlbum, 1), R.id.tvCancel);
        assertTrue(copy.exists());
        click(tapFirst(album, R.id.rvAlbum, 1), R.id.tvConfirm);
        assertFalse(copy.exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void publicAlbumSavesTappedFileIntoPrivateAlbum() throws Exception {
        put(Environment.DIRECTORY_PICTURES, "cat.jpg").setLastModified(0);
        File video = put(Environment.DIRECTORY_DCIM, "Camera/clip.mp4");
        tab(R.id.ivTab3);
        PublicAlbumActivity album = started(home, PublicAlbumActivity.class);
        click(tapFirst(album, R.id.rvAlbum, 2), R.id.tvSave);
        waitFor(() -> home.getString(R.string.pl_saved).equals(ShadowToast.getTextOfLatestToast()));
        File copy = new File(PrivateAlbumActivity.albumDir(album), "clip.mp4");
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void localPlayListsOnlyVideosAndPlaysTappedOne() throws Exception {
        put(Environment.DIRECTORY_PICTURES, "cat.jpg");
        File video = put(Environment.DIRECTORY_MOVIES, "film.mp4");
        tab(R.id.ivTab1);
        Dialog player = tapFirst(started(home, LocalPlayActivity.class), R.id.rvAlbum, 1);
        View view = ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(video.getPath(), shadowOf((VideoView) view).getVideoPath());
    }

    @Test
    public void refusedMediaPermissionShowsDescriptionAndOpensNothing() {
        tab(R.id.ivTab1);
        StkPermissionHelper.Asker asker = started(home, StkPermissionHelper.Asker.class);
        assertArrayEquals(MEDIA, shadowOf(asker).getLastRequestedPermission().requestedPermissions);
        shadowOf(asker).getNextStartedActivity(); // Android's own permission screen
        asker.onRequestPermissionsResult(1, MEDIA, new int[]{-1, -1});
        toast(R.string.req_media_per_tip);
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
