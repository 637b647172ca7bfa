package com.briralin.webview.jsbrigde;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.briralin.gson.Gson;
import com.briralin.gson.JsonElement;
import com.briralin.gson.JsonObject;
import com.briralin.gson.JsonParser;
import com.briralin.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The JavaScript bridge between native code and the page of a WebView.
 * <p>
 * The page sends messages through the JavaScript interface {@value #JS_INTERFACE}
 * ({@code postMessage(json)}) as {"handlerName", "data", "callbackId"}; the registered
 * MessageHandler answers through its Callback, delivered to the page as
 * {"responseId": callbackId, "responseData"}. Native code calls page handlers with call(); the
 * page answers with {"responseId", "responseData"} and the Callback given to call() gets the
 * answer. Messages to the page go to {@code window.WKWebViewJavascriptBridge._handleMessageFromNative(json)}.
 * All bridges of one WebView share its handlers.
 */
public class RoomBoxWKWebViewJavascriptBridge {

    public static final String JS_INTERFACE = "RoomBoxWKWebViewJavascriptBridgeNative";
    private static final String JS_RECEIVER = "window.WKWebViewJavascriptBridge && window.WKWebViewJavascriptBridge._handleMessageFromNative(%s);";
    /** The page-side part of the bridge, added once the page has loaded (see XDFRoomDefaultWebViewClient). */
    public static final String JS_SETUP = "(function(){if(window.WKWebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=0;"
            + "function send(m){window." + JS_INTERFACE + ".postMessage(JSON.stringify(m));}"
            + "window.WKWebViewJavascriptBridge={"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){var m={handlerName:n,data:d};if(cb){var id='cb_'+(uid++)+'_'+Date.now();callbacks[id]=cb;m.callbackId=id;}send(m);},"
            + "_handleMessageFromNative:function(m){if(m.responseId){var cb=callbacks[m.responseId];if(cb){cb(m.responseData);delete callbacks[m.responseId];}return;}"
            + "var h=handlers[m.handlerName];var r=m.callbackId?function(d){send({responseId:m.callbackId,responseData:d});}:function(){};if(h){h(m.data,r);}}"
            + "};})();";

    private static final Map<WebView, WeakReference<Channel>> CHANNELS = new WeakHashMap<>();
    private static final Gson GSON = new Gson();

    private final WebView webView;
    private final Channel channel;

    public RoomBoxWKWebViewJavascriptBridge(WebView webView) {
        this.webView = webView;
        synchronized (CHANNELS) {
            WeakReference<Channel> ref = CHANNELS.get(webView);
            Channel existing = ref == null ? null : ref.get();
            if (existing == null) {
                existing = new Channel(webView);
                CHANNELS.put(webView, new WeakReference<>(existing));
                webView.addJavascriptInterface(existing, JS_INTERFACE);
            }
            this.channel = existing;
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /** Makes a handler name callable from the page. */
    public void register(String handlerName, MessageHandler handler) {
        channel.handlers.put(handlerName, handler);
    }

    public void unregister(String handlerName) {
        channel.handlers.remove(handlerName);
    }

    /** Calls the page's handler with data (sent as JSON); callback gets the page's answer. */
    public void call(String handlerName, Object data, Callback callback) {
        Map<String, Object> message = new HashMap<>();
        message.put("handlerName", handlerName);
        message.put("data", data);
        if (callback != null) {
            String callbackId;
            synchronized (channel.callbacks) {
                callbackId = "native_cb_" + (++channel.uniqueId) + "_" + System.currentTimeMillis();
                channel.callbacks.put(callbackId, callback);
            }
            message.put("callbackId", callbackId);
        }
        channel.sendToPage(message);
    }

    /** A message from the page, as the page's JavaScript interface hands it on. */
    public void handleMessageFromPage(String json) {
        channel.dispatch(json);
    }

    public void destroy() {
        synchronized (CHANNELS) {
            if (CHANNELS.remove(webView) != null) {
                webView.removeJavascriptInterface(JS_INTERFACE);
            }
        }
        channel.handlers.clear();
        channel.callbacks.clear();
    }

    private static final class Channel {
        private final WeakReference<WebView> webView;
        private final Map<String, MessageHandler> handlers = new HashMap<>();
        private final Map<String, Callback> callbacks = Collections.synchronizedMap(new HashMap<>());
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private long uniqueId;

        Channel(WebView webView) {
            this.webView = new WeakReference<>(webView);
        }

        @JavascriptInterface
        public void postMessage(final String json) {
            mainHandler.post(() -> dispatch(json));
        }

        void dispatch(String json) {
            JsonObject message;
            try {
                message = JsonParser.parseString(json).getAsJsonObject();
            } catch (Exception e) {
                return;
            }
            if (message.has("responseId")) {
                Callback callback = callbacks.remove(message.get("responseId").getAsString());
                if (callback != null) {
                    callback.callback(toJava(message.get("responseData")));
                }
                return;
            }
            String handlerName = message.has("handlerName") ? message.get("handlerName").getAsString() : null;
            MessageHandler handler = handlerName == null ? null : handlers.get(handlerName);
            if (handler == null) {
                return;
            }
            final String callbackId = message.has("callbackId") && !message.get("callbackId").isJsonNull()
                    ? message.get("callbackId").getAsString() : null;
            HashMap<String, Object> parameters = null;
            JsonElement data = message.get("data");
            if (data != null && data.isJsonObject()) {
                parameters = GSON.fromJson(data, new TypeToken<HashMap<String, Object>>() {
                }.getType());
            } else if (data != null && !data.isJsonNull()) {
                parameters = new HashMap<>();
                parameters.put("value", toJava(data));
            }
            handler.handler(parameters == null ? new HashMap<>() : parameters, response -> {
                if (callbackId == null) {
                    return;
                }
                Map<String, Object> answer = new HashMap<>();
                answer.put("responseId", callbackId);
                // handlers may answer with an org.json object; it goes to the page as the JSON it holds
                answer.put("responseData", response instanceof JSONObject
                        ? JsonParser.parseString(response.toString()) : response);
                sendToPage(answer);
            });
        }

        private Object toJava(JsonElement element) {
            return element == null || element.isJsonNull() ? null : GSON.fromJson(element, Object.class);
        }

        void sendToPage(Map<String, Object> message) {
            final WebView view = webView.get();
            if (view == null) {
                return;
            }
            final String script = String.format(JS_RECEIVER, GSON.toJson(message));
            if (Looper.myLooper() == Looper.getMainLooper()) {
                view.evaluateJavascript(script, null);
            } else {
                mainHandler.post(() -> view.evaluateJavascript(script, null));
            }
        }
    }
}
