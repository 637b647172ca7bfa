/*
 * Checks the round trip of FileEncryptUtil on a 100-byte file. Encrypting replaces the named file
 * with a sibling that has the same base name and a .tem suffix, with its 16-byte head altered and
 * the rest kept. Decrypting, given the original path, brings back every byte and removes the
 * stored copy.
 */
package cn.drasato.roombox.playback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** A downloaded replay is stored with its head scrambled under the .tem name and restored before offline play. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileEncryptUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void encryptThenDecryptRestoresTheFile() throws Exception {
        byte[] content = new byte[100];
        for (int i = 0; i < content.length; i++) {
            // Bytes 0 to 99 are all distinct, so any change in the head shows in the comparison.
            content[i] = (byte) i;
        }
        File plain = folder.newFile("42.mp4");
        Files.write(plain.toPath(), content);
        File stored = new File(folder.getRoot(), "42.tem");

        assertTrue(FileEncryptUtil.encrypt(plain.getPath()));
        assertFalse(plain.exists());
        byte[] scrambled = Files.readAllBytes(stored.toPath());
        assertFalse(Arrays.equals(Arrays.copyOf(content, 16), Arrays.copyOf(scrambled, 16)));
        assertArrayEquals(Arrays.copyOfRange(content, 16, 100), Arrays.copyOfRange(scrambled, 16, 100));

        // Decrypt is given the plain .mp4 path, not the .tem one, and still finds the stored copy.
        assertTrue(FileEncryptUtil.decrypt(plain.getPath()));
        assertFalse(stored.exists());
        assertArrayEquals(content, Files.readAllBytes(plain.toPath()));
    }
}
