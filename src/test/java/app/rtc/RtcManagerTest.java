/*
 * Runs the RtcManager singleton against an engine built from the mode stored in RoomBoxConstants,
 * with RtcRoom holding who is already in each channel. The engine-wide Recorder and the
 * per-channel handlers added in joinClass both append strings to the one events list, so each test
 * checks which callbacks arrived and in what order. Callbacks are posted to the main looper, so
 * each step idles it before asserting. setUp and tearDown release the engine factory and empty
 * RtcRoom, and tearDown also clears the manager's engine, so no engine or channel carries from one
 * test to the next.
 */
package app.rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import app.video.surface.VideoRenderer;

import com.briralin.compose.rtc.IRoomBoxRtcEngine;
import com.briralin.compose.rtc.RoomBoxRTCEventHandler;
import com.briralin.compose.rtc.RoomBoxRenderMode;
import com.briralin.compose.rtc.RoomBoxRtcEngineFactory;
import com.briralin.compose.rtc.RoomBoxRtcEngineMode;
import com.briralin.course.ui.video.strategy.RoomBoxRenderStrategyCompat;
import com.briralin.rtc.agora.RoomBoxAgoraRtcEngine;
import com.common.constants.RoomBoxConstants;

import com.briralin.im.imservice.RoomBoxIMInitService;
import com.briralin.im.imservice.RoomBoxRepService;
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp;

import io.agora.rtc.Constants;
import standin.im.ImClient;
import standin.rtc.RtcRoom;
import standin.server.ImServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

