/*
 * Tests the player page's entries from a HomeActivity built afresh for each test: the lock
 * dialogs, the private and public albums, and local play. tap clicks, runs posted work and returns
 * the latest dialog; put grants the media permissions and writes files; started checks which
 * activity a click launched and builds it from that intent; tapFirst lays out a grid and taps its
 * first cell.
 */
package flc.ast;

import static dayan.ship.gongfang.R.id.*;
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

import flc.ast.activity.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * The player page's entries (lock, albums, local play), from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTabTest {
    /**
     * The permissions that put grants and that the refusal test denies.
     */
    private static final String[] MEDIA = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    /**
     * JUnit makes a new instance per test, so each test gets its own home.
     */
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    /** Taps v, runs what it posted and gives the latest dialog. */
    private static Dialog tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns an earlier dialog if the tap showed none.
        return ShadowDialog.getLatestDialog();
    }

    private static TextView in(Dialog d, int id) {
        return d.findViewById(id);
    }

    private void toast(int id) {
        assertEquals(home.getString(id), Toasts.latest());
    }

    /** Grants the media permission and writes the files, each holding its path. */
    private void put(String... paths) throws Exception {
        shadowOf(home.getApplication()).grantPermissions(MEDIA);
        for (String path : paths) {
            // The parent of public DCIM is the storage root, so "Pictures/cat.jpg" lands in public
            // Pictures; writing the path as the content lets a copy be traced back to its source.
            File file = new File(Environment.getExternalStoragePublicDirectory("DCIM").getParent(), path);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), path.getBytes());
        }
    }

    private static <T extends Activity> T started(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lays the grid out, checks its size and taps its first item. */
    private static Dialog tapFirst(Activity a, int count) {
        RecyclerView rv = a.findViewById(rvAlbum);
        // An unspecified measure and an 800 by 800 layout make the RecyclerView create and bind
        // its rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 800, 800);
        assertEquals(count, rv.getAdapter().getItemCount());
        return tap(rv.getChildAt(0));
    }

    @Test
    public void lockSetsEntersAndForgetsRefusingWrongEntries() {
        Dialog set = tap(home.findViewById(ivTab4));
        // The switch is turned on before the two passwords and the answer are typed, and
        // mismatched passwords are refused with a toast.
        tap(set.findViewById(ivDialogSetSwitch));
        in(set, etDialogSetPassword).setText("123456");
        in(set, etDialogSetAgain).setText("123457");
        in(set, etDialogSetAnswer).setText("Rex");
        tap(set.findViewById(ivDialogSetRight));
        toast(R.string.two_password_no_equest);
        in(set, etDialogSetAgain).setText("123456");
        tap(set.findViewById(ivDialogSetRight));

        // Once a password is set, the same icon shows the input dialog; a wrong entry starts
        // nothing, and typing the right one opens PrivateAlbumActivity without a confirm tap.
        Dialog input = tap(home.findViewById(ivTab4));
        in(input, etDialogInputPassword).setText("654321");
        assertNull(shadowOf(home).getNextStartedActivity());
        in(input, etDialogInputPassword).setText("123456");
        started(home, PrivateAlbumActivity.class);

        // The forget link on the input dialog asks the birthday question; a wrong answer is
        // refused, and the answer set earlier resets the password.
        Dialog forget = tap(tap(home.findViewById(ivTab4)).findViewById(tvDialogInputForget));
        assertEquals(home.getString(R.string.you_birthday), in(forget, tvDialogForgetProblem).getText().toString());
        in(forget, etDialogForgetAnswer).setText("Max");
        in(forget, etDialogForgetPassword).setText("111111");
        in(forget, etDialogForgetAgain).setText("111111");
        tap(forget.findViewById(ivDialogForgetRight));
        toast(R.string.answer_def);
        in(forget, etDialogForgetAnswer).setText("Rex");
        tap(forget.findViewById(ivDialogForgetRight));
        toast(R.string.update_password_suc);
    }

    @Test
    public void privateAlbumAddsPickedPictureAndDeletesIt() throws Exception {
        put("Pictures/cat.jpg");
        PrivateAlbumActivity album = Robolectric.buildActivity(PrivateAlbumActivity.class).setup().get();
        // tvAdd offers options, and the first option opens PictureSelectActivity.
        tap(tap(album.findViewById(tvAdd)).findViewById(tvFirstOption));
        // The picker lists the one picture, and tapping it copies it into the album folder under
        // its name.
        tapFirst(started(album, PictureSelectActivity.class), 1);
        File copy = new File(PrivateAlbumActivity.albumDir(album), "cat.jpg");
        assertEquals("Pictures/cat.jpg", new String(Files.readAllBytes(copy.toPath())));
        // Tapping the album's picture shows a dialog whose confirm button deletes it.
        tap(tapFirst(album, 1).findViewById(tvConfirm));
        assertEquals(0, ((RecyclerView) album.findViewById(rvAlbum)).getAdapter().getItemCount());
    }

    @Test
    public void publicAlbumSavesTappedFileIntoPrivateAlbum() throws Exception {
        put("Pictures/cat.jpg", "DCIM/Camera/clip.mp4");
        tap(home.findViewById(ivTab3));
        PublicAlbumActivity album = started(home, PublicAlbumActivity.class);
        // Both the picture and the video are listed, and saving the first item copies cat.jpg into
        // the private album.
        tap(tapFirst(album, 2).findViewById(tvSave));
        assertTrue(new File(PrivateAlbumActivity.albumDir(album), "cat.jpg").exists());
    }

    @Test
    public void localPlayListsOnlyVideosAndPlaysTappedOne() throws Exception {
        put("Pictures/cat.jpg", "Movies/film.mp4");
        tap(home.findViewById(ivTab1));
        // Of the two files, only the video is listed; tapping it shows a dialog whose content view
        // is a VideoView playing that path.
        Dialog player = tapFirst(started(home, LocalPlayActivity.class), 1);
        View view = ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shadowOf((VideoView) view).getVideoPath().endsWith("Movies/film.mp4"));
    }

    @Test
    public void refusedMediaPermissionShowsDescriptionAndOpensNothing() {
        tap(home.findViewById(ivTab1));
        StkPermissionHelper.Asker asker = started(home, StkPermissionHelper.Asker.class);
        shadowOf(asker).getNextStartedActivity(); // Android's own permission screen
        // Both permissions come back denied (-1, PERMISSION_DENIED).
        asker.onRequestPermissionsResult(1, MEDIA, new int[]{-1, -1});
        toast(R.string.req_media_per_tip);
        // Nothing is opened from the page after the refusal.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
