/*
 * Path helpers: the name follows the last slash, and the extension follows the name's last dot.
 */
package util;

import java.io.File;

public final class FileUtil {
    public static String getFileName(String path) {
        // With no slash, -1 + 1 keeps the whole path.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Without the dot; "" when there is none. */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        return name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
    }

    public static File getFileByPath(String path) {
        return new File(path);
    }
}
