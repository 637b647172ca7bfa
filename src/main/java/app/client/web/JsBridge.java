/*
 * Exposes one method, event, that page JavaScript can call with a string argument.
 */
package app.client.web;

import android.webkit.JavascriptInterface;

public class JsBridge {

    @JavascriptInterface
    public void event(String option) {

    }

}
