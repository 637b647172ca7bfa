/*
 * Drives the pusher that LiveServiceImpl hands out through preview, start, pause, resume and stop,
 * and checks that five lifecycle events reach the registered handler in that order. The preview
 * view comes back through a callback, and its surface is announced by hand. The main looper is
 * idled after each step so posted events land before the next one. Other events in the list are
 * filtered out, so only the order and presence of the five are checked.
 */
package cn.drasato.commerce.live.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.drasato.commerce.live.Callback;
import cn.drasato.commerce.live.LivePusherService;
import cn.drasato.commerce.live.event.LiveCommonEvent;
import cn.drasato.commerce.live.event.LiveEvent;
import cn.drasato.commerce.live.event.LiveEventHandler;
import cn.drasato.commerce.live.push.PushConfig;

/**
 * The anchor's live, the push part: preview, start the live, pause, resume and end, through the live
 * service the anchor screen uses, with the pusher stand-in as the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LivePushJobTest {

    // The elapsed-time events come on the pusher's timer thread while the others come on the main one.
    private final List<LiveEvent> events = new CopyOnWriteArrayList<>();

    private void idle() {
        // Runs everything posted to the main looper; events from the timer thread are not waited
        // for.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anchorPreviewsStartsPausesResumesAndEnds() {
        Application app = ApplicationProvider.getApplicationContext();
        // Camera and microphone are granted before the service and its pusher are built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LiveServiceImpl service = new LiveServiceImpl(app);
        service.addEventHandler(new Recorder());
        LivePusherService pusher = service.getPusherService(
                new PushConfig.Builder().setPushUrl("rtmp://127.0.0.1/live/k").build());

        // One-element arrays let the anonymous callbacks hand their result out, since captured
        // locals must be effectively final.
        View[] preview = new View[1];
        pusher.startPreview(new Callback<View>() {
            @Override public void onSuccess(View result) { preview[0] = result; }
            @Override public void onError(String errMsg) { }
        });
        // The view is read right after startPreview, so the test relies on onSuccess being called
        // before startPreview returns and on the view being a SurfaceView.
        SurfaceView surfaceView = (SurfaceView) preview[0];
        // Robolectric's fake holder only keeps the callbacks, so surfaceCreated is called on each
        // one here to act as the surface being made.
        for (SurfaceHolder.Callback cb : shadowOf(surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(surfaceView.getHolder());
        }
        idle();

        View[] live = new View[1];
        pusher.startLive(new Callback<View>() {
            @Override public void onSuccess(View result) { live[0] = result; }
            @Override public void onError(String errMsg) { }
        });
        idle();
        pusher.pauseLive();
        idle();
        pusher.resumeLive();
        idle();
        pusher.stopLive(new Callback<Void>() {
            @Override public void onSuccess(Void result) { }
            @Override public void onError(String errMsg) { }
        });
        idle();

        // Going live hands back the same view the preview used.
        assertTrue(live[0] == surfaceView);
        List<LiveEvent> expected = Arrays.asList(LiveEvent.PREVIEW_STARTED, LiveEvent.PUSH_STARTED,
                LiveEvent.PUSH_PAUSED, LiveEvent.PUSH_RESUMED, LiveEvent.PUSH_STOPPED);
        List<LiveEvent> seen = new ArrayList<>();
        // Keeps only the expected kinds; a repeat of one of them would still appear and fail the
        // check.
        for (LiveEvent e : events) {
            if (expected.contains(e)) seen.add(e);
        }
        assertEquals(expected, seen);
    }

    /**
     * Only onPusherEvent records; the player and live-state callbacks are left empty.
     */
    private class Recorder implements LiveEventHandler {
        @Override public void onLiveCreated(LiveCommonEvent liveEvent) { }
        @Override public void onLiveStarted(LiveCommonEvent liveEvent) { }
        @Override public void onLiveStopped(LiveCommonEvent liveEvent) { }
        @Override public void onPusherEvent(LiveEvent liveEvent) { events.add(liveEvent); }
        @Override public void onPlayerCurrentPosition(long currentPosition) { }
        @Override public void onPlayerBufferedPosition(long bufferedPosition) { }
        @Override public void onPlayerError() { }
        @Override public void onPrepared() { }
        @Override public void onRenderStart() { }
    }
}