/** A class member joins the class channel on the engine the server chose (Agora), sees the others' video and hears their mute changes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtcManagerTest {
    private static final String CHANNEL = "20001";
    /**
     * Filled from Recorder and from the channel handler lambdas, in arrival order.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        RtcRoom.clear();
        RoomBoxRtcEngineFactory.INSTANCE.release();
        // This is the member's own uid; joinClass joins as 1001, so its join event can be told
        // apart from the others' uids.
        RoomBoxConstants.uid = 1001;
        // joinClass reads this value back through getRtcMode, so the engine class follows from it.
        RoomBoxConstants.INSTANCE.setRtcEngineMode(RoomBoxRtcEngineMode.AGORA_RTC_ENGINE.getValue());
        // the teacher and a classmate are already in the class room
        RtcRoom.join(CHANNEL, 3001);
        RtcRoom.join(CHANNEL, 1002);
    }

    @After
    public void tearDown() {
        RtcRoom.clear();
        RoomBoxRtcEngineFactory.INSTANCE.release();
        // This drops the engine the singleton still holds, so the next test's initEngine does not
        // reuse a released one.
        RtcManager.INSTANCE.setEngine(null);
    }

    /**
     * The handlers are registered before joinChannel so that the join and user-joined callbacks it
     * causes are recorded; the engine is returned for type checks.
     */
    private IRoomBoxRtcEngine joinClass() {
        IRoomBoxRtcEngine engine = RtcManager.INSTANCE.initEngine(
                RoomBoxRtcEngineMode.Companion.getRtcMode(RoomBoxConstants.INSTANCE.getRtcEngineMode()));
        assertNotNull(engine);
        engine.registerEventHandler(new Recorder());
        // The builder takes Kotlin function types, so each Java lambda must return Unit.INSTANCE.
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
        // joinChannel returns a boxed Boolean, hence the comparison with Boolean.TRUE.
        assertEquals(Boolean.TRUE, RtcManager.INSTANCE.joinChannel(CHANNEL, 1001));
        // Runs the callbacks the join posted to the main looper, so the events are in the list
        // when joinClass returns.
        shadowOf(Looper.getMainLooper()).idle();
        return engine;
    }

    @Test
    public void memberJoinsAndSeesTheOthersVideo() {
        IRoomBoxRtcEngine engine = joinClass();
        // The mode set in setUp picks the Agora-backed implementation.
        assertTrue(engine instanceof RoomBoxAgoraRtcEngine);
        // The member's own join, then the teacher 3001 and the classmate 1002, come through the
        // channel handler.
        assertTrue(events.contains("joined " + CHANNEL + " 1001"));
        assertTrue(events.contains("user " + CHANNEL + " 3001"));
        assertTrue(events.contains("user " + CHANNEL + " 1002"));

        SurfaceView teacherView = RtcManager.INSTANCE.setUpRemoteView(CHANNEL, 3001, RoomBoxRenderMode.RENDER_MODE_HIDDEN);
        // Unmuting the teacher's video starts decoding: Recorder logs the first decoded frame and
        // a DECODING state for 3001.
        RtcManager.INSTANCE.muteRemoteVideo(3001, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(teacherView);
        assertTrue(events.contains("video 3001"));
        assertTrue(events.contains("remoteVideo 3001 " + Constants.REMOTE_VIDEO_STATE_DECODING));
    }

    @Test
    public void theVideoAreaShowsTheTeacherAndIsEmptiedOnRelease() {
        joinClass();
        // Drops the join events so that only what rendering causes is checked.
        events.clear();
        Activity classroom = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout area = new FrameLayout(classroom);
        classroom.setContentView(area);
        // The render strategy is given the FrameLayout of a real activity and draws into it.
        VideoRenderer renderStrategy = new RoomBoxRenderStrategyCompat(area);

        // Starting the teacher's render adds exactly one SurfaceView child to the area and decodes
        // its first frame.
        renderStrategy.startRender(CHANNEL, 3001, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, area.getChildCount());
        assertTrue(area.getChildAt(0) instanceof SurfaceView);
        assertTrue(events.contains("video 3001"));

        renderStrategy.release();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, area.getChildCount());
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
        // Records each role value the manager reports; setClientRole(CHANNEL, 1) should report
        // only 1.
        RtcManager.INSTANCE.setRoleListener(roles::add);
        RtcManager.INSTANCE.setClientRole(CHANNEL, 1);
        shadowOf(Looper.getMainLooper()).idle();

        // The expected order has one event per step. The classmate's own mute stops his audio with
        // a remote-muted reason. The local unmute and mute of the teacher give decoding and
        // stopped with local reasons. The role then goes from 2 to 1.
        assertEquals(List.of(
                "remoteAudio 1002 " + Constants.REMOTE_AUDIO_STATE_STOPPED + " " + Constants.REMOTE_AUDIO_REASON_REMOTE_MUTED,
                "remoteAudio 3001 " + Constants.REMOTE_AUDIO_STATE_DECODING + " " + Constants.REMOTE_AUDIO_REASON_LOCAL_UNMUTED,
                "remoteAudio 3001 " + Constants.REMOTE_AUDIO_STATE_STOPPED + " " + Constants.REMOTE_AUDIO_REASON_LOCAL_MUTED,
                "role 2 1"), events);
        assertEquals(List.of(1), roles);
    }

    @Test
    public void theTeacherEnteringTheImClassAppearsOnTheClassChannelAndLeavesWithIt() throws Exception {
        // Empties the IM server so that no class or member from an earlier test is in it.
        ImServer.reset();
        // Built with the Agora mode directly rather than through RoomBoxConstants; the member
        // joins channel 7001 as 10001, and only the channel handler is used.
        IRoomBoxRtcEngine engine = RtcManager.INSTANCE.initEngine(RoomBoxRtcEngineMode.AGORA_RTC_ENGINE);
        engine.addAllChannelHandler(builder -> {
            builder.onUserJoined((channel, uid, elapsed) -> {
                events.add("user " + channel + " " + uid);
                return Unit.INSTANCE;
            });
            builder.onUserOffline((channel, uid, reason) -> {
                events.add("offline " + channel + " " + uid);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        RtcManager.INSTANCE.joinChannel("7001", 10001);

        ImClient teacher = new ImClient();
        // Replies are ignored; the test waits on the RTC events instead.
        RoomBoxRepService noReply = (resBody, context) -> { };
        try {
            // The teacher connects to the IM server as uid 20001, the uid that later joins and
            // leaves channel 7001.
            teacher.init("roombox", "auth", "device-20001", 2, "15", "1", ImServer.lookupUrl(), "token-20001", "20001",
                    new RoomBoxIMInitService() {
                        @Override public String provideLbsUrl(String url, String headJson) {
                            // Reads the whole response body, since the \A delimiter makes the
                            // first token the entire stream; any failure gives an empty string.
                            try (Scanner in = new Scanner(new URL(url).openStream(), StandardCharsets.UTF_8)) {
                                return in.useDelimiter("\\A").next();
                            } catch (Exception e) {
                                return "";
                            }
                        }
                        @Override public void provideSkyWalkingTraceId(byte[] reqId) {}
                        @Override public void log(String from, String log) {}
                        @Override public void connectMetrics(String metrics) {}
                    });
            // The enter request is sent only once the IM connection is up.
            waitFor(teacher::isConnected);
            ClassV1Tcp.DefinitionsClassCusData cls = ClassV1Tcp.DefinitionsClassCusData.newBuilder().setCid("7001").build();
            // Entering IM class 7001 should make the teacher appear on RTC channel 7001 as user
            // 20001, and exiting it should take him offline.
            teacher.sendRequest("/galaxy/class/v1/PostEnter", new byte[0],
                    ClassV1Tcp.PostEnterRequest.newBuilder().setBody(cls).build().toByteArray(), noReply);
            waitFor(() -> events.contains("user 7001 20001"));
            teacher.sendRequest("/galaxy/class/v1/PostExit", new byte[0], ClassV1Tcp.PostExitRequest.newBuilder()
                    .setBody(ClassV1Tcp.DefinitionsClassId.newBuilder().setCid("7001")).build().toByteArray(), noReply);
            waitFor(() -> events.contains("offline 7001 20001"));
        } finally {
            // Closed even on a timeout, so the IM connection does not outlive the test.
            teacher.close();
        }
    }

    /**
     * Polls a condition for up to 10 seconds, idling the main looper on each pass so posted
     * callbacks run. The condition is checked before idling, so one that is already true returns
     * at once. After the deadline the assertion fails with "timed out".
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Gives other threads time to deliver between checks.
            Thread.sleep(10);
        }
    }

    @Test
    public void switchingEnginesSkipsRemoteCalls() {
        joinClass();
        events.clear();
        // While the engine is marked as changing, remote calls are skipped: no events follow, yet
        // setUpRemoteView still hands back a view.
        RoomBoxConstants.INSTANCE.setChangingRtc(true);
        try {
            RtcManager.INSTANCE.muteRemoteAudio(3001, false);
            SurfaceView view = RtcManager.INSTANCE.setUpRemoteView(CHANNEL, 3001, RoomBoxRenderMode.RENDER_MODE_FIT);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(view);
            assertTrue(events.isEmpty());
        } finally {
            // The flag is static state, so it is reset even when an assertion fails.
            RoomBoxConstants.INSTANCE.setChangingRtc(false);
        }
    }

    /**
     * An inner class, so it writes to the running test's events. Four callbacks record (the first
     * decoded frame, the remote audio and video states, and the role change), and the rest do
     * nothing, so joins are seen only through the channel handler.
     */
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
