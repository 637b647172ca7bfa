/*
 * Checks the app's reaction to an expired token on a real request. A password login against the
 * in-process AppApiServer yields a token. That token is saved as the current login and then
 * expired on the server. An account-list call through the app's Retrofit wrapper and Rx helpers
 * must then fail with TOKEN_EXPIRED_CODE, clear the saved user info and start LoginActivity, which
 * shows the re-login notice as a toast. The server starts once per class, and each test begins
 * logged out.
 */
package cn.drasato.roombox.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import cn.drasato.roombox.AppApiTestSupport;
import cn.drasato.roombox.account.bean.XDFRoomAccountBean;
import cn.drasato.roombox.account.login.LoginActivity;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.constants.Constants;
import cn.drasato.roombox.service.IXDFRoomMultiAccountService;
import cn.drasato.roombox.utils.AccountUtil;
import standin.server.AppApiServer;

/** When the server says the token expired, the login is dropped and login opens. */
@RunWith(RobolectricTestRunner.class)
public class TokenExpiryTest {

    /**
     * Stays null if the test stops before building the page, which closeLogin checks before
     * tearing it down.
     */
    private ActivityController<LoginActivity> loginPage;

    /**
     * Static and run once, because the same server serves every test in the class.
     */
    @BeforeClass
    public static void api() {
        AppApiTestSupport.startApi();
    }

    @Before
    public void noUser() {
        AppApiTestSupport.logout();
    }

    @After
    public void closeLogin() {
        if (loginPage != null) {
            loginPage.pause().stop().destroy();
        }
    }

    @Test
    public void expiredToken_deletesTheLogin_andOpensLoginWithTheNotice() {
        String token = AppApiTestSupport.passwordLoginToken("stu010", "Study2024");
        AccountUtil.saveLoginInfo(AppApiTestSupport.app(), "{\"userId\":10010,\"token\":\"" + token + "\"}");
        // Expiring after saving leaves the stored login holding a token the server now rejects.
        AppApiServer.expireToken(token);

        Map<String, String> params = new HashMap<>();
        // This matches the userId saved above, so the request is made as the stored user.
        params.put("uid", "10010");
        params.put("token", token);
        params.put("organizationId", Config.getOrganizationId());
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // The request is built the way app code builds it, so the assertions cover whatever this
        // chain does on expiry. onSuccess stays empty because only a failure is expected.
        XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                .createService(IXDFRoomMultiAccountService.class)
                .getAccountList(params)
                .compose(XDFRoomRxHelper.dataValidate())
                .compose(XDFRoomRxHelper.observableIO2Main())
                .subscribe(new XDFRoomBaseObserver<XDFRoomAccountBean>() {
                    @Override
                    public void onSuccess(XDFRoomAccountBean data) {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        failure.set(e);
                    }
                });
        // The call completes asynchronously, so the test blocks until onFailure has stored an
        // error through the AtomicReference.
        AppApiTestSupport.waitFor(() -> failure.get() != null);

        // The cast assumes the failure is an XDFRoomException; any other error type fails the test
        // with a ClassCastException.
        assertEquals(Constants.TOKEN_EXPIRED_CODE, ((XDFRoomException) failure.get()).getCode());
        assertNull(AccountUtil.getUserInfo(AppApiTestSupport.app()));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The toast is read only after LoginActivity is set up from the started intent.
        loginPage = Robolectric.buildActivity(LoginActivity.class, next).setup();
        assertEquals("你的登录身份已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
