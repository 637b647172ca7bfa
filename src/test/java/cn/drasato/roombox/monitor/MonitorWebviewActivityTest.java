/*
 * Checks that MonitorWebviewActivity.start, called from a plain AppCompatActivity, sends an intent
 * for that page. Building the page from that same intent must load the given address in its web
 * view and request landscape orientation. Robolectric's WebView shadow only records the last
 * loaded URL, so the loopback address is never fetched.
 */
package cn.drasato.roombox.monitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.drasato.roombox.R;

/** The monitor / GeoGebra / practice page opens in landscape on the given address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MonitorWebviewActivityTest {

    @Test
    public void pageIsLoadedInLandscape() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String url = "http://127.0.0.1:8/practice/m?classId=7001&token=tk-10001";
        // The third argument is null, so only the URL path is exercised.
        MonitorWebviewActivity.start(caller, url, null);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(MonitorWebviewActivity.class.getName(), started.getComponent().getClassName());

        // Building from the captured intent makes the page read the URL exactly as start packed
        // it.
        MonitorWebviewActivity page = Robolectric.buildActivity(MonitorWebviewActivity.class, started).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
    }
}
