/*
 * Exercises each login route of LoginActivity against AppApiServer: password, SMS code, the area
 * code picker, the overseas toggle, new-device verification and one-tap phone auth. Before each
 * test the user is logged out and consent is stored, so the policy dialog does not cover the
 * forms. Each test opens the page with open(), fills form rows by index, and then waits for the
 * next started screen or a toast. The page is destroyed after each test, and the one-tap phone
 * property is cleared.
 */
package cn.drasato.roombox.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.drasato.roombox.AppApiTestSupport;
import cn.drasato.roombox.dialog.XDFPhoneCodeSelectDialog;
import cn.drasato.roombox.dialog.XDFRoomNewDeviceLoginDialog;
import cn.drasato.roombox.R;
import cn.drasato.roombox.account.selectaccount.XDFRoomMultiAccountActivity;
import cn.drasato.roombox.tab.XDFRoomTabActivity;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.view.InputActPsdWithArrow;
import cn.drasato.roombox.view.InputFatherView;
import standin.server.AppApiServer;

/** The ways to log in, from the login page to the screen each leads to. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * open() sets both fields. Every test here calls it, which closePage relies on.
     */
    private ActivityController<LoginActivity> controller;
    private LoginActivity login;

    @BeforeClass
    public static void api() {
        AppApiTestSupport.startApi();
    }

    @Before
    public void consented() {
        AppApiTestSupport.logout();
        // Without stored consent the policy dialog would appear on top of the login forms.
        AppApiTestSupport.agreePrivacy();
    }

    @After
    public void noSim() {
        // One-tap auth reads this property when the page starts, so it is cleared to stop the
        // number from logging in later tests automatically.
        System.clearProperty("gatewayauth.phone");
    }

    @After
    public void closePage() {
        controller.pause().stop().destroy();
    }

    private LoginActivity open() {
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        login = controller.get();
        return login;
    }

    private InputActPsdWithArrow row(int form, int index) {
        // Each form is an InputFatherView holding rows. Here index 0 is the account or phone row
        // and index 1 is the password or code row.
        return (InputActPsdWithArrow) ((InputFatherView) login.findViewById(form)).getList().get(index);
    }

    private void agreeBox(int form) {
        ((AppCompatCheckBox) login.findViewById(form).findViewById(R.id.checkbox_rp)).setChecked(true);
    }

    private void passwordLogin(String user, String password) {
        // tv_login_type is tapped before the actpsd form's rows are filled.
        login.findViewById(R.id.tv_login_type).performClick();
        row(R.id.actpsd, 0).getEditView().setText(user);
        row(R.id.actpsd, 1).getEditView().setText(password);
        agreeBox(R.id.actpsd);
        login.findViewById(R.id.bt_login_actpsd).performClick();
    }

    private Intent nextScreen() {
        // peek leaves the Intent in place so the condition can be checked repeatedly;
        // getNextStartedActivity then takes it. This waits up to 10 seconds.
        AppApiTestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void password_rightOne_opensTabs() {
        open();
        passwordLogin("stu010", "Study2024");
        assertEquals(XDFRoomTabActivity.class.getName(), nextScreen().getComponent().getClassName());
        // The saved login info carries the user id the server returned for stu010.
        assertEquals(10010L, AccountUtil.getUserInfo(login).getUserId());
    }

    @Test
    public void password_wrongOne_showsServerMessage() {
        open();
        passwordLogin("stu010", "nope");
        // The server's error text is shown as a toast. It arrives after the network answer, so the
        // test polls for it rather than asserting at once.
        AppApiTestSupport.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login saves no user info.
        assertNull(AccountUtil.getUserInfo(login));
    }

    @Test
    public void emptyFieldOrUncheckedAgreement_isCaughtBeforeSending() {
        open();
        passwordLogin("", "x");
        // An empty account is rejected locally with a toast, before any request is made.
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        row(R.id.actpsd, 0).getEditView().setText("stu010");
        ((AppCompatCheckBox) login.findViewById(R.id.actpsd).findViewById(R.id.checkbox_rp)).setChecked(false);
        login.findViewById(R.id.bt_login_actpsd).performClick();
        assertEquals(LoginActivity.UNCHECK_PRIVACY_PROTOCOL_TIP, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsCode_phoneWithSeveralStudents_opensAccountChooser() {
        open();
        row(R.id.actvif, 0).getEditView().setText("13800000001");
        // Requesting a code makes the server record it, and the test reads that code back with
        // smsCodeFor.
        row(R.id.actvif, 1).findViewById(R.id.tv_get_sms_code).performClick();
        AppApiTestSupport.waitFor(() -> AppApiServer.smsCodeFor("13800000001") != null);
        row(R.id.actvif, 1).getEditView().setText(AppApiServer.smsCodeFor("13800000001"));
        agreeBox(R.id.actvif);
        login.findViewById(R.id.bt_login_actvif).performClick();
        Intent next = nextScreen();
        // This phone number has several students, so login goes to the account chooser. The phone
        // number is passed along as an extra.
        assertEquals(XDFRoomMultiAccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", next.getStringExtra("xdfroom_user_phone"));
    }

    @Test
    public void smsCode_countryPicker_setsTheAreaCodeOfThePhone() {
        open();
        InputActPsdWithArrow phone = row(R.id.actvif, 0);
        phone.findViewById(R.id.ll_phone_location_div).performClick();
        RecyclerView nations = AppApiTestSupport.waitForDialog(login, XDFPhoneCodeSelectDialog.class)
                .getView().findViewById(R.id.recyclerview);
        // The list of areas is loaded asynchronously; three entries means it has arrived.
        AppApiTestSupport.waitFor(() -> nations.getAdapter().getItemCount() == 3);
        // RecyclerView creates its row views only during layout, so the test measures it at
        // exactly 1080 wide and at most 1920 tall, then lays it out before looking for rows.
        nations.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        nations.layout(0, 0, 1080, nations.getMeasuredHeight());
        for (int i = 0; i < nations.getChildCount(); i++) {
            View item = nations.getChildAt(i);
            // Clicks every row whose code text contains "+852".
            if (((TextView) item.findViewById(R.id.tv_country_code)).getText().toString().contains("+852")) {
                item.performClick();
            }
        }
        // The chosen code appears in the phone row's tv_pl_num.
        AppApiTestSupport.waitFor(() -> "+852".equals(((TextView) phone.findViewById(R.id.tv_pl_num)).getText().toString()));
    }

    @Test
    public void overseasToggle_setAsRightTips_switchesOnATap() {
        open();
        InputActPsdWithArrow phone = row(R.id.actvif, 0);
        // The overseas label is set as the right-hand tips text; the same view, tv_get_sms_code,
        // then acts as the toggle.
        phone.setRightTextTips("海外用户");
        TextView toggle = phone.findViewById(R.id.tv_get_sms_code);
        // Runs any work the page has posted before the touch events are sent.
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        // The tap is sent as a DOWN touch at (1,1) and then an UP touch 50 ms later, both sharing
        // the same down time.
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // One tap switches the toggle from the overseas label to the other label.
        assertEquals("普通用户", toggle.getText().toString());
    }

    @Test
    public void newDevice_asksForTheCodeSentToThePhone() {
        open();
        // The server treats stu020 as logging in on a new device, so a verification dialog is
        // shown instead of the tabs.
        passwordLogin("stu020", "NewPhone1");
        Fragment dialog = AppApiTestSupport.waitForDialog(login, XDFRoomNewDeviceLoginDialog.class);
        View root = dialog.getView();
        ((TextView) root.findViewById(R.id.input)).setText(AppApiServer.smsCodeFor("13700000003"));
        root.findViewById(R.id.ok).performClick();
        assertEquals(XDFRoomTabActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void oneTapPhoneAuth_logsInWithTheSimNumber() {
        // Set before open(), since the page reads it while starting up.
        System.setProperty("gatewayauth.phone", "13900000002");
        open();
        assertEquals(XDFRoomTabActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertNotNull(AccountUtil.getUserInfo(login));
        // The saved user's mobile number is the number from the property.
        assertEquals("13900000002", AccountUtil.getUserInfo(login).getMobile());
    }
}
