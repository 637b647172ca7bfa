package com.briralin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.briralin.baselibrary.toast.RoomBoxToastUtils;
import com.briralin.tools.RoomBoxFileUtils;
import com.briralin.tools.RoomBoxUtils;

import cn.drasato.roombox.AppApiTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

/** The log deep link. type=0 uploads each user's logs through COS, type=1 zips them for the share sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XDFRoomLogCallbackActivityTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoomBoxUtils.init(app);
        RoomBoxToastUtils.init(app);
        AppApiTestSupport.forgetFileProviderRoots();
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // The user folder is named 123, which is the prefix the uploaded file's name is checked
        // for, and it holds a single room.log.
        File userDir = new File(RoomBoxFileUtils.getUploadLogPath(), "123");
        userDir.mkdirs();
        try (FileWriter writer = new FileWriter(new File(userDir, "room.log"))) {
            writer.write("entered room\n");
        }
    }

    private XDFRoomLogCallbackActivity open(String link) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ActivityController<XDFRoomLogCallbackActivity> controller =
                Robolectric.buildActivity(XDFRoomLogCallbackActivity.class, intent).create();
        XDFRoomLogCallbackActivity activity = controller.get();
        // Waits up to 100 rounds of 50 ms, about 5 seconds, draining the main looper each round so
        // results posted back from background work are handled. The assert fails if the activity
        // has not finished by then.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void type0UploadsTheUsersLogZipToCos() throws Exception {
        XDFRoomLogCallbackActivity activity = open("roombox://roombox/log?type=0");

        assertEquals("日志已上传", ShadowToast.getTextOfLatestToast());
        List<File> uploaded = new ArrayList<>();
        // Gathers every file written under that folder in the app's files directory, recursing
        // into subfolders; exactly one file, for user 123, must be there.
        collect(new File(activity.getFilesDir(), "cos-standin"), uploaded);
        assertEquals(1, uploaded.size());
        // The uploaded name starts with the uid and an underscore, and its path runs through
        // /applogs/Android/.
        assertTrue(uploaded.get(0).getName().startsWith("123_"));
        assertTrue(uploaded.get(0).getPath().contains("/applogs/Android/"));
    }

    @Test
    public void type0SkipsAUserFolderHoldingOnlySubfolders() throws Exception {
        // User 456 has only a subfolder with a log inside and no file at its top level. The run
        // must still end with the uploaded toast.
        File nested = new File(RoomBoxFileUtils.getUploadLogPath(), "456/old");
        nested.mkdirs();
        try (FileWriter writer = new FileWriter(new File(nested, "room.log"))) {
            writer.write("left room\n");
        }

        open("roombox://roombox/log?type=0");

        assertEquals("日志已上传", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void type1ZipsTheLogsAndOpensTheShareSheet() throws Exception {
        XDFRoomLogCallbackActivity activity = open("roombox://roombox/log?type=1");

        assertEquals("日志已提取，快去分享吧～", ShadowToast.getTextOfLatestToast());
        // The activity starts a chooser whose EXTRA_INTENT is an ACTION_SEND intent carrying an
        // EXTRA_STREAM.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * Walks the tree depth first and adds every plain file. listFiles returns null for a folder
     * that is missing or cannot be listed, and that folder is skipped.
     */
    private static void collect(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) collect(f, out); else out.add(f);
        }
    }
}
