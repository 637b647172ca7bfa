package cn.drasato.roombox.utils.file;

import java.io.File;

/**
 * Path checks.
 */
public class FileNameUtils {

    /**
     * Whether path lies inside dir (or is dir), comparing whole path segments, ignoring case.
     */
    public static boolean contains(String dir, String path) {
        if (dir == null || path == null) {
            return false;
        }
        String d = dir.endsWith(File.separator) ? dir : dir + File.separator;
        String p = path.endsWith(File.separator) ? path : path + File.separator;
        return p.toLowerCase().startsWith(d.toLowerCase());
    }
}
