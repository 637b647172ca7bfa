/*
 * Encrypts with RSA/ECB/PKCS1Padding using Base64 X.509 public keys and decrypts with Base64
 * PKCS#8 private keys, passing ciphertext around as URL-encoded Base64 text. The Key enum supplies
 * public keys from string resources. getPublicAndPrivateKey makes a fresh 1024-bit pair in the
 * same encodings, and test round-trips a sample string through them. Errors are logged and turned
 * into an empty string.
 */
package cn.drasato.roombox.utils;

import android.util.Base64;
import android.util.Log;

import cn.drasato.roombox.R;

import com.orhanobut.logger.Logger;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSA {

    private static final String TAG = "RSA ->";

    /**
     * Each constant reads its resource through XDFRoomUtils.getApp() when the enum is first
     * initialized, so the app object must exist before any Key is touched; privateKey is empty for
     * all three.
     */
    public enum Key {
        login(XDFRoomUtils.getApp().getString(R.string.public_key_login), ""),
        verifyCodeTest(XDFRoomUtils.getApp().getString(R.string.public_key_verify_code_test), ""),
        verifyCodeProd(XDFRoomUtils.getApp().getString(R.string.public_key_verify_code_prod), "");

        public String publicKey = "", privateKey = "";
        Key(String key1, String key2) {
            this.publicKey = key1;
            this.privateKey = key2;
        }
    }

    /**
     * A null key returns "" without calling encrypt.
     */
    public static String encryptWithKey(String text, Key key) {
        if (key == null) {
            return "";
        }
        return encrypt(text, key.publicKey);
    }

    //加密
    public static String encrypt(String text, String key) {
        try {
            // PKCS#1 v1.5 padding limits the plaintext to the modulus size minus 11 bytes, for
            // example 117 bytes with a 1024-bit key. Longer UTF-8 text makes doFinal throw, and
            // the method then returns "".
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

            // 使用BASE64做转码。
            byte[] decoded = Base64.decode(key, Base64.DEFAULT);
            X509EncodedKeySpec ks = new X509EncodedKeySpec(decoded);

            KeyFactory factory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = factory.generatePublic(ks);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            byte[] encryptedData = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // Base64.DEFAULT inserts line breaks, and URL encoding escapes them along with '+',
            // '/' and '='; decrypt undoes these two steps in reverse order.
            return URLEncoder.encode(Base64.encodeToString(encryptedData, Base64.DEFAULT), "UTF-8");
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }
        return "";
    }

    //解密
    public static String decrypt(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

            // 使用BASE64做转码。
            byte[] decoded = Base64.decode(key, Base64.DEFAULT);
            PKCS8EncodedKeySpec ks = new PKCS8EncodedKeySpec(decoded);

            KeyFactory factory = KeyFactory.getInstance("RSA");
            PrivateKey privateKey = factory.generatePrivate(ks);

            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // Reverses encrypt's output: URL-decode first, then Base64-decode, then run RSA.
            byte[] encryptedData = Base64.decode(URLDecoder.decode(text, "UTF-8"), Base64.DEFAULT);
            byte[] decryptedData = cipher.doFinal(encryptedData);

            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }
        return "";
    }

    /**
     * Returns the Base64 X.509 public key in [0] and the Base64 PKCS#8 private key in [1]; on
     * failure both entries stay null.
     */
    public static String[] getPublicAndPrivateKey() {
        String[] keys = new String[2];
        try {
            //1.初始化秘钥
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
            keyPairGenerator.initialize(1024, new SecureRandom());
            KeyPair keyPair = keyPairGenerator.generateKeyPair();
            //2.获得公私钥
            PublicKey publicKey = keyPair.getPublic();
            PrivateKey privateKey = keyPair.getPrivate();
            String exponent_m = new String(Base64.encode(publicKey.getEncoded(), Base64.DEFAULT), StandardCharsets.UTF_8);
            String private_d = new String(Base64.encode(privateKey.getEncoded(), Base64.DEFAULT), StandardCharsets.UTF_8);
            keys[0] = exponent_m;
            keys[1] = private_d;
            return keys;
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }
        return keys;
    }

    /**
     * Logs a newly generated key pair, including the private key, together with the plaintext, the
     * ciphertext and the decrypted result.
     */
    public static void test() {
        String[] keys = getPublicAndPrivateKey();

        String testStr = "这是一段未加密的字符串";

        Log.i(TAG, "原始字符串-> " + testStr);
        Log.i(TAG, "公钥-> " + keys[0]);
        String encrypted = encrypt(testStr, keys[0]);
        Log.i(TAG, "加密字符串-> " + encrypted);
        Log.i(TAG, "私钥-> " + keys[1]);
        Log.i(TAG, "解密字符串-> " + decrypt(encrypted, keys[1]));
    }

}
