/*
 * Sets up logged-in user 7, a scrambled download of classroom 100 at the path
 * PlaybackDisplayHelper gives, and a DOWNLOADED row for it in the downloads table. It then opens
 * PlaybackActivity and checks the first row's name and status texts. Finally it clicks the row's
 * enter button and waits until RoomBoxPlaybackActivity is started with the local flag and the
 * plain file path, by which time the plain file is back on disk.
 */
package cn.drasato.roombox.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.playback.beans.PlaybackClassBean;
import cn.drasato.roombox.playback.beans.PlaybackDownloadStatus;
import cn.drasato.roombox.provider.XDFRoomBoxPrivateProvider;
import cn.drasato.roombox.provider.impl.XDFRoomStore;
import cn.drasato.roombox.utils.AccountUtil;

import com.briralin.configcenter.RoomBoxConfigConstants;
import com.briralin.configcenter.RoomBoxConfigManager;
import com.briralin.playback.RoomBoxPlaybackActivity;
import com.briralin.tools.RoomBoxUtils;
import com.common.constants.RoomBoxConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import standin.server.ConfigCentreServer;

/**
 * A downloaded replay is listed in the playback manager (My → 回放管理) and "观看" restores
 * the stored file and opens the player on it (the player itself: OfflinePlayJobTest).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class OfflinePlaybackJobTest {

    @After
    public void tearDown() {
        // the organisation is static: later logins would be refused under organisation 1
        Config.setOrg(cn.drasato.roombox.BuildConfig.DEFAULT_ORGANIZATION_ID);
    }

    @Test
    public void downloadedLessonPlaysOfflineFromTheManager() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        RoomBoxUtils.init(app);
        RoomBoxConfigManager.INSTANCE.setHttpUrl(ConfigCentreServer.start());
        // Registered before insertNewData below, which goes through this authority.
        Robolectric.setupContentProvider(XDFRoomBoxPrivateProvider.class, XDFRoomStore.AUTHORITY_PRIVATE);
        // User 7 matches the row's user id, so the manager's list for the logged-in account
        // includes it.
        AccountUtil.saveLoginInfo(app, "{\"userId\":7,\"nickName\":\"小明\",\"token\":\"tk-7\"}");
        Config.setOrg("1");
        // the SDK licence was refused (the stand-in always refuses); offline play goes on without it
        RoomBoxConstants.INSTANCE.setAuthStatus(RoomBoxConfigConstants.RoomBoxAuthStatus.Invalid.getValue());

        // a finished download of classroom 100, stored scrambled as the download manager leaves it
        String path = PlaybackDisplayHelper.getFilePath(app, 100);
        byte[] video = new byte[4096];
        for (int i = 0; i < video.length; i++) {
            // i * 7 wraps past 255, so byte 37 is 259 & 0xFF = 3; the content only has to be
            // non-trivial.
            video[i] = (byte) (i * 7);
        }
        Files.write(new File(path).toPath(), video);
        // After this only the .tem copy exists, and the plain path is empty until the manager
        // restores it.
        assertTrue(FileEncryptUtil.encrypt(path));
        PlaybackClassBean bean = new PlaybackClassBean();
        bean.setUserId(7);
        bean.setClassroomId(100);
        bean.setClassroomName("分数的初步认识");
        PlaybackClassBean.Playback playback = new PlaybackClassBean.Playback();
        playback.setUrls(Collections.singletonList("https://vod.example/100.mp4"));
        bean.setPlayback(playback);
        bean.setStartTime("12-01 10:00");
        bean.setEndTime("11:00");
        // DOWNLOADED is what makes the row's status read 已下载.
        bean.setDownloadStatus(PlaybackDownloadStatus.DOWNLOADED);
        PlaybackDBHelper.insertNewData(app, bean.toContentValue());

        PlaybackActivity manager = Robolectric.buildActivity(PlaybackActivity.class).setup().get();
        RecyclerView list = manager.findViewById(cn.drasato.roombox.R.id.xdfroom_playback_list);
        // Rows exist as child views only after a layout pass, so the list is measured and laid out
        // at 1080 × 1920 before getChildAt(0).
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("分数的初步认识", ((TextView) row.findViewById(cn.drasato.roombox.R.id.name)).getText().toString());
        assertEquals("已下载", ((TextView) row.findViewById(cn.drasato.roombox.R.id.status_text)).getText().toString());

        row.findViewById(cn.drasato.roombox.R.id.status_enter).performClick();
        Intent started = null;
        // Up to 200 turns of 20 ms real time, each also running due main-looper tasks, so a start
        // posted from another thread is picked up.
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(manager).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(RoomBoxPlaybackActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("is_local", false));
        // The player gets the plain path, not the .tem one.
        assertEquals(path, started.getStringExtra("URL"));
        // The plain file exists again, so the click restored it before opening the player.
        assertTrue(new File(path).exists());
    }
}
