/*
 * Checks that XDFRoomListener reacts to a forced room exit according to its reason. A TimeOver
 * close leaves the saved login in place and starts nothing. A Kickout close clears the saved user
 * info and starts LoginActivity.
 */
package cn.drasato.roombox.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.briralin.xdf.RoomBoxCloseReason;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.drasato.roombox.AppApiTestSupport;
import cn.drasato.roombox.account.login.LoginActivity;
import cn.drasato.roombox.utils.AccountUtil;

/** Kick-out: only a room close for the kick-out reason drops the login and opens login. */
@RunWith(RobolectricTestRunner.class)
public class KickOutTest {

    @Test
    public void kickOut_dropsTheLogin_andOpensLogin_otherClosesDoNot() {
        AppApiTestSupport.logout();
        Application app = RuntimeEnvironment.getApplication();
        AccountUtil.saveLoginInfo(app, "{\"userId\":10010,\"token\":\"t\"}");

        // The TimeOver case runs first, so the Kickout case acts on a login that has already
        // survived another close.
        new XDFRoomListener().roomLiveForceOutComplete(0, RoomBoxCloseReason.TimeOver.name());
        assertNotNull(AccountUtil.getUserInfo(app));
        // getNextStartedActivity removes what it returns, so the check below sees only the start
        // caused by the kick-out.
        assertNull(shadowOf(app).getNextStartedActivity());

        new XDFRoomListener().roomLiveForceOutComplete(0, RoomBoxCloseReason.Kickout.name());
        assertNull(AccountUtil.getUserInfo(app));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
