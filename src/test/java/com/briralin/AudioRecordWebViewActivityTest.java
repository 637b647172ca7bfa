/*
 * Drives the web-answer activity end to end under Robolectric. A JSON message is pushed into the
 * web view's bridge as if the page had sent it, and the test answers the dialogs and system
 * requests that follow. The result is read back from the last JavaScript the activity evaluated
 * and from the objects the OSS server stored. setUp points the OSS client at that server through
 * system properties and fakes the microphone. open builds the activity, and waitFor lets
 * background upload and recording threads finish while the main looper is idled.
 */
package com.briralin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.AudioRecord;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.briralin.audiorecord.Constants;
import com.briralin.audiorecord.R;
import com.briralin.audiorecord.utils.TimeUtils;
import com.briralin.audiorecord.wight.AudioRecorderDialogFragment;
import com.briralin.audiorecord.wight.ExplainDialog;
import com.briralin.audiorecord.wight.RerecordConfirmDialogFragment;
import com.briralin.audiorecord.wight.UploadStateDialog;
import com.briralin.mp3recorder.thread.AudioRecordThread;
import com.briralin.tools.RoomBoxUtils;
import com.briralin.webview.wv.RoomBoxWebViewActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.OssServer;

/**
 * Answering a web page with photos or with a voice recording. The page asks, the user picks a photo
 * (or records, stops, records again), it is uploaded to OSS and the page gets its name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioRecordWebViewActivityTest {
    /**
     * The URL is only compared with what the web view was told to load. Robolectric's WebView
     * shadow records the URL rather than fetching it.
     */
    private static final String PAGE = "http://127.0.0.1:1/course/pythonWork";

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        RoomBoxUtils.init(app);
        // The endpoint is taken from OssServer.start() and the key pair is fixed. Uploads from
        // each test land in that server, where OssServer.object reads them back by bucket and
        // name.
        System.setProperty("roombox.oss.endpoint", OssServer.start());
        System.setProperty("roombox.oss.AppId", "test-key-id");
        System.setProperty("roombox.oss.AppKey", "test-key-secret");
        // the microphone: each recording hears half a second of a 440 Hz tone, then nothing more
        Map<AudioRecord, Integer> heard = new ConcurrentHashMap<>();
        ShadowAudioRecord.setSourceProvider(audioRecord -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                int sample = heard.getOrDefault(audioRecord, 0);
                // 22050 samples at 44100 Hz is half a second. For example, with 22000 already
                // heard and a request for 1024, size is 50, and the next call gets 0.
                int size = Math.min(sizeInShorts, 22050 - sample);
                if (size == 0) {
                    try {
                        Thread.sleep(10); // real time: Robolectric's SystemClock.sleep would move the looper clock
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    return 0;
                }
                for (int i = 0; i < size; i++, sample++) {
                    // Sample n of a 440 Hz sine at 44.1 kHz, scaled to amplitude 8000. This is
                    // well inside the short range of ±32767, so the cast never wraps.
                    audioData[offsetInShorts + i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample / 44100.0));
                }
                heard.put(audioRecord, sample);
                return size;
            }
        });
        // Granted before any activity opens, so the recording test skips the permission request.
        // The refused-microphone test revokes two of these before opening.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private AudioRecordWebViewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRecordWebViewActivity.class);
        intent.putExtra(RoomBoxWebViewActivity.WEBVIEW_URL, PAGE);
        intent.putExtra(RoomBoxWebViewActivity.WEBVIEW_TITLE, "作业");
        ActivityController<AudioRecordWebViewActivity> controller = Robolectric.buildActivity(AudioRecordWebViewActivity.class, intent);
        controller.get().setTheme(R.style.RoomBoxWebViewTheme); // the web pages' theme (manifest request)
        // setup runs create, start and resume, so the theme set above is already in place when the
        // layout is inflated.
        AudioRecordWebViewActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The activity answers the page by evaluating a call to _handleMessageFromNative with a JSON
     * argument. The text between that call's opening and the last ");" is parsed. For example,
     * ..._handleMessageFromNative({"handlerName":"x"}); yields {"handlerName":"x"}. Only the last
     * evaluated script is seen, so earlier messages cannot be read here.
     */
    private static JsonObject lastMessageToPage(WebView webView) {
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertNotNull(js);
        String json = js.substring(js.indexOf("_handleMessageFromNative(") + "_handleMessageFromNative(".length(), js.lastIndexOf(");"));
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /**
     * Polls up to 600 times at 25 ms, about 15 s of real time. It idles the main looper each round
     * so callbacks posted by worker threads can run. The final assert fails the test if done never
     * became true.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pickedPhotoIsUploadedAndItsNameGoesBackToThePage() throws Exception {
        AudioRecordWebViewActivity activity = open();
        WebView webView = activity.mWebViewBinding.webView;
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());

        // the page asks for photos
        activity.mWebViewBinding.webView.getBridge().handleMessageFromPage(
                "{\"handlerName\":\"selectPhotos\",\"data\":{\"fileId\":\"hw42\",\"bucket\":\"answers\",\"phtype\":1,\"maxPic\":2},\"callbackId\":\"cb_1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choice).clickOnItem(1); // 去选择照片 (from the gallery)
        shadowOf(Looper.getMainLooper()).idle();

        // the system picker hands back one picture
        File photo = new File(activity.getCacheDir(), "desk.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(activity);
        // Choosing the gallery started a picker for a result. receiveResult feeds the file URI
        // back through the activity's result handling with that request's code.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The upload runs off the main thread, so the test waits until the last script sent to the
        // page mentions finishPhotos.
        waitFor(() -> {
            String js = shadowOf(webView).getLastEvaluatedJavascript();
            return js != null && js.contains("finishPhotos");
        });
        JsonObject call = lastMessageToPage(webView);
        assertEquals("200", call.getAsJsonObject("data").get("code").getAsString());
        // Here fileId hw42 with the first picked picture, a png, gives the stored name hw42_1.png.
        assertEquals("hw42_1.png", call.getAsJsonObject("data").getAsJsonObject("data").getAsJsonArray("filelist").get(0).getAsString());
        // The small 40×30 PNG is stored byte for byte, unlike the large JPEG in the next test.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), OssServer.object("answers", "hw42_1.png"));
    }

    @Test
    public void aLargePortraitPhotoIsShrunkWithItsOrientationKept() throws Exception {
        AudioRecordWebViewActivity activity = open();
        WebView webView = activity.mWebViewBinding.webView;
        activity.mWebViewBinding.webView.getBridge().handleMessageFromPage(
                "{\"handlerName\":\"selectPhotos\",\"data\":{\"fileId\":\"hw43\",\"bucket\":\"answers\",\"phtype\":1},\"callbackId\":\"cb_1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        // a camera photo: landscape pixels, with the tag that turns them upright
        File photo = new File(activity.getCacheDir(), "portrait.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // At 2400 pixels wide the picture is above the 1920 width the stored copy is asserted
            // to have, so it must be scaled down.
            Bitmap.createBitmap(2400, 1800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        ShadowActivity shadow = shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        waitFor(() -> {
            String js = shadowOf(webView).getLastEvaluatedJavascript();
            return js != null && js.contains("finishPhotos");
        });
        String name = lastMessageToPage(webView).getAsJsonObject("data").getAsJsonObject("data").getAsJsonArray("filelist").get(0).getAsString();
        byte[] stored = OssServer.object("answers", name);
        // The stored pixels stay landscape at 1920 wide. Because the orientation tag is still 6 on
        // the next line, the shrunken copy is still turned upright when viewed. Losing the tag
        // during recompression would leave it sideways.
        assertEquals(1920, BitmapFactory.decodeByteArray(stored, 0, stored.length).getWidth());
        assertEquals(6, new ExifInterface(new ByteArrayInputStream(stored)).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
    }

    /**
     * Returns the first fragment of the given class in the activity's fragment manager. The
     * AssertionError names the missing class instead of leaving a null to fail later.
     */
    private static DialogFragment shown(AudioRecordWebViewActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return (DialogFragment) fragment;
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** A finger's tap: a touch down and up at the view's centre, dispatched through its window's decor view. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Coordinates are window-relative because the event goes to the root view, which reads
            // them in its window's space. Unlike performClick, this passes through the views'
            // touch handling on the way to the target.
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            view.getRootView().dispatchTouchEvent(event);
            // MotionEvent.obtain draws from a shared pool, so each event is recycled after
            // dispatch.
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps record, waits until the recorder's clock shows until, taps stop and waits until the take is written. */
    private static void record(View controller, TextView clock, String until) throws InterruptedException {
        controller.performClick();
        waitFor(() -> until.contentEquals(clock.getText()));
        controller.performClick();
        // The thread writing the take must have ended before the file is checked. Waiting until no
        // AudioRecordThread is alive covers the time between the stop click and the write
        // finishing.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof AudioRecordThread));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refusedMicrophoneCancelsTheRecordingOnThePage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_AUDIO);
        AudioRecordWebViewActivity activity = open();
        WebView webView = activity.mWebViewBinding.webView;
        activity.mWebViewBinding.webView.getBridge().handleMessageFromPage(
                "{\"handlerName\":\"startRecord\",\"data\":{\"fileId\":\"voice42.mp3\",\"bucket\":\"answers\",\"max\":60,\"min\":1},\"callbackId\":\"cb_3\"}");
        shadowOf(Looper.getMainLooper()).idle();

        // the explanation, then the system's request, refused the first time
        shown(activity, ExplainDialog.class).getDialog().findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the system request without answering it. The test therefore calls
        // onRequestPermissionsResult itself, with two denials matching the two permissions revoked
        // above.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        // the page hears that the recording was cancelled
        JsonObject call = lastMessageToPage(webView);
        // The refusal reaches the page as a cancelRecord message with code "-1", not as an upload
        // result.
        assertEquals("cancelRecord", call.get("handlerName").getAsString());
        assertEquals("-1", call.getAsJsonObject("data").get("code").getAsString());
    }

    @Test
    public void voiceAnswerIsRecordedRecordedAgainAndUploaded() throws Exception {
        AudioRecordWebViewActivity activity = open();
        WebView webView = activity.mWebViewBinding.webView;
        activity.mWebViewBinding.webView.getBridge().handleMessageFromPage(
                "{\"handlerName\":\"startRecord\",\"data\":{\"fileId\":\"voice42.mp3\",\"bucket\":\"answers\",\"max\":60,\"min\":1},\"callbackId\":\"cb_2\"}");
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment recorder = shown(activity, AudioRecorderDialogFragment.class);
        View root = recorder.getDialog().getWindow().getDecorView();
        View controller = root.findViewById(R.id.controller);
        TextView clock = root.findViewById(R.id.time);
        View again = root.findViewById(R.id.left_btn);
        // The take lives at one fixed local path from Constants, so keeping or dropping it shows
        // in that file's length and existence.
        File take = new File(Constants.Companion.getRECORD_LOCAL_FILE_PATH());

        // The first take must be non-empty before record again is tried, so the confirmation has
        // something to keep or drop.
        record(controller, clock, "00:01");
        assertTrue(take.length() > 0);

        // record again, tapped as a finger taps: cancelled, the take is kept; confirmed, it is dropped
        tap(again);
        DialogFragment confirm = shown(activity, RerecordConfirmDialogFragment.class);
        tap(confirm.getDialog().findViewById(R.id.cancel_btn));
        assertFalse(confirm.isAdded());
        assertEquals(View.VISIBLE, again.getVisibility());
        assertTrue(take.length() > 0);
        tap(again);
        tap(shown(activity, RerecordConfirmDialogFragment.class).getDialog().findViewById(R.id.ok_btn));
        // Confirming hides record again as INVISIBLE, which keeps its space in the layout. It also
        // deletes the take, so the second recording starts with no file.
        assertEquals(View.INVISIBLE, again.getVisibility());
        assertFalse(take.exists());

        // The second take runs to "00:02". Its displayed time is saved before the upload so it can
        // be compared with the seconds the page receives.
        record(controller, clock, "00:02");
        String shownTime = clock.getText().toString();
        root.findViewById(R.id.right_btn).performClick();
        waitFor(() -> {
            String js = shadowOf(webView).getLastEvaluatedJavascript();
            return js != null && js.contains("finishRecord");
        });
        JsonObject call = lastMessageToPage(webView).getAsJsonObject("data");
        assertEquals("200", call.get("code").getAsString());
        JsonObject data = call.getAsJsonObject("data");
        assertEquals("voice42.mp3", data.get("fileId").getAsString());
        // The page gets time as whole seconds. Formatting them with TimeUtils must give back
        // exactly the text the clock showed when recording stopped.
        assertEquals(shownTime, TimeUtils.INSTANCE.formatSeconds(data.get("time").getAsInt()));
        byte[] stored = OssServer.object("answers", "voice42.mp3");
        // size arrives as a string and must equal the byte count of the object the server stored.
        assertEquals(Long.parseLong(data.get("size").getAsString()), stored.length);
        // MPEG audio frame sync is 11 set bits: the whole first byte and the top three bits of the
        // second.
        assertEquals(0xFF, stored[0] & 0xFF); // an MP3 frame
        assertEquals(0xE0, stored[1] & 0xE0);

        // the recorder closes; the upload's success note closes itself after 1.5 s
        assertFalse(recorder.isAdded());
        Dialog note = ShadowDialog.getLatestDialog();
        assertTrue(note instanceof UploadStateDialog && note.isShowing());
        // idleFor moves the looper clock on by 1.5 s and runs what falls due. The note's delayed
        // close therefore runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(note.isShowing());
    }
}
