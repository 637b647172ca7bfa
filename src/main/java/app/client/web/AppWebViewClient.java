/*
 * Drives a WebView's page lifecycle: it logs page starts, finishes, intercepted requests and
 * resource errors, tells an optional PageListener when loading starts and ends, reports finished
 * pages and errors to instrumentation hooks, and keeps every link navigation inside the same view.
 */
package app.client.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bonree.sdk.agent.engine.external.WebViewInstrumentation;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

public class AppWebViewClient extends WebViewClient {

    /**
     * Null until a caller assigns it; each callback checks before use.
     */
    public PageListener listener;

    public AppWebViewClient() {
        new Handler(Looper.getMainLooper());
        this.listener = null;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Instrumentation is notified before the default handling, the log line and the listener.
        WebViewInstrumentation.webViewPageFinished(view,url);
        super.onPageFinished(view, url);
        Logger.d("[WhiteBoard] [WebViewClient] onPageFinished= ["+ url +"]");
        if (null != listener) {
            listener.onLoadFinished();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Logger.d("[WhiteBoard] [WebViewClient] onPageStarted= ["+ url +"]");
        if (null != listener) {
            listener.onLoadStarted();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        WebViewInstrumentation.onReceivedError(view, request, error);
        Logger.d("[WhiteBoard] [WebViewClient] onReceivedError= ["+ request.getUrl() +"]");
        super.onReceivedError(view, request, error);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Logger.d("[WhiteBoard] [WebViewClient] shouldInterceptRequest= ["+ url +"]");
        Uri.parse(url);
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * Loads the target in this view and returns true, so WebView does not handle the navigation
     * itself; the older string overload below does the same.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        view.loadUrl(url);
        VdsAgent.loadUrl(view, url);
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        VdsAgent.loadUrl(view, url);
        return true;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Logger.d("[WhiteBoard] [WebViewClient] shouldInterceptRequest= ["+ request.getUrl() +"]");
        request.getUrl();
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        WebViewInstrumentation.onReceivedError(view,errorCode,description,failingUrl);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        WebViewInstrumentation.onReceivedHttpError(view,request,errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The default handling cancels the load on a certificate error, and the hook is told
        // afterwards.
        super.onReceivedSslError(view, handler, error);
        WebViewInstrumentation.onReceivedSslError(view,handler,error);
    }
}
