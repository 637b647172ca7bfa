/*
 * Drives the selectPhotos handler of the JS bridge inside AudioRecordWebViewActivity, the way a
 * page would call it. Each test sends a bridge message and runs the main looper. It then checks
 * which dialog showed, or what JavaScript the WebView was last asked to evaluate. The upload case
 * walks the whole path: the choice dialog, the picker started for a result, a PNG handed back as
 * the result, and the finishPhotos reply to the page.
 */
package com.briralin.picture.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.briralin.AudioRecordWebViewActivity;
import com.briralin.audiorecord.R;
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

import java.io.File;
import java.io.FileOutputStream;

/** Rules of the photo answer: an unknown kind opens nothing; without a target bucket nothing is uploaded and the page gets an empty list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RBPhotosJsBridgeTest {
    /**
     * Built fresh for each test by setUp and reached through its WebView binding.
     */
    private AudioRecordWebViewActivity activity;

    @Before
    public void setUp() {
        RoomBoxUtils.init(RuntimeEnvironment.getApplication());
        // The URL extra gives the activity a page to load. No page content is needed, because the
        // tests inject bridge messages directly.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioRecordWebViewActivity.class);
        intent.putExtra(RoomBoxWebViewActivity.WEBVIEW_URL, "http://127.0.0.1:1/course/pythonWork");
        ActivityController<AudioRecordWebViewActivity> controller = Robolectric.buildActivity(AudioRecordWebViewActivity.class, intent);
        // The theme is set on the uncreated activity, so it is in place when setup() runs onCreate
        // and inflates the layout.
        controller.get().setTheme(R.style.RoomBoxWebViewTheme);
        activity = controller.setup().get();
    }

    /**
     * Wraps data as the payload of a selectPhotos message with callback id cb_1, as a page would
     * send it. Idling the main looper lets posted UI work, such as a dialog, happen before the
     * test checks.
     */
    private void pageAsks(String data) {
        activity.mWebViewBinding.webView.getBridge().handleMessageFromPage(
                "{\"handlerName\":\"selectPhotos\",\"data\":" + data + ",\"callbackId\":\"cb_1\"}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anUnknownKindOpensNoChoice() {
        // Kind 3 is not a choice the handler offers, so no dialog may appear.
        pageAsks("{\"fileId\":\"hw\",\"bucket\":\"answers\",\"phtype\":3}");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutABucketThePickIsNotUploadedAndThePageGetsAnEmptyList() throws Exception {
        pageAsks("{\"fileId\":\"hw\",\"phtype\":1}");
        // Selects the dialog's second item, which leads to the picker request read below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        // A real 8x8 PNG in the cache dir gives the returned Uri a readable file.
        File photo = new File(activity.getCacheDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(activity);
        // Takes the intent the activity started for a result and answers it with RESULT_OK and the
        // PNG's Uri.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        WebView webView = activity.mWebViewBinding.webView;
        // Polls for up to 200 × 25 ms = 5 s. The reply may come from a worker thread, so each
        // round sleeps and then runs the main looper.
        for (int i = 0; i < 200; i++) {
            String js = shadowOf(webView).getLastEvaluatedJavascript();
            if (js != null && js.contains("finishPhotos")) break;
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        // The 25 skipped characters are exactly "_handleMessageFromNative(". The text up to the
        // last ");" is the message object, and its data field holds the handler's response.
        JsonObject call = JsonParser.parseString(js.substring(js.indexOf("_handleMessageFromNative(") + 25, js.lastIndexOf(");")))
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals("200", call.get("code").getAsString());
        // With no bucket nothing is uploaded, so the response lists no files even though one was
        // picked.
        assertEquals(0, call.getAsJsonObject("data").getAsJsonArray("filelist").size());
    }
}
