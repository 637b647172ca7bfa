/*
 * Hashes a string with SHA-1 and returns the 20-byte digest as 40 lowercase hex characters; any
 * exception yields "".
 */
package cn.drasato.roombox.utils;

import android.text.TextUtils;
import android.util.Log;

import com.orhanobut.logger.Logger;

import java.security.MessageDigest;

public class SHA1 {

    private static final char[] HEX = new char[]{'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Each byte becomes two hex digits, high nibble first. The 0x0f mask undoes sign extension:
     * byte -1 (0xff) >> 4 is -1, and & 0x0f gives 15, so the output is "ff".
     */
    private static String getFormattedText(byte[] bytes) {
        int len = bytes.length;
        StringBuilder buf = new StringBuilder(len * 2);
        for (int j = 0; j < len; j++) {
            buf.append(HEX[(bytes[j] >> 4) & 0x0f]);
            buf.append(HEX[bytes[j] & 0x0f]);
        }
        return buf.toString();
    }

    public static String encode(String decript) {
        String digest = null;
        try {
            MessageDigest msgDigest = MessageDigest.getInstance("SHA1");
            // getBytes() uses the platform default charset, which decides the bytes hashed for
            // non-ASCII input.
            msgDigest.update(decript.getBytes());
            byte[] digestBytes = msgDigest.digest();
            digest = getFormattedText(digestBytes);
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }
        // digest stays null only when an exception was thrown.
        return TextUtils.isEmpty(digest) ? "" : digest;
    }

}
