/*
 * Hides a media file by changing only its first ENCRYPT_LENGTH bytes in place, and records the
 * state by file name: the encrypted file carries the .tem extension in place of its own. encrypt
 * and decrypt each read the head with readFile, pass it through FileAes, overwrite it with
 * coverContent and then rename with renameFile. Afterwards they check whether the target name
 * exists. If the rename did not take effect, the previous head bytes are written back, so the file
 * keeps its earlier content under its earlier name. Which of the two names exists is the only
 * record of the state, so both methods treat an existing target name as work already done.
 */
package cn.drasato.roombox.playback;

import android.text.TextUtils;
import android.util.Log;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileEncryptUtil {
    private static final String TAG = "FileEncryptUtil";
    /**
     * Number of leading bytes readFile takes from the file; only that head goes through FileAes.
     */
    public static final int ENCRYPT_LENGTH = 16;
    /**
     * Extension that marks the encrypted state; for 'dir/42.mp4' the encrypted name is
     * 'dir/42.tem'.
     */
    public static final String SUFFIX_TEM = ".tem";


    public static boolean encrypt(String filePath) {
        boolean flag = false;
        if (!TextUtils.isEmpty(filePath)) {
            long startTime = System.currentTimeMillis();
            // Strips the last extension: 'dir/42.mp4' gives 'dir/42', and the .tem name is built
            // from that.
            String path = filePath.substring(0, filePath.lastIndexOf("."));
            if (TextUtils.isEmpty(filePath)) {
                return false;
            } else {
                // f names the encrypted file: its existence ends a repeated call early, and after
                // the rename below it confirms that the rename took effect.
                File f = new File(path + SUFFIX_TEM);
                if (f.exists()) {
                    Log.d(TAG, "FileEncryptUtil file has encrypted ");
                    return true;
                } else {

                    byte[] srcBytes = readFile(filePath);
                    if (srcBytes == null) {
                        Log.e(TAG, "FileEncryptUtil encrypt failed(" + filePath + ")");
                        return false;
                    }
                    byte[] bytes = FileAes.encode(srcBytes);
                    Logger.w("[FileEncrypt] path is " + filePath + " encrypted length is " + bytes.length);
                    flag = coverContent(filePath, bytes, 0);//覆盖文件内容(只覆盖前16个字节)
                    if (flag) {//文件加密成功后，修改文件名后缀
                        // renameFile returns nothing, so success is judged by whether f exists
                        // afterwards.
                        renameFile(filePath, path + SUFFIX_TEM);
                        if (!f.exists()) {
                            // Writes the original head back, so the file under its old name holds
                            // its previous bytes again.
                            coverContent(filePath, srcBytes, 0);
                            flag = false;
                            Log.e(TAG, "FileEncryptUtil encrypt rename failed(" + filePath + ")");
                        }
                    } else {
                        Log.e(TAG, "FileEncryptUtil encrypt failed(" + filePath + ")");
                    }
                    long endTime = System.currentTimeMillis();
                    Log.d(TAG, "FileEncryptUtil encrypt duration = " + (endTime - startTime));
                }
            }
        }
        // Also false for an empty path.
        return flag;
    }


    public static boolean decrypt(String filePath) {
        boolean flag = false;
        if (!TextUtils.isEmpty(filePath)) {
            long startTime = System.currentTimeMillis();
            String path = filePath.substring(0, filePath.lastIndexOf("."));
            if (TextUtils.isEmpty(path)) {
                return false;
            } else {
                String newPath = path + SUFFIX_TEM;
                // Here f names the plain file; if it already exists, the .tem file is left alone
                // and the call reports success.
                File f = new File(filePath);
                if (f.exists()) {
                    Log.d(TAG, "FileEncryptUtil file has decrypted ");
                    return true;
                } else {
                    // Reads the head of the .tem file, since filePath does not exist at this
                    // point.
                    byte[] srcBytes = readFile(newPath);
                    byte[] bytes = FileAes.decode(srcBytes);
                    flag = coverContent(newPath, bytes, 0);
                    if (flag) {//文件解密成功后，恢复原文件名
                        // Restores the name the caller passed in; the check below relies on f
                        // referring to that name.
                        renameFile(newPath, filePath);
                        if (!f.exists()) {
                            // Puts the still-encrypted head back, so the .tem file keeps matching
                            // its name.
                            coverContent(newPath, srcBytes, 0);
                            flag = false;
                            Log.e(TAG, "FileEncryptUtil decrypt rename failed(" + filePath + ")");
                        }
                    } else {
                        Log.e(TAG, "FileEncryptUtil decrypt failed(" + filePath + ")");
                    }
                    long endTime = System.currentTimeMillis();
                    Log.d(TAG, "duration = " + (endTime - startTime));

                }
            }
        }

        return flag;
    }

    /**
     * Reads at most ENCRYPT_LENGTH bytes from the start, so a shorter file leaves the rest of the
     * buffer zero. Returns null for an empty path, a missing file or a read error.
     */
    public static byte[] readFile(String filePath) {
        byte[] bytes = null;
        if (!TextUtils.isEmpty(filePath)) {
            File f = new File(filePath);
            if (f.exists()) {
                try {
                    bytes = new byte[ENCRYPT_LENGTH];//只读取文件开头的16个字节
                    RandomAccessFile r = new RandomAccessFile(filePath, "r");
                    try {
                        r.read(bytes);
                    } finally {
                        r.close();
                    }
                } catch (FileNotFoundException e) {
                    bytes = null;
                    e.printStackTrace();
                } catch (IOException e) {
                    bytes = null;
                    e.printStackTrace();
                }
            } else {
                Log.e(TAG, "FileEncryptUtil File does not exist!(" + filePath + ")");
            }
        }

        return bytes;
    }

    /**
     * Overwrites bytes in place from offset skip, with a negative skip treated as 0. Opening in
     * "rw" mode does not truncate, so with 16 bytes of content and skip 0 only bytes 0 to 15
     * change and the rest of the file stays as it was. Returns false for null or empty content, a
     * missing file or an I/O error.
     */
    public static boolean coverContent(String path, byte[] content, int skip) {
        boolean flag = false;
        if (content == null || content.length <= 0) {
            Log.e(TAG, "FileEncryptUtil coverContent-> Content is null!");
        } else {
            File f = new File(path);
            if (f.exists()) {
                try {
                    if (skip <= 0) {
                        skip = 0;
                    }
                    RandomAccessFile r = new RandomAccessFile(path, "rw");
                    try {
                        r.skipBytes(skip);
                        r.write(content, 0, content.length);
                        flag = true;
                    } finally {
                        r.close();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e(TAG, "FileEncryptUtil coverContent-> File does not exist! (" + path + ")");
            }
        }

        return flag;
    }

    /**
     * Does nothing when the source is missing or is a directory. The result of renameTo is
     * dropped, so callers check for the target themselves.
     */
    public static void renameFile(String sourcePath, String endPath) {

        File file = new File(sourcePath);

        if (!file.exists() || file.isDirectory()) {
            return;
        } else {

            file.renameTo(new File(endPath));

        }
    }
}
