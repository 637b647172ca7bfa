/*
 * Drives the home tab activity's "me" tab under Robolectric after HomeTestSupport.loginStudent,
 * clicking its entries and checking the screen each one starts, the dialog it shows, the toast it
 * raises or what AppApiHome records. Before each test, openMe builds XDFRoomTabActivity, waits for
 * the schedule to show a lesson title, switches to the me tab and waits for the text S10001. After
 * each test, close tears the activity down. The helpers started, startedFrom, shownDialog and
 * shownIn poll through HomeTestSupport.waitFor until an activity start or a dialog with a view
 * appears, so asynchronous server answers don't race the assertions. Settings tests build the
 * settings activity from the intent the tab started and follow it one screen further where needed.
 */
package cn.drasato.roombox.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.briralin.tools.RoomBoxFileUtils;
import com.briralin.tools.RoomBoxSPUtils;

import cn.drasato.roombox.AppApiTestSupport;
import cn.drasato.roombox.R;
import cn.drasato.roombox.account.XDFRoomAboutRoomboxActivity;
import cn.drasato.roombox.account.XDFRoomPrivacyProtocolActivity;
import cn.drasato.roombox.account.login.LoginActivity;
import cn.drasato.roombox.activity.AccountSecurityActivity;
import cn.drasato.roombox.activity.UpdatePhoneWebviewActivity;
import cn.drasato.roombox.dialog.XDFRoomUpdatePhoneDialog;
import cn.drasato.roombox.dialog.XDFRoomboxReNameDialog;
import cn.drasato.roombox.net.XDFRoomBoxGrayRelease;
import cn.drasato.roombox.activity.FeedBackActivity;
import cn.drasato.roombox.activity.XDFWebViewActivity;
import cn.drasato.roombox.mine.settings.XDFRoomboxSettingsActivity;
import cn.drasato.roombox.monitor.MonitorWebviewActivity;
import cn.drasato.roombox.playback.PlaybackActivity;
import cn.drasato.roombox.star.MyStarActivity;
import cn.drasato.roombox.utils.AccountUtil;
import standin.server.AppApiHome;

