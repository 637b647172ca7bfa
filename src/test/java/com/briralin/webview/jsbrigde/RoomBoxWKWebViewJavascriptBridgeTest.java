/*
 * Exercises RoomBoxWKWebViewJavascriptBridge on a Robolectric WebView in both directions. Page
 * messages are JSON with handlerName, data and callbackId, delivered through the interface object
 * registered under JS_INTERFACE or through handleMessageFromPage. Messages to the page are read
 * back from the last JavaScript the WebView evaluated, where the JSON is the argument to
 * _handleMessageFromNative. A reply pairs with its request by carrying the callbackId as
 * responseId. The last test checks that a handler which captures its WebView does not keep that
 * WebView from being collected.
 */
package com.briralin.webview.jsbrigde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** The JS bridge: the page calls a native handler and gets its answer; native calls the page and gets the page's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomBoxWKWebViewJavascriptBridgeTest {

    private WebView webView;
    private RoomBoxWKWebViewJavascriptBridge bridge;

    @Before
    public void setUp() {
        webView = new WebView(RuntimeEnvironment.getApplication());
        bridge = new RoomBoxWKWebViewJavascriptBridge(webView);
    }

    /** The message the bridge last handed to the page's _handleMessageFromNative. */
    private JsonObject lastMessageToPage() {
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertNotNull(js);
        // Cuts out the text between "_handleMessageFromNative(" and the last ");". A script ending
        // in _handleMessageFromNative({"responseId":"cb_1"}); yields {"responseId":"cb_1"}.
        String json = js.substring(js.indexOf("_handleMessageFromNative(") + "_handleMessageFromNative(".length(), js.lastIndexOf(");"));
        return JsonParser.parseString(json).getAsJsonObject();
    }

    @Test
    public void pageMessageThroughJavascriptInterfaceReachesHandlerAndItsAnswerGoesBackToTheCallback() throws Exception {
        AtomicReference<HashMap<String, Object>> received = new AtomicReference<>();
        bridge.register("getWhiteBoardHandler", (parameters, callback) -> {
            received.set(parameters);
            Map<String, Object> answer = new HashMap<>();
            answer.put("echo", parameters.get("type"));
            callback.callback(answer);
        });

        Object jsInterface = shadowOf(webView).getJavascriptInterface(RoomBoxWKWebViewJavascriptBridge.JS_INTERFACE);
        // postMessage is looked up on the interface object's own class and called reflectively, as
        // the page would call it. setAccessible lets the call through whatever that class's
        // visibility is.
        Method postMessage = jsInterface.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(jsInterface,
                "{\"handlerName\":\"getWhiteBoardHandler\",\"data\":{\"type\":\"h5Loaded\"},\"callbackId\":\"cb_1\"}");
        // Work the bridge posted to the main looper runs here, before the handler's input and
        // reply are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("h5Loaded", received.get().get("type"));
        JsonObject reply = lastMessageToPage();
        assertEquals("cb_1", reply.get("responseId").getAsString());
        assertEquals("h5Loaded", reply.getAsJsonObject("responseData").get("echo").getAsString());
    }

    @Test
    public void nativeCallReachesPageAndPageAnswerIsDeliveredOnceToTheCallback() {
        AtomicReference<Object> answer = new AtomicReference<>();
        int[] calls = {0};
        Map<String, Object> data = new HashMap<>();
        data.put("value", "{\"left\":1}");
        // The bridge sends the call with a callbackId it generates. The test reads that id back
        // from the evaluated script to build the page's reply.
        bridge.call("videoPlatformPositionNotify", data, response -> {
            calls[0]++;
            answer.set(response);
        });

        JsonObject call = lastMessageToPage();
        assertEquals("videoPlatformPositionNotify", call.get("handlerName").getAsString());
        assertEquals("{\"left\":1}", call.getAsJsonObject("data").get("value").getAsString());
        String callbackId = call.get("callbackId").getAsString();

        // Two replies arrive for the same id, but only the first reaches the callback, so an id is
        // no longer matched once it has been answered.
        bridge.handleMessageFromPage("{\"responseId\":\"" + callbackId + "\",\"responseData\":\"ok\"}");
        bridge.handleMessageFromPage("{\"responseId\":\"" + callbackId + "\",\"responseData\":\"again\"}");
        assertEquals("ok", answer.get());
        assertEquals(1, calls[0]);
    }

    @Test
    public void unknownHandlerAndDestroyedBridgeAnswerNothing() {
        // A message naming no registered handler produces no script for the page at all, not even
        // a reply to cb_2.
        bridge.handleMessageFromPage("{\"handlerName\":\"nobody\",\"data\":{},\"callbackId\":\"cb_2\"}");
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());

        bridge.register("openWindow", (parameters, callback) -> callback.callback("opened"));
        // destroy removes the JS interface, and the message that follows shows that registered
        // handlers no longer answer.
        bridge.destroy();
        assertNull(shadowOf(webView).getJavascriptInterface(RoomBoxWKWebViewJavascriptBridge.JS_INTERFACE));
        bridge.handleMessageFromPage("{\"handlerName\":\"openWindow\",\"data\":{},\"callbackId\":\"cb_3\"}");
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js == null || !js.contains("cb_3"));
    }

    @Test
    public void aClosedPagesWebViewIsReleasedWithoutDestroy() throws Exception {
        WeakReference<WebView> page = openPageWithHandler();
        // Runs up to 50 rounds of System.gc with 20 ms pauses. The reference must clear even
        // though destroy was never called.
        for (int i = 0; i < 50 && page.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull(page.get());
    }

    /** A page screen's WebView whose handler reaches back to it, as a screen's handlers do. */
    private static WeakReference<WebView> openPageWithHandler() {
        // The WebView is referenced only inside this method. Once the method returns, only the
        // bridge and the handler lambda capturing page still point at it.
        WebView page = new WebView(RuntimeEnvironment.getApplication());
        RoomBoxWKWebViewJavascriptBridge pageBridge = new RoomBoxWKWebViewJavascriptBridge(page);
        pageBridge.register("closeWindow", (parameters, callback) -> callback.callback(page.getUrl()));
        return new WeakReference<>(page);
    }
}
