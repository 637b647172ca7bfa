/*
 * Checks where WelcomeActivity routes. With no stored user it opens LoginActivity; with one it
 * opens XDFRoomTabActivity, and a deep link's Uri is passed on to the tabs unchanged. routeFrom
 * builds the activity with a launch intent and lets its delay pass, then checks that it finished.
 * It returns the intent it started.
 */
package cn.drasato.roombox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import cn.drasato.roombox.AppApiTestSupport;
import cn.drasato.roombox.account.login.LoginActivity;
import cn.drasato.roombox.tab.XDFRoomTabActivity;
import cn.drasato.roombox.utils.AccountUtil;

/** The app opens on the welcome page, which routes after one second. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @BeforeClass
    public static void api() {
        AppApiTestSupport.startApi();
    }

    @Before
    public void noUser() {
        AppApiTestSupport.logout();
    }

    private static Intent routeFrom(Intent launch) {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        // 1100 ms is 100 ms past the one-second delay, so the route has been taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static void storeUser() {
        // User 10010 matches the userId in the deep link used below.
        AccountUtil.saveLoginInfo(AppApiTestSupport.app(),
                "{\"userId\":10010,\"token\":\"t\",\"nickName\":\"小李\",\"roleId\":3}");
    }

    @Test
    public void noStoredUser_opensLogin() {
        Intent next = routeFrom(new Intent(Intent.ACTION_MAIN));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedUser_opensTabs() {
        storeUser();
        Intent next = routeFrom(new Intent(Intent.ACTION_MAIN));
        assertEquals(XDFRoomTabActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void deepLinkWithClassAndUser_isHandedToTabs() {
        storeUser();
        Uri link = Uri.parse("roombox://open?classId=42&userId=10010");
        Intent linked = routeFrom(new Intent(Intent.ACTION_VIEW, link));
        assertEquals(XDFRoomTabActivity.class.getName(), linked.getComponent().getClassName());
        // The tabs get the very Uri the welcome page was opened with.
        assertEquals(link, linked.getData());
    }
}
