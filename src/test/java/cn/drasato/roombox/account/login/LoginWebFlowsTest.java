/*
 * Drives the password-reset and teacher sign-in web flows under Robolectric against an API started
 * once for the class. Each test sets the static login-config URLs, builds LoginActivity, and
 * follows the intent it starts into the web page activity. It then posts that page's form straight
 * to the server with OkHttp and hands the returned redirect to the page's WebViewClient, as if the
 * page had navigated there. Two @After methods clear the static URLs and destroy the login
 * activity, so every test must assign loginPage.
 */
package cn.drasato.roombox.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briralin.configcenter.configapi.model.RoomboxLoginConfig;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import cn.drasato.roombox.AppApiTestSupport;
import cn.drasato.roombox.account.login.dialog.FindPwdSelectDialog;
import cn.drasato.roombox.dialog.XDFRoomCommonDialog;
import cn.drasato.roombox.R;
import cn.drasato.roombox.tab.XDFRoomTabActivity;
import cn.drasato.roombox.utils.AccountUtil;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.server.AppApiServer;

/**
 * Login, the web parts: resetting a forgotten password and the teacher's SSO login. The login
 * configuration the config centre would hand over after a passed licence check is set directly
 * (the check refuses in the stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginWebFlowsTest {

    /**
     * Base URL returned by startApi; the config URLs and every form post are built from it.
     */
    private static String host;

    /**
     * Assigned by each test, then paused, stopped and destroyed by closeLogin after it.
     */
    private ActivityController<LoginActivity> loginPage;

    @BeforeClass
    public static void api() {
        host = AppApiTestSupport.startApi();
    }

    @Before
    public void consented() {
        // Before every test the stored user is cleared and the privacy agreement helper runs, so
        // LoginActivity opens on the logged-out screen.
        AppApiTestSupport.logout();
        AppApiTestSupport.agreePrivacy();
    }

    @After
    public void noLoginConfig() {
        // These config fields are static and outlive a test, so values set by one test would carry
        // into the next; each is put back to an empty string.
        RoomboxLoginConfig.RETRIEVE_STUDENT_PASSWORD_H5_URL = "";
        RoomboxLoginConfig.RETRIEVE_TEACHER_PASSWORD_H5_URL = "";
        RoomboxLoginConfig.LOGIN_QRCODE_URL = "";
    }

    @After
    public void closeLogin() {
        loginPage.pause().stop().destroy();
    }

    /** What a page's form sends; returns the envelope's data.redirect. */
    private static String pagePost(String path, String... fields) throws IOException {
        // Fields come as alternating name and value, e.g. ("phone", "x") adds one field phone=x;
        // an odd count makes fields[i + 1] run past the end.
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        // The post is synchronous, so the answer is read before the test goes on.
        String body = new OkHttpClient().newCall(new Request.Builder().url(host + path).post(form.build()).build())
                .execute().body().string();
        com.google.gson.JsonElement data = JsonParser.parseString(body).getAsJsonObject().get("data");
        // Returns null when the envelope's data is not a JSON object, e.g. when it is JSON null.
        return data.isJsonObject() ? data.getAsJsonObject().get("redirect").getAsString() : null;
    }

    private static void redirectPage(Activity page, String url) {
        WebView web = page.findViewById(R.id.web_view);
        // The activity reacts to redirects through its WebViewClient, so passing the URL to
        // shouldOverrideUrlLoading stands in for the page navigating; the return value is not
        // checked.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
    }

    @Test
    public void forgottenPassword_isResetOnTheStudentPage_thenTheNewOneWorks() throws IOException {
        // Both URLs are set; the choice at adapter position 1 is expected to open the student one.
        RoomboxLoginConfig.RETRIEVE_STUDENT_PASSWORD_H5_URL = host + "/h5/pwd/student";
        RoomboxLoginConfig.RETRIEVE_TEACHER_PASSWORD_H5_URL = host + "/h5/pwd/teacher";
        loginPage = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = loginPage.get();
        login.findViewById(R.id.tv_forget).performClick();
        RecyclerView choices = AppApiTestSupport.waitForDialog(login, FindPwdSelectDialog.class).getView().findViewById(R.id.recycler_view);
        // A RecyclerView creates its view holders only during layout; without this measure and
        // layout, findViewHolderForAdapterPosition returns null.
        choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        choices.layout(0, 0, 1080, choices.getMeasuredHeight());
        choices.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(host + "/h5/pwd/student", open.getStringExtra(ForgetPasswordActivity.WEB_URL));

        ForgetPasswordActivity page = Robolectric.buildActivity(ForgetPasswordActivity.class, open).setup().get();
        assertEquals(host + "/h5/pwd/student", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The code is requested first, so that smsCodeFor can read it back for the reset post.
        pagePost("/h5/pwd/sendCode", "phone", "13800000001");
        String redirect = pagePost("/h5/pwd/reset", "userName", "stu003", "phone", "13800000001",
                "verifyCode", AppApiServer.smsCodeFor("13800000001"), "newPassword", "Fresh2025");
        // The reset's redirect makes the page show a confirm dialog; confirming it starts
        // LoginActivity and finishes the page.
        redirectPage(page, redirect);
        AppApiTestSupport.waitForDialog(page, XDFRoomCommonDialog.class).getView().findViewById(R.id.btn_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
        // Logging in with the new password proves the reset reached the server.
        AppApiTestSupport.passwordLoginToken("stu003", "Fresh2025");
    }

    @Test
    public void teacher_signsInOnTheSsoPage_andIsLoggedIn() throws IOException {
        // A server-relative path; the started intent's webView_url is still expected to begin with
        // host plus the SSO page path.
        RoomboxLoginConfig.LOGIN_QRCODE_URL = "/api/login/xdf/url";
        loginPage = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = loginPage.get();
        ((android.widget.CheckBox) login.findViewById(R.id.actvif).findViewById(R.id.checkbox_rp)).setChecked(true);
        // With the checkbox ticked, the teacher button starts XDFTeacherLoginActivity for a result
        // only after some delay, so the test polls for it.
        login.findViewById(R.id.tv_teacher).performClick();
        AppApiTestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        Intent open = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).getNextStartedActivity(); // the same start, listed among the plain ones too
        assertEquals(XDFTeacherLoginActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("webView_url").startsWith(host + "/h5/sso/teacher"));

        XDFTeacherLoginActivity page = Robolectric.buildActivity(XDFTeacherLoginActivity.class, open).setup().get();
        // The SSO login post's redirect goes to the page's client, which is expected to set
        // RESULT_OK with the login data.
        redirectPage(page, pagePost("/h5/sso/teacher/login", "userName", "tea001", "password", "Teach3r!"));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        // The two activities come from separate controllers, so the page's result is handed to the
        // login activity by hand.
        shadowOf(login).receiveResult(open, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        AppApiTestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(XDFRoomTabActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // 20001 is the user id the server returns for the teacher account tea001.
        assertEquals(20001L, AccountUtil.getUserInfo(login).getUserId());
    }
}
