package util;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the device's media: the pictures and videos of its public Pictures, DCIM and Movies folders.
 */
public final class DeviceMedia {
    public static final int PICTURE = 1;
    public static final int VIDEO = 2;
    public static final int ALL = 3;

    /** The media of the types (PICTURE, VIDEO or ALL) in the folders and their subfolders. */
    public static List<File> list(int types) {
        List<File> out = new ArrayList<>();
        for (String dir : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_MOVIES}) {
            collect(types, Environment.getExternalStoragePublicDirectory(dir), out);
        }
        return out;
    }

    private static void collect(int types, File dir, List<File> out) {
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            String name = f.getName().toLowerCase(Locale.ROOT);
            if (f.isDirectory()) {
                collect(types, f, out);
            } else if ((types & PICTURE) != 0 && name.matches(".+\\.(jpe?g|png|gif|webp|bmp|heic)")
                    || (types & VIDEO) != 0 && name.matches(".+\\.(mp4|3gp|mkv|webm|mov|avi)")) {
                out.add(f);
            }
        }
    }
}
