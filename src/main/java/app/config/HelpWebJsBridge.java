/*
 * JavaScript bridge for the help web view. When the page calls helpbtnclick, it posts a
 * RoomBoxMessageEvent tagged XDFRoomWebHelpDialog on the default EventBus for a subscriber to
 * handle.
 */
package app.config;

import android.webkit.JavascriptInterface;

import com.briralin.eventbus.EventBus;
import com.briralin.sdk.message.event.RoomBoxMessageEvent;
import com.briralin.ui.help.XDFRoomHelpWebView;

/**
 * 作用：使用帮助中点击帮助后发送消息
 */
public class HelpWebJsBridge{

    public XDFRoomHelpWebView mWebView;

    public HelpWebJsBridge(XDFRoomHelpWebView mWebView) {
        this.mWebView = mWebView;
    }

    @JavascriptInterface
    public void helpbtnclick(String detailUrl) {
        RoomBoxMessageEvent event = new RoomBoxMessageEvent();
        event.setTag("XDFRoomWebHelpDialog");
        EventBus.getDefault().post(event);
    }
}
