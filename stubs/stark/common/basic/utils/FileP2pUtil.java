package stark.common.basic.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/** Stand-in for the maker's private-to-public file helper. */
public final class FileP2pUtil {
    /** Copies the file by its name into the public Movies folder; false on failure. */
    public static boolean copyPrivateVideoToPublic(Context context, String path) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        try (FileInputStream in = new FileInputStream(path);
             FileOutputStream out = new FileOutputStream(new File(dir, new File(path).getName()))) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
