/*
 * Builds a WebView subclass that sets up its own settings and a JavaScript bridge when it is
 * constructed. The constructor applies the settings first, then makes the view clickable, then
 * creates the bridge around this view. getBridge rebuilds the bridge if it is null. The two client
 * getters return clients built by the superclass. destroy tears down the WebView before the
 * bridge.
 */
package com.briralin.webview.wv;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;

import com.briralin.webview.base.XDFRoomDefaultWebChromeClient;
import com.briralin.webview.base.XDFRoomDefaultWebViewClient;
import com.briralin.webview.jsbrigde.RoomBoxWKWebViewJavascriptBridge;

import java.lang.reflect.Method;

public class XDFRoomWvWebView extends WvWebView {

    /**
     * bridge
     */
    private RoomBoxWKWebViewJavascriptBridge bridge;

    public XDFRoomWvWebView(Context context) {
        // Passes a null attribute set, so code-created views get the same setup as ones inflated
        // from layout.
        this(context, null);
    }

    public XDFRoomWvWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewSettings();
        setClickable(true);
        bridge = new RoomBoxWKWebViewJavascriptBridge(this);
    }

    public RoomBoxWKWebViewJavascriptBridge getBridge(){
        // Lazily recreates the bridge, so callers always get a non-null instance.
        if (bridge == null){
            bridge = new RoomBoxWKWebViewJavascriptBridge(this);
        }
        return bridge;
    }

    private void initWebViewSettings() {

        WebSettings webSettings = getSettings();
        webSettings.setLoadWithOverviewMode(false);//表示等比例缩放
        webSettings.setPluginState(WebSettings.PluginState.ON);//设置插件支持
        webSettings.setSaveFormData(true);//设置可自动保存表单数据
        webSettings.setSupportZoom(true);//设置支持缩放
        webSettings.setBuiltInZoomControls(true);//设置是否支持缩放功能
        webSettings.setDisplayZoomControls(false);//设置是否隐藏进行缩放的控件
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 缓存机制
        webSettings.setJavaScriptEnabled(true);//设置支持javascript
        webSettings.setDomStorageEnabled(true);
        // This later call overrides the true set a few lines earlier, so built-in zoom controls
        // end up disabled while setSupportZoom stays true.
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setMediaPlaybackRequiresUserGesture(false);//支持自动播放
        // LayoutAlgorithm是一个枚举，用来控制html的布局
        // 1.NARROW_COLUMNS :可能的话使所有列的宽度不超过屏幕的宽度
        // 2.NORMAL : 正常显示不做任何渲染
        // 3.SINGLE_COLUMN :把所有内容放到一个列中
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Mixed-content mode exists only from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Pins page text at 100 percent.
        webSettings.setTextZoom(100);

        try {
            // Calls the static debugging switch by reflection with a null receiver. Any failure is
            // swallowed, so construction still succeeds.
            Class<?> clazz = Class.forName("android.webkit.WebView");
            Method method = clazz.getMethod("setWebContentsDebuggingEnabled", boolean.class);
            method.setAccessible(true);
            // Web contents debugging is on only when the app's manifest marks it debuggable.
            boolean debuggable = (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            method.invoke(null, debuggable);
        } catch (Exception e) {
            // 调试开关不可用时忽略
        }
        this.setSavePassword(false);
    }


    public XDFRoomDefaultWebChromeClient getX5WebChromeClient(){
//        default WebChromeClient
        return generateBridgeWebChromeClient();
    }

    public XDFRoomDefaultWebViewClient getX5WebViewClient(){
//        default WebViewClient
        return generateBridgeWebViewClient();
    }

    public void reLoadView(){
        reload();
    }

    /**
     * 开启硬件加速
     */
    public void setOpenLayerType(boolean isOpen){
        // Passing false leaves the current layer type unchanged rather than switching hardware
        // acceleration off.
        if(isOpen){
            setLayerType(View.LAYER_TYPE_HARDWARE,null);
        }
    }

    public void setSavePassword(boolean savePassword) {
        if (savePassword) {
            this.getSettings().setSavePassword(true);
        } else {
            this.getSettings().setSavePassword(false);
        }
    }


    @Override
    public void destroy() {
        super.destroy();
        // The bridge is released after the WebView. It relies on the constructor having set the
        // field.
        bridge.destroy();
    }

}
