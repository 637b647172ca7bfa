/*
 * Adds to the inherited file helpers a way to copy one app resource's raw bytes into a destination
 * file, streamed in 8 KB chunks.
 */
package cn.drasato.module.business.utils;

import android.content.Context;

import com.briralin.tools.RoomBoxFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * RoomBoxFileUtils plus copying a raw or drawable resource into a file.
 */
public class FileUtils extends RoomBoxFileUtils {

    public static void copy(Context context, int resId, File des) {
        try (InputStream in = context.getResources().openRawResource(resId);
             OutputStream out = new FileOutputStream(des)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // On a read or write failure the error is only printed and deletion of the partial
            // destination file is attempted.
            e.printStackTrace();
            des.delete();
        }
    }
}
