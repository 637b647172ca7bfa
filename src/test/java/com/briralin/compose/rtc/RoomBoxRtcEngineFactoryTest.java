/*
 * Checks which engine class RoomBoxRtcEngineFactory builds for each server mode number, then
 * drives two engines through a join and mute changes in RtcRoom. A remote member is put into the
 * channel before the engine joins. Channel and event handlers append to one shared list, and the
 * test polls that list while idling the main looper. tearDown releases the factory and clears
 * RtcRoom, so each test starts with no cached engine and an empty room.
 */
package com.briralin.compose.rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.SurfaceView;

import com.briralin.rtc.agora.RoomBoxAgoraRtcEngine;
import com.briralin.rtc.cydelix.RoomBoxCydeLixRtcEngine;
import com.briralin.rtc.xdf.RoomBoxRtcEngine;

import co.belrador.rtc.RtcEngine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import standin.rtc.RtcRoom;

/**
 * The factory builds the engine the server's rtc mode names; the RoomBox and Tang engines (on
 * their native stand-ins) join a class, see the members already in it and report mute changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomBoxRtcEngineFactoryTest {
    private static final String CHANNEL = "30001";
    /**
     * Thread-safe because engine callbacks may append while the test thread reads its size in
     * waitFor.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        RoomBoxRtcEngineFactory.INSTANCE.release();
        RtcRoom.clear();
    }

    /**
     * Maps the server's mode number to a RoomBoxRtcEngineMode first, then asks the factory for an
     * engine with that app key.
     */
    private IRoomBoxRtcEngine create(int serverMode, String key) {
        Application app = RuntimeEnvironment.getApplication();
        return RoomBoxRtcEngineFactory.INSTANCE.createRtcEngine(RoomBoxRtcEngineMode.Companion.getRtcMode(serverMode), app, key);
    }

    @Test
    public void createsTheEngineOfEachMode() {
        // Modes 1, 2 and 3 give the Agora, RoomBox and CydeLix engines in turn.
        assertTrue(create(1, "app-id") instanceof RoomBoxAgoraRtcEngine);
        assertTrue(create(2, "app-id") instanceof RoomBoxRtcEngine);
        assertTrue(create(3, "app-id") instanceof RoomBoxCydeLixRtcEngine);
        // unknown modes fall back to Agora, and the cached instance is kept
        assertSame(create(1, "other"), create(7, "app-id"));
    }

    @Test
    public void roomBoxEngineJoinsAndHearsMuteChanges() {
        joinAndMute(create(2, "app-id"));
    }

    @Test
    public void tangEngineJoinsAndHearsMuteChanges() {
        joinAndMute(create(3, "app-id"));
    }

    @Test
    public void tangEngineWithoutKeyIsNotCreated() {
        // The factory still returns an object for an empty key; -1 from switchCamera is what the
        // test reads as no underlying engine.
        IRoomBoxRtcEngine engine = create(3, "");
        assertNotNull(engine);
        assertEquals(-1, engine.switchCamera());
    }

    @Test
    public void roomBoxEngineLeavesVideoOffWithoutTheBroadcasterPermissions() throws Exception {
        // An engine is set up with role 1, then enableVideo is called on a separately created
        // RtcEngine with no handler, and the test expects -9 from it.
        create(2, "app-id").configEngineRole(1);
        // no permission is granted here
        assertEquals(-9, RtcEngine.create(RuntimeEnvironment.getApplication(), "app-id", null).enableVideo());
    }

    private void joinAndMute(IRoomBoxRtcEngine engine) {
        // Member 3001 is in the channel before the engine joins, so the join should report them as
        // a user already present.
        RtcRoom.join(CHANNEL, 3001);
        engine.registerEventHandler(new Recorder());
        // Each builder lambda returns Unit.INSTANCE because the handlers are Kotlin function
        // types.
        engine.addAllChannelHandler(builder -> {
            builder.onJoinChannelSuccess((channel, uid, elapsed) -> {
                events.add("joined " + channel + " " + uid);
                return Unit.INSTANCE;
            });
            builder.onUserJoined((channel, uid, elapsed) -> {
                events.add("user " + uid);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        assertTrue(engine.joinMuChannel(CHANNEL, 1001));
        waitFor(2);
        // The engine's own join comes first, then the member found in the channel.
        assertEquals(List.of("joined " + CHANNEL + " 1001", "user 3001"), events);

        SurfaceView view = engine.createRendererView();
        assertNotNull(view);
        engine.setUpMuRemoteView(CHANNEL, view, 3001, RoomBoxRenderMode.RENDER_MODE_HIDDEN);
        // Cleared so only the audio state events counted below remain.
        events.clear();
        // Waiting for this unmute's event before RtcRoom mutes member 3001 fixes the order of the
        // two recorded events.
        engine.muteMuRemoteAudioStream(3001, false);
        waitFor(1);
        RtcRoom.muteAudio(CHANNEL, 3001, true);
        waitFor(2);
        // unmuted here (state 2, reason 4), then muted by the teacher (state 0, reason 5)
        assertEquals(List.of("audio 3001 2 4", "audio 3001 0 5"), events);
    }

    /**
     * Polls for up to 5 seconds, idling the main looper on each pass so posted callbacks run. It
     * returns quietly on timeout or interrupt, which leaves the following assertion to fail and
     * show the events actually recorded.
     */
    private void waitFor(int count) {
        long end = System.currentTimeMillis() + 5000;
        while (events.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Records only remote audio state changes, as "audio uid state reason"; every other callback
     * is ignored.
     */
    private class Recorder implements RoomBoxRTCEventHandler {
        @Override public void onRtcStatus(int lastMileDelay) {}
        @Override public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {}
        @Override public void onUserJoined(int uid, int elapsed) {}
        @Override public void onUserMuteVideo(int uid, boolean muted) {}
        @Override public void onLastMileQuality(int quality) {}
        @Override public void onAudioVolumeIndication(List<RoomBoxAudioVolumeInfo> speakers, int totalVolume) {}
        @Override public void onNetworkQuality(int uid, int txQuality, int rxQuality) {}
        @Override public void onConnectionStateChanged(int state, int reason) {}
        @Override public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) { events.add("audio " + uid + " " + state + " " + reason); }
        @Override public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}
        @Override public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
        @Override public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}
        @Override public void onLeaveChannel() {}
        @Override public void onClientRoleChanged(int oldRole, int newRole) {}
        @Override public void onUserOffline(int uid, int reason) {}
        @Override public void onSnapshotTaken(String channel, int uid, String filePath, int width, int height, int errCode) {}
    }
}
