/*
 * Drives LoginActivity and XDFRoomPrivacyProtocolActivity against AppApiServer, which is started
 * once for the class. The tests check the consent flag stored under "SP_first_LOGIN_AGREE_KEY" and
 * the policy answer the server records for each user. Every test starts logged out. Dialogs are
 * found by class through AppApiTestSupport.waitForDialog, and results that arrive from other
 * threads are awaited by running the main looper until a condition holds.
 */
package cn.drasato.roombox.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.drasato.roombox.AppApiTestSupport;
import cn.drasato.roombox.dialog.XDFRoomPrivacyProtocolDialog;
import cn.drasato.roombox.dialog.XDFRoomCommon2Dialog;
import cn.drasato.roombox.R;
import cn.drasato.roombox.account.login.LoginActivity;
import cn.drasato.roombox.constants.Constants;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.utils.XDFRoomSPUtils;
import standin.server.AppApiServer;

/** The privacy policy is accepted or declined at login, and read (and answered) on its page. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {

    /**
     * Only the tests that open the login page set this. JUnit makes a new instance for each test,
     * so it stays null otherwise and closeLogin skips the teardown.
     */
    private ActivityController<LoginActivity> loginPage;

    @BeforeClass
    public static void api() {
        AppApiTestSupport.startApi();
    }

    @Before
    public void fresh() {
        // Runs before each test so no saved login or token carries over between tests.
        AppApiTestSupport.logout();
    }

    @After
    public void closeLogin() {
        if (loginPage != null) {
            // Takes the page through pause, stop and destroy so it does not outlive its test.
            loginPage.pause().stop().destroy();
        }
    }

    private static boolean consent() {
        // The default is false, so cleared preferences count as no consent.
        return XDFRoomSPUtils.get("SP_first_LOGIN_AGREE_KEY", false);
    }

    @Test
    public void loginWithoutConsent_showsPolicy_andAgreeingStoresTheConsent() {
        // No consent has been stored since logout, so the policy dialog should appear by itself
        // once the page is set up.
        loginPage = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = loginPage.get();
        Fragment dialog = AppApiTestSupport.waitForDialog(login, XDFRoomPrivacyProtocolDialog.class);
        // The dialog alone stores nothing; the flag is still false until a button is tapped.
        assertFalse(consent());
        dialog.getView().findViewById(R.id.bt_agree_protocol).performClick();
        assertTrue(consent());
    }

    @Test
    public void decliningTwice_keepsNoConsent_andClosesTheApp() {
        loginPage = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = loginPage.get();
        // The first refusal does not close the app. It brings up a second dialog,
        // XDFRoomCommon2Dialog, that asks again.
        AppApiTestSupport.waitForDialog(login, XDFRoomPrivacyProtocolDialog.class).getView().findViewById(R.id.bt_not_agree).performClick();
        Fragment reconfirm = AppApiTestSupport.waitForDialog(login, XDFRoomCommon2Dialog.class);
        // Cancelling that second dialog is the second refusal.
        reconfirm.getView().findViewById(R.id.xdfroom_btn_common_cancle).performClick();
        assertFalse(consent());
        // After two refusals the login page finishes, and the flag stays false.
        assertTrue(login.isFinishing());
    }

    @Test
    public void consentGivenAtLogin_isSentToTheServerForTheUserThatLogsIn() {
        // Consent and the protocol values are stored before the login info, so they are already
        // there when login info is saved.
        AppApiTestSupport.agreePrivacy();
        XDFRoomSPUtils.put("SP_PROTOCOL_LOGIN_KEY_TYPE", "1");
        XDFRoomSPUtils.put("SP_PROTOCOL_VERSION", "3");
        // The token comes from a real password login so the server accepts it. The userId in the
        // JSON matches the account that logged in.
        AccountUtil.saveLoginInfo(AppApiTestSupport.app(), "{\"userId\":10010,\"token\":\"" + loginToken("stu010", "Study2024") + "\"}");
        // waitFor throws after 10 seconds if the server's recorded answer for 10010 is not "1:3",
        // so it serves as the assertion.
        AppApiTestSupport.waitFor(() -> "1:3".equals(AppApiServer.policyAnswerOf(10010)));
    }

    @Test
    public void policyPage_loadsThePolicy_andDecliningThereLogsOut() {
        AccountUtil.saveLoginInfo(AppApiTestSupport.app(), "{\"userId\":10001,\"token\":\"" + loginToken("stu001", "Passw0rd!") + "\"}");
        Activity settings = Robolectric.setupActivity(Activity.class);
        // Robolectric only records the Intent on settings; the next line takes it back out.
        XDFRoomPrivacyProtocolActivity.startActivity(settings, true, "1");
        Intent started = shadowOf(settings).getNextStartedActivity();
        // For the "1" argument, the page is expected to receive PROTOCAL_URL_tab1 as its web
        // address.
        assertEquals(Constants.PROTOCAL_URL_tab1, started.getStringExtra(XDFRoomPrivacyProtocolActivity.WEBVIEW_URL));
        // The started Intent is not launched automatically, so the page is built from the captured
        // Intent.
        XDFRoomPrivacyProtocolActivity page = Robolectric.buildActivity(XDFRoomPrivacyProtocolActivity.class, started).setup().get();
        // The agree button being enabled is taken as the sign that the policy has finished
        // loading.
        AppApiTestSupport.waitFor(() -> page.findViewById(R.id.agree).isEnabled());
        page.findViewById(R.id.not_agree).performClick();
        AppApiTestSupport.waitForDialog(page, XDFRoomCommon2Dialog.class).getView().findViewById(R.id.xdfroom_btn_common_cancle).performClick();
        // Declining logs out and then finishes the page only after the server call returns, hence
        // the wait.
        AppApiTestSupport.waitFor(() -> page.isFinishing());
        assertNull(AccountUtil.getUserInfo(page));
        // After the decline, the server has recorded "0:3" for user 10001.
        assertEquals("0:3", AppApiServer.policyAnswerOf(10001));
    }

    /** A token as the login answer carries it (the test logs in with the password). */
    static String loginToken(String user, String password) {
        // Delegates to the shared helper, which throws AssertionError if the request fails.
        return AppApiTestSupport.passwordLoginToken(user, password);
    }
}