/** The "me" tab, settings and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class XDFRoomMyFragmentTest {

    /**
     * The controller is kept so that close can drive the same activity through pause, stop and
     * destroy. The activity field is the instance from controller.get().
     */
    private ActivityController<XDFRoomTabActivity> controller;
    private XDFRoomTabActivity activity;

    /**
     * The lesson title is awaited before the tab click so the home screen has loaded first. The
     * second wait holds until the me tab shows S10001, so each test begins with the profile
     * already on screen.
     */
    @Before
    public void openMe() {
        HomeTestSupport.loginStudent();
        controller = Robolectric.buildActivity(XDFRoomTabActivity.class).setup();
        activity = controller.get();
        HomeTestSupport.waitForText(activity, "数学思维 第3讲");
        activity.findViewById(R.id.item_tab_my).performClick();
        HomeTestSupport.waitForText(activity, "S10001");
    }

    @After
    public void close() {
        // The lifecycle is closed in order, pause then stop then destroy, so no resumed activity
        // is left behind when the next test builds its own.
        controller.pause().stop().destroy();
    }

    /**
     * peek is used inside the wait so that polling doesn't take the intent off the queue.
     * getNextStartedActivity then removes it, so a second call would wait for a further start.
     */
    private Intent started() {
        HomeTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Shorthand for shownIn on the tab activity itself.
     */
    private Fragment shownDialog(Class<? extends DialogFragment> type) {
        return shownIn(activity, type);
    }

    /**
     * Waits until a fragment of the given type exists and has a view, meaning it has been created,
     * then returns the first fragment of that type. findFirst().get() can't come up empty here
     * because the wait has already seen one. The screen is a parameter so that dialogs on other
     * activities, such as account security, are found the same way.
     */
    private static Fragment shownIn(FragmentActivity screen, Class<? extends DialogFragment> type) {
        HomeTestSupport.waitFor(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance)
                .findFirst().get();
    }

    @Test
    public void profile_showsNameCodeAndStars() {
        // The profile shows the nickname followed by the real name in full-width brackets.
        HomeTestSupport.waitForText(activity, "小明（王小明）");
        // the balance the server holds (other tests may have rewarded stars)
        android.widget.TextView stars = activity.findViewById(R.id.star_content_tv);
        // The regex accepts 120 through 199: 125 matches, while 119 or 200 do not. This lets the
        // test pass whatever number of stars earlier tests added within that range.
        HomeTestSupport.waitFor(() -> stars.getText().toString().matches("1[2-9][0-9]"));
    }

    @Test
    public void nickname_isChangedOnTheServerAndShown() {
        activity.findViewById(R.id.bt_modify_nickname).performClick();
        // The rename dialog must have a view before its EditText can be reached.
        Fragment dialog = shownDialog(cn.drasato.roombox.dialog.XDFRoomboxReNickNameDialog.class);
        ((EditText) dialog.getView().findViewById(R.id.et_rename)).setText("明明");
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        // The new nickname must appear in front of the unchanged real name.
        HomeTestSupport.waitForText(activity, "明明（王小明）");
    }

    @Test
    public void starExchange_opensItsPageWithTheToken() {
        activity.findViewById(R.id.star_exchange_iv).performClick();
        Intent page = started();
        assertEquals(XDFWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The extras are compared through their toString, so the path and token only need to
        // appear somewhere among the extra values. The token is read from the stored user info of
        // the logged-in student.
        assertTrue(page.getExtras().toString().contains("/star/exchange?token=" + AccountUtil.getUserInfo(activity).getToken()));
    }

    @Test
    public void avatar_opensTheAvatarPageWithTheToken() {
        activity.findViewById(R.id.iv_head_title).performClick();
        Intent page = started();
        assertEquals(XDFWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getExtras().toString().contains("/avatar/m?token=" + AccountUtil.getUserInfo(activity).getToken()));
    }

    @Test
    public void avatar_aPhotoNotTakenSendsNoFileToThePage() throws Exception {
        AppApiTestSupport.forgetFileProviderRoots();
        activity.findViewById(R.id.iv_head_title).performClick();
        // The web page activity is built from the very intent the avatar click started, so it
        // carries the avatar address and token.
        XDFWebViewActivity page = Robolectric.buildActivity(XDFWebViewActivity.class, started()).setup().get();
        // These permissions are granted before the chooser opens, so the photo choice in
        // pickTakePhoto runs with them already held.
        shadowOf(page.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.webkit.WebView web = findWebView(page.getWindow().getDecorView());
        // Collects, in order, each value the chooser callback receives. null and an empty array
        // are different outcomes, and both are checked below.
        List<android.net.Uri[]> sent = new ArrayList<>();

        // no camera app on the device: the page's file input is answered with nothing
        pickTakePhoto(web, sent);
        // There is one callback per chooser opening. The first one answers null, meaning no file
        // at all.
        assertEquals(1, sent.size());
        assertNull(sent.get(0));

        // the camera opens and the user goes back without a photo
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        // This registers an activity that resolves ACTION_IMAGE_CAPTURE in the shadow package
        // manager, so the second photo choice finds a camera. The package and class names only
        // need to be consistent with each other.
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(page.getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        pickTakePhoto(web, sent);
        // The capture intent is taken from the web page rather than the tab activity, because the
        // page is what starts the camera.
        Intent capture = shadowOf(page).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A cancelled result with no data intent stands for backing out of the camera. The page
        // must then answer with an empty array rather than null.
        shadowOf(page).receiveResult(capture, android.app.Activity.RESULT_CANCELED, null);
        assertEquals(2, sent.size());
        assertEquals(0, sent.get(1).length);
    }

    /** The page's photo input (accept image/*) is tapped and 拍照 chosen in the options. */
    private static void pickTakePhoto(android.webkit.WebView web, List<android.net.Uri[]> sent) {
        ((com.briralin.webview.wv.XDFRoomWvWebView) web).getX5WebChromeClient().onShowFileChooser(web, sent::add,
                new android.webkit.WebChromeClient.FileChooserParams() {
                    // Minimal chooser parameters: single-file open mode, images only and no
                    // capture flag. createIntent returns null, so nothing here supplies an intent
                    // to the page's client.
                    @Override public int getMode() { return MODE_OPEN; }
                    @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
                    @Override public boolean isCaptureEnabled() { return false; }
                    @Override public CharSequence getTitle() { return null; }
                    @Override public String getFilenameHint() { return null; }
                    @Override public Intent createIntent() { return null; }
                });
        // Chooses item index 1 in the latest alert dialog, the take-photo option. This relies on
        // the order of the options that the chooser shows.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Idles the main looper so work posted by the choice, such as starting the camera or
        // answering the callback, runs before the caller inspects sent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void myStars_loadsTheStarPage() {
        activity.findViewById(R.id.my_star_iv).performClick();
        Intent intent = started();
        assertEquals(MyStarActivity.class.getName(), intent.getComponent().getClassName());
        // The star page is built from the started intent. Its WebView is found by walking the
        // window's view tree, and the shadow's last loaded URL must carry the token on the star
        // path.
        MyStarActivity stars = Robolectric.buildActivity(MyStarActivity.class, intent).setup().get();
        android.webkit.WebView web = findWebView(stars.getWindow().getDecorView());
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/star/m?token=" + AccountUtil.getUserInfo(activity).getToken()));
    }

    /**
     * Depth-first search in child order that returns the first WebView met, or null when the tree
     * holds none. A WebView is returned as soon as it is seen, so views nested inside one are
     * never searched.
     */
    private static android.webkit.WebView findWebView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void networkDiagnosis_opensTheTestPageWithTheDeviceReport() {
        activity.findViewById(R.id.tv_network_test).performClick();
        Intent page = started();
        assertEquals(XDFWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The uid 10001 and a report parameter must be present in an extra. The report's content
        // is not checked.
        assertTrue(page.getExtras().toString().contains("?uid=10001&report="));
    }

    @Test
    public void eyeCare_isStoredAndSwitchedOn() {
        activity.findViewById(R.id.tv_eye_care).performClick();
        // The same view is looked up again to confirm that the click left it selected.
        assertTrue(activity.findViewById(R.id.tv_eye_care).isSelected());
        // The stored switch is read back with false as the default. Boolean.TRUE therefore shows
        // that the click wrote it, rather than the default answering.
        assertEquals(Boolean.TRUE, cn.drasato.roombox.utils.XDFRoomSPUtils.get("eye_care_switch", false));
    }

    @Test
    public void practice_opensThePracticePage() {
        // rowOf turns the found text view into its clickable row.
        XDFRoomCourseJobsTest.rowOf(HomeTestSupport.waitForText(activity, "练习")).performClick();
        Intent intent = started();
        assertEquals(MonitorWebviewActivity.class.getName(), intent.getComponent().getClassName());
        // the token goes into the address's query part
        String url = intent.getStringExtra(XDFWebViewActivity.WEBVIEW_URL);
        assertTrue(url, url.matches("https://[^/?&]+/?\\?&?token=.*"));
    }

    @Test
    public void dnsProbe_listsTheImLookupHostsAddresses() {
        // the IM library knows its lookup address without the app (no class has started the IM yet)
        standin.server.ImServer.start();
        // The lookup URL is set only for this probe and cleared in finally, so later tests don't
        // see it.
        System.setProperty("standin.im", standin.server.ImServer.lookupUrl());
        try {
            activity.findViewById(R.id.tv_dns_probe).performClick();
            Fragment dialog = shownDialog(cn.drasato.roombox.dialog.XDFRoomDnsProbeDialog.class);
            // Passes once the recycler view has at least one row. By then the loading layout must
            // be gone.
            HomeTestSupport.waitFor(() -> ((android.view.ViewGroup) dialog.getView().findViewById(R.id.recyclerview)).getChildCount() > 0);
            assertEquals(View.GONE, dialog.getView().findViewById(R.id.ll_loading).getVisibility());
        } finally {
            System.clearProperty("standin.im");
        }
    }

    @Test
    public void playbackManager_opens() {
        XDFRoomCourseJobsTest.rowOf(HomeTestSupport.waitForText(activity, "回放管理")).performClick();
        assertEquals(PlaybackActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void classroomCode_reachesTheLicenceGate() {
        XDFRoomCourseJobsTest.rowOf(HomeTestSupport.waitForText(activity, "教室码上课")).performClick();
        Fragment dialog = shownDialog(cn.drasato.roombox.dialog.XDFRoomClassroomCodeDialog.class);
        ((EditText) dialog.getView().findViewById(R.id.et_classroom_code)).setText("882266");
        // The toast record is reset before the click, so an earlier toast can't satisfy the wait
        // below.
        ShadowToast.reset();
        dialog.getView().findViewById(R.id.iv_enter_class).performClick();
        // the tick drawn after the server's answer leads on into the class
        View tick = dialog.getView().findViewById(R.id.atv_cus);
        // A 100x100 off-screen canvas. Layout and draw are repeated on each poll because the tick
        // continues the entry only when drawn and may not be ready on the first poll.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        HomeTestSupport.waitFor(() -> {
            tick.layout(0, 0, 100, 100);
            tick.draw(canvas);
            return ShadowToast.getTextOfLatestToast() != null;
        });
        // the code names classroom 50001; its entry stops at the stand-in's licence refusal
        assertEquals("鉴权失败(-2000)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settings_logOut() {
        activity.findViewById(R.id.tv_settings).performClick();
        Intent intent = started();
        assertEquals(XDFRoomboxSettingsActivity.class.getName(), intent.getComponent().getClassName());
        XDFRoomboxSettingsActivity settings = Robolectric.buildActivity(XDFRoomboxSettingsActivity.class, intent).setup().get();
        // the home screen's own requests (profile, accounts) have answered
        HomeTestSupport.waitFor(() -> activity.findViewById(R.id.tv_switch_account).getVisibility() == View.VISIBLE);
        // Twenty idles of 50 ms each, about one second, give the home screen's remaining work time
        // to finish before the logout. The check below then requires the stored user info to be
        // gone.
        for (int i = 0; i < 20; i++) {
            HomeTestSupport.idle(50);
        }
        settings.findViewById(R.id.logout_btn).performClick();
        // Logout must start the login screen and remove ROOMBOX_USER_INFO_KEY from the preferences
        // file named by RoomBoxSPUtils.FILE_NAME.
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertFalse(settings.getSharedPreferences(RoomBoxSPUtils.FILE_NAME, Context.MODE_PRIVATE)
                .contains("ROOMBOX_USER_INFO_KEY"));
    }

    @Test
    public void feedback_emptyIsRefusedAndASentOneReachesTheServer() {
        // The feedback screen is built directly, with no intent, rather than reached through the
        // me tab.
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ShadowToast.reset();
        // The first submit happens with the text box still empty, so the refusal toast is
        // expected.
        feedback.findViewById(R.id.btn_up).performClick();
        assertEquals("请输入具体内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.edit_feedback)).setText("课表希望能显示周视图");
        feedback.findViewById(R.id.btn_up).performClick();
        // The check expects the record to be the uid, a colon, then the text, so it also proves
        // the feedback was sent for user 10001.
        AppApiTestSupport.waitFor(() -> AppApiHome.feedbacks().contains("10001:课表希望能显示周视图"));
    }

    @Test
    public void uploadLogs_sendsTheLocalLogs() throws Exception {
        // Puts one log file into the upload folder under the user's id, so the upload has
        // something to send. mkdirs runs only when the folder isn't already there.
        File logs = new File(RoomBoxFileUtils.getUploadLogPath(), "10001");
        assertTrue(logs.isDirectory() || logs.mkdirs());
        Files.write(new File(logs, "roombox.log").toPath(), "enter class 50001".getBytes("UTF-8"));
        ShadowToast.reset();
        activity.findViewById(R.id.tv_upload_log).performClick();
        // a collection while the upload runs keeps its answer (the screen holds the listener)
        Thread.sleep(300);
        System.gc();
        HomeTestSupport.waitFor(() -> "日志上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Clicks settings on the tab and builds the settings activity from the started intent, taking
     * that intent off the tab's queue.
     */
    private XDFRoomboxSettingsActivity openSettings() {
        activity.findViewById(R.id.tv_settings).performClick();
        return Robolectric.buildActivity(XDFRoomboxSettingsActivity.class, started()).setup().get();
    }

    @Test
    public void settings_personalInfoDownload_opensThePageWithAFreshToken() {
        XDFRoomboxSettingsActivity settings = openSettings();
        settings.findViewById(R.id.personal_info_download).performClick();
        HomeTestSupport.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(XDFWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getExtras().toString().contains("sso/download"));
        // The extras must hold a U2AT value starting with u2-10001-, tied to this user. The rest
        // of the value is not checked.
        assertTrue(page.getExtras().toString().contains("U2AT=u2-10001-"));
    }

    /**
     * Same as started, but for any activity, since settings launches its pages itself.
     */
    private static Intent startedFrom(android.app.Activity from) {
        HomeTestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void settings_certificates_openTheQualificationsPage() {
        XDFRoomboxSettingsActivity settings = openSettings();
        settings.findViewById(R.id.certificate).performClick();
        Intent page = startedFrom(settings);
        assertEquals(XDFWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getExtras().toString().contains("/h5/qualifications"));
    }

    @Test
    public void settings_privacy_opensThePrivacyPolicy() {
        XDFRoomboxSettingsActivity settings = openSettings();
        settings.findViewById(R.id.privacy).performClick();
        Intent page = startedFrom(settings);
        assertEquals(XDFRoomPrivacyProtocolActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getExtras().toString().contains("/h5/protocol/privacy"));
    }

    @Test
    public void settings_accountSecurity_showsTheRealNameAndPhoneAndLetsThemChange() {
        XDFRoomboxSettingsActivity settings = openSettings();
        // the me tab asked the app API for its switches (encrypted with the app's secret key)
        HomeTestSupport.waitFor(() -> XDFRoomBoxGrayRelease.updateRealname
                && XDFRoomBoxGrayRelease.updatePhonenum);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.account_security).getVisibility());
        settings.findViewById(R.id.account_security).performClick();
        Intent intent = startedFrom(settings);
        assertEquals(AccountSecurityActivity.class.getName(), intent.getComponent().getClassName());
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class, intent).setup().get();
        HomeTestSupport.waitForText(security, "王小明");
        HomeTestSupport.waitForText(security, "+86 13800000001");

        security.findViewById(R.id.ly_account_security_real_name).performClick();
        ((DialogFragment) shownIn(security, XDFRoomboxReNameDialog.class)).dismissAllowingStateLoss();
        security.findViewById(R.id.ly_account_security_phone).performClick();
        // In the phone dialog, tv_update_phone leads on to the web page for changing the number.
        shownIn(security, XDFRoomUpdatePhoneDialog.class).getView().findViewById(R.id.tv_update_phone).performClick();
        HomeTestSupport.waitFor(() -> shadowOf(security).peekNextStartedActivity() != null);
        assertEquals(UpdatePhoneWebviewActivity.class.getName(),
                shadowOf(security).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settings_about_showsTheAppAndItsVersion() {
        XDFRoomboxSettingsActivity settings = openSettings();
        settings.findViewById(R.id.about).performClick();
        Intent intent = startedFrom(settings);
        assertEquals(XDFRoomAboutRoomboxActivity.class.getName(), intent.getComponent().getClassName());
        XDFRoomAboutRoomboxActivity about = Robolectric.buildActivity(XDFRoomAboutRoomboxActivity.class, intent).setup().get();
        // Only the version label is awaited; the version number after it is not named.
        HomeTestSupport.waitForText(about, "当前版本 ");
    }

    @Test
    public void settings_deleteAccount_explainsHowToDeleteIt() {
        XDFRoomboxSettingsActivity settings = openSettings();
        settings.findViewById(R.id.delete_account).performClick();
        // Polls until a XDFRoomCommon2Dialog with a view exists, then takes the first one.
        HomeTestSupport.waitFor(() -> settings.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof cn.drasato.roombox.dialog.XDFRoomCommon2Dialog && f.getView() != null));
        Fragment dialog = settings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof cn.drasato.roombox.dialog.XDFRoomCommon2Dialog).findFirst().get();
        // The explanation text is searched for inside the dialog's view, not the whole screen.
        HomeTestSupport.waitForText(dialog.getView(), "如需注销");
    }

    @Test
    public void settings_checkVersion_showsTheUpdate() {
        XDFRoomboxSettingsActivity settings = openSettings();
        settings.findViewById(R.id.version_check).performClick();
        // Only the presence of an UpdateDialog is checked. Unlike shownIn, this wait doesn't
        // require its view.
        HomeTestSupport.waitFor(() -> settings.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof cn.drasato.roombox.view.UpdateDialog));
    }
}
