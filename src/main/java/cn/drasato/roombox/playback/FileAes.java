package cn.drasato.roombox.playback;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Scrambles the head of a downloaded replay file (FileEncryptUtil hands it the first
 * FileEncryptUtil.ENCRYPT_LENGTH bytes). AES without padding, so the output has the input's length
 * and can be written back over the same bytes. Input whose length is not a multiple of 16, or null,
 * gives an empty array, which FileEncryptUtil treats as a failure.
 */
public class FileAes {

    private static final String TRANSFORMATION = "AES/ECB/NoPadding";
    private static final byte[] KEY = "roombox-playback".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    public static byte[] encode(byte[] src) {
        return doFinal(Cipher.ENCRYPT_MODE, src);
    }

    public static byte[] decode(byte[] src) {
        return doFinal(Cipher.DECRYPT_MODE, src);
    }

    private static byte[] doFinal(int mode, byte[] src) {
        if (src == null || src.length == 0 || src.length % 16 != 0) {
            return new byte[0];
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(KEY, "AES"));
            return cipher.doFinal(src);
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
