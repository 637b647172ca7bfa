package app.rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.SurfaceView;

import com.briralin.compose.rtc.IRoomBoxRtcEngine;
import com.briralin.compose.rtc.RoomBoxRTCEventHandler;
import com.briralin.compose.rtc.RoomBoxRenderMode;
import com.briralin.compose.rtc.RoomBoxRtcEngineFactory;
import com.briralin.compose.rtc.RoomBoxRtcEngineMode;
import com.briralin.rtc.agora.RoomBoxAgoraRtcEngine;
import com.common.constants.RoomBoxConstants;

import io.agora.rtc.Constants;
import standin.rtc.RtcRoom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** A class member joins the class channel on the engine the server chose (Agora), sees the others' video and hears their mute changes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtcManagerTest {
    private static final String CHANNEL = "20001";
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        RtcRoom.clear();
        RoomBoxRtcEngineFactory.INSTANCE.release();
        RoomBoxConstants.uid = 1001;
        RoomBoxConstants.INSTANCE.setRtcEngineMode(RoomBoxRtcEngineMode.AGORA_RTC_ENGINE.getValue());
        // the teacher and a classmate are already in the class room
        RtcRoom.join(CHANNEL, 3001);
        RtcRoom.join(CHANNEL, 1002);
    }

    @After
    public void tearDown() {
        RtcRoom.clear();
        RoomBoxRtcEngineFactory.INSTANCE.release();
        RtcManager.INSTANCE.setEngine(null);
    }

    private IRoomBoxRtcEngine joinClass() {
        IRoomBoxRtcEngine engine = RtcManager.INSTANCE.initEngine(
                RoomBoxRtcEngineMode.Companion.getRtcMode(RoomBoxConstants.INSTANCE.getRtcEngineMode()));
        assertNotNull(engine);
        engine.registerEventHandler(new Recorder());
        engine.addAllChannelHandler(builder -> {
            builder.onJoinChannelSuccess((channel, uid, elapsed) -> {
                events.add("joined " + channel + " " + uid);
                return Unit.INSTANCE;
            });
            builder.onUserJoined((channel, uid, elapsed) -> {
                events.add("user " + channel + " " + uid);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        assertEquals(Boolean.TRUE, RtcManager.INSTANCE.joinChannel(CHANNEL, 1001));
        shadowOf(Looper.getMainLooper()).idle();
        return engine;
    }

    @Test
    public void memberJoinsAndSeesTheOthersVideo() {
        IRoomBoxRtcEngine engine = joinClass();
        assertTrue(engine instanceof RoomBoxAgoraRtcEngine);
        assertTrue(events.contains("joined " + CHANNEL + " 1001"));
        assertTrue(events.contains("user " + CHANNEL + " 3001"));
        assertTrue(events.contains("user " + CHANNEL + " 1002"));

        SurfaceView teacherView = RtcManager.INSTANCE.setUpRemoteView(CHANNEL, 3001, RoomBoxRenderMode.RENDER_MODE_HIDDEN);
        RtcManager.INSTANCE.muteRemoteVideo(3001, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(teacherView);
        assertTrue(events.contains("video 3001"));
        assertTrue(events.contains("remoteVideo 3001 " + Constants.REMOTE_VIDEO_STATE_DECODING));
    }

    @Test
    public void memberHearsMuteAndRoleChanges() {
        joinClass();
        events.clear();
        // a classmate mutes his microphone, then the member stops receiving the teacher's audio
        RtcRoom.muteAudio(CHANNEL, 1002, true);
        RtcManager.INSTANCE.muteRemoteAudio(3001, false);
        RtcManager.INSTANCE.muteRemoteAudio(3001, true);
        List<Integer> roles = new ArrayList<>();
        RtcManager.INSTANCE.setRoleListener(roles::add);
        RtcManager.INSTANCE.setClientRole(CHANNEL, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(
                "remoteAudio 1002 " + Constants.REMOTE_AUDIO_STATE_STOPPED + " " + Constants.REMOTE_AUDIO_REASON_REMOTE_MUTED,
                "remoteAudio 3001 " + Constants.REMOTE_AUDIO_STATE_DECODING + " " + Constants.REMOTE_AUDIO_REASON_LOCAL_UNMUTED,
                "remoteAudio 3001 " + Constants.REMOTE_AUDIO_STATE_STOPPED + " " + Constants.REMOTE_AUDIO_REASON_LOCAL_MUTED,
                "role 2 1"), events);
        assertEquals(List.of(1), roles);
    }

    @Test
    public void switchingEnginesSkipsRemoteCalls() {
        joinClass();
        events.clear();
        RoomBoxConstants.INSTANCE.setChangingRtc(true);
        try {
            RtcManager.INSTANCE.muteRemoteAudio(3001, false);
            SurfaceView view = RtcManager.INSTANCE.setUpRemoteView(CHANNEL, 3001, RoomBoxRenderMode.RENDER_MODE_FIT);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(view);
            assertTrue(events.isEmpty());
        } finally {
            RoomBoxConstants.INSTANCE.setChangingRtc(false);
        }
    }

    private class Recorder implements RoomBoxRTCEventHandler {
        @Override public void onRtcStatus(int lastMileDelay) {}
        @Override public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) { events.add("video " + uid); }
        @Override public void onUserJoined(int uid, int elapsed) {}
        @Override public void onUserMuteVideo(int uid, boolean muted) {}
        @Override public void onLastMileQuality(int quality) {}
        @Override public void onAudioVolumeIndication(List<RoomBoxAudioVolumeInfo> speakers, int totalVolume) {}
        @Override public void onNetworkQuality(int uid, int txQuality, int rxQuality) {}
        @Override public void onConnectionStateChanged(int state, int reason) {}
        @Override public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) { events.add("remoteAudio " + uid + " " + state + " " + reason); }
        @Override public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) { events.add("remoteVideo " + uid + " " + state); }
        @Override public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
        @Override public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}
        @Override public void onLeaveChannel() {}
        @Override public void onClientRoleChanged(int oldRole, int newRole) { events.add("role " + oldRole + " " + newRole); }
        @Override public void onUserOffline(int uid, int reason) {}
        @Override public void onSnapshotTaken(String channel, int uid, String filePath, int width, int height, int errCode) {}
    }
}
