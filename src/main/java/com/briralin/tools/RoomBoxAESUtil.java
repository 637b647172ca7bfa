package com.briralin.tools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts what the config centre sends encrypted with the app's secret key:
 * Base64 of AES/ECB/PKCS5Padding, the AES key being the first 16 bytes of the SHA-256 of the secret key.
 */
public final class RoomBoxAESUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private RoomBoxAESUtil() {
    }

    private static SecretKeySpec key(String secretKey) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(secretKey.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }

    public static String decrypt(String data, String secretKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key(secretKey));
        byte[] plain = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
