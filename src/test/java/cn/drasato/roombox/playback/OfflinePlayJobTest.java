/*
 * Drives offline replay end to end under Robolectric. A file is encrypted and decrypted back in
 * place, and RoomBoxPlayback.enterOfflinePlay then starts the player activity with the local flag.
 * The player runs on the paused main-looper clock and is paused from its play button. Destroying
 * the activity leaves only the .tem copy on disk. The licence status is forced to Invalid first,
 * so any playback at all shows that the offline path does not depend on it.
 */
package cn.drasato.roombox.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.briralin.configcenter.RoomBoxConfigConstants;
import com.briralin.configcenter.RoomBoxConfigManager;
import com.briralin.playback.RoomBoxPlayback;
import com.briralin.playback.RoomBoxPlaybackActivity;
import com.briralin.playback.mediaplayer.XDFRoomboxPlayer;
import com.briralin.tools.RoomBoxUtils;
import com.common.constants.RoomBoxConstants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import standin.server.ConfigCentreServer;

/**
 * Offline play: a downloaded replay, restored from its stored form, plays offline although
 * the SDK licence was refused; leaving the player stores the file scrambled again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflinePlayJobTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void downloadedLessonPlaysOfflineAndIsStoredAgainOnLeaving() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        RoomBoxUtils.init(app);
        // The config centre is served locally, and its address is set before the player is
        // entered.
        RoomBoxConfigManager.INSTANCE.setHttpUrl(ConfigCentreServer.start());
        // the stand-in refused the licence: offline play goes on without it
        RoomBoxConstants.INSTANCE.setAuthStatus(RoomBoxConfigConstants.RoomBoxAuthStatus.Invalid.getValue());

        File video = new File(folder.getRoot(), "100.mp4");
        byte[] content = new byte[4096];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) (i * 7);
        }
        Files.write(video.toPath(), content);
        assertTrue(FileEncryptUtil.encrypt(video.getPath()));
        // The round trip leaves the plain file at its original path, which is the state offline
        // play is entered with.
        assertTrue(FileEncryptUtil.decrypt(video.getPath()));

        RoomBoxPlayback.enterOfflinePlay(app, "分数的初步认识", video.getPath(), null, 1, 100L, 7L, "小明",
                "tk-7", null, new MainViewModel.XDFRoomIjkCloseListener());
        // The player is started from the application context, so its intent is read from the
        // application's shadow.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertTrue(started.getBooleanExtra("is_local", false));

        ActivityController<RoomBoxPlaybackActivity> controller =
                Robolectric.buildActivity(RoomBoxPlaybackActivity.class, started).setup();
        XDFRoomboxPlayer player = controller.get().findViewById(com.briralin.playback.R.id.player);
        // Five seconds of main-looper time must carry the position to at least 4000, so the player
        // advances with the Robolectric clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(player.isPlaying());
        assertTrue(player.getCurrentPosition() >= 4000);

        controller.get().findViewById(com.briralin.playback.R.id.app_video_play).performClick();
        assertFalse(player.isPlaying());
        long paused = player.getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three more seconds of looper time leave the position unchanged while paused.
        assertEquals(paused, player.getCurrentPosition());

        controller.pause().stop().destroy();
        File stored = new File(folder.getRoot(), "100.tem");
        // The loop runs no main-looper tasks. It only gives other threads up to 250 × 20 ms, about
        // five seconds of real time, to write the .tem file.
        for (int i = 0; i < 250 && !stored.exists(); i++) {
            Thread.sleep(20);
        }
        assertTrue(stored.exists());
        assertFalse(video.exists());
    }
}
