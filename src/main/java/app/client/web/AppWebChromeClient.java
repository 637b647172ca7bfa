/*
 * Keeps the platform's default behavior for console messages, alerts, titles and progress, adding
 * instrumentation calls only around progress updates.
 */
package app.client.web;

import android.content.Context;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bonree.sdk.agent.engine.external.WebViewInstrumentation;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class AppWebChromeClient extends WebChromeClient {

    /**
     * The context argument is not kept.
     */
    public AppWebChromeClient(Context context) {

    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        consoleMessage.lineNumber();
        consoleMessage.message();
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Returning the default lets WebView show its standard alert dialog.
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    /**
     * Progress is reported to one hook first, then a second hook brackets the default handling
     * with start and end calls.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        WebViewInstrumentation.setProgressChanged(view,newProgress);
        VdsAgent.onProgressChangedStart(view, newProgress);
        super.onProgressChanged(view, newProgress);
        VdsAgent.onProgressChangedEnd(view, newProgress);
    }
}
