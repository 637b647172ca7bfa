/*
 * Opens the home tab activity under Robolectric after a student login and checks the schedule, the
 * banner, the star reward popup, a deep link into a classroom, the update dialog, and the month,
 * search and status filters. open builds the activity, optionally from an intent, and returns once
 * a lesson title shows. shown polls for a fragment of a type that has a view. Tests that change
 * AppApiHome's update mode set it back to -1 in finally, so later tests start from that mode.
 */
package cn.drasato.roombox.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Before;
import org.libpag.PAGFile;
import org.libpag.PAGView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.drasato.roombox.R;
import cn.drasato.roombox.activity.XDFWebViewActivity;
import cn.drasato.roombox.dialog.XDFMonthSelectDialog;
import cn.drasato.roombox.dialog.more.SingleChoiceDialog;
import cn.drasato.roombox.star.XDFRoomStarDialogFragment;
import cn.drasato.roombox.utils.XDFRoomSPUtils;
import cn.drasato.roombox.view.UpdateDialog;
import cn.drasato.roombox.view.wheelview.StringRecyclerWheelView;
import standin.server.AppApiHome;

/** The home screen after a login (schedule, month, search, filter, banners, stars, update). */
@RunWith(RobolectricTestRunner.class)
public class XDFRoomTabActivityTest {

    /**
     * Each test gets a logged-in student before any activity is built, since open waits for that
     * student's schedule.
     */
    @Before
    public void login() {
        HomeTestSupport.loginStudent();
    }

    /**
     * A null intent opens the screen normally, while a deep-link intent makes it act on the link.
     * The method returns only after the lesson title shows, so callers can click at once.
     */
    private static XDFRoomTabActivity open(Intent intent) {
        XDFRoomTabActivity activity = Robolectric.buildActivity(XDFRoomTabActivity.class, intent).setup().get();
        HomeTestSupport.waitForText(activity, "数学思维 第3讲");
        return activity;
    }

    @Test
    public void schedule_showsTodaysCourseCardWithItsButtons() {
        XDFRoomTabActivity activity = open(null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tab_fl_list).getVisibility());
        HomeTestSupport.waitForText(activity, "进入教室");
        HomeTestSupport.waitForText(activity, "张老师");
    }

    @Test
    public void banner_opensItsPage() {
        XDFRoomTabActivity activity = open(null);
        View banner = activity.findViewById(R.id.banner);
        // the banner's picture loads (a bitmap, not the layout's placeholder drawable)
        HomeTestSupport.waitFor(() -> firstImage(banner) != null && firstImage(banner).getDrawable() instanceof BitmapDrawable);
        firstImage(banner).performClick();
        // The started intent is taken without waiting, so the click must start the page
        // immediately.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(XDFWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().toString().contains("/h5/ad/301"));
    }

    @Test
    public void starReward_showsThePopup() {
        XDFRoomTabActivity activity = open(null);
        List<String> shown = new ArrayList<>();
        // The callback is registered non-recursively (false) on the activity's fragment manager.
        // It records each star dialog as it starts by reading the first text layer of the PAG
        // animation, which is the dialog's first child.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentStarted(FragmentManager fm, Fragment f) {
                        if (f instanceof XDFRoomStarDialogFragment) {
                            // the animation plays with its text layer reading the stars given
                            PAGFile file = ((PAGView) ((ViewGroup) f.requireView()).getChildAt(0)).getComposition();
                            // A null composition is recorded as a marker, so a missing animation
                            // fails the assert with a readable value.
                            shown.add(file == null ? "no animation" : file.getTextData(0).text);
                        }
                    }
                }, false);
        // Adds 5 stars for user 10001 on the server, then onBecameForeground makes the screen look
        // again. The single popup must read +5, so the list prints as [+5].
        AppApiHome.addStars(10001, 5);
        activity.onBecameForeground();
        HomeTestSupport.waitFor(() -> !shown.isEmpty());
        assertEquals("[+5]", shown.toString());
    }

    @Test
    public void deepLink_asksForTheClassroomAndReachesTheLicenceGate() {
        ShadowToast.reset();
        // The link carries classId 50001 and userId 10001 in its query.
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("roombox://open?classId=50001&userId=10001")));
        HomeTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // the stand-in's licence check refuses: the entry answers with the refusal
        assertEquals("鉴权失败(-2000)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forcedUpdate_isOfferedOnStart_andDownloadsThePackage() {
        // Mode 1 makes the offered update forced, which the not-cancelable assert below relies on.
        AppApiHome.setUpdate(1);
        try {
            XDFRoomTabActivity activity = open(null);
            UpdateDialog offered = shown(activity, UpdateDialog.class);
            assertFalse(offered.isCancelable());
            // 立即更新, the install permission allowed: the package downloads, then its install is asked for
            shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
            offered.getView().findViewById(R.id.update_dialog_update).performClick();
            // The started intent's type is the package-archive MIME type and the progress bar
            // reads 100, so the download completed before the install was asked for.
            HomeTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals("application/vnd.android.package-archive", shadowOf(activity).getNextStartedActivity().getType());
            assertEquals(100, ((ProgressBar) offered.getView().findViewById(R.id.update_progress_bar)).getProgress());
        } finally {
            AppApiHome.setUpdate(-1);
        }
    }

    @Test
    public void update_refused_leavesItsButtonsUsable() {
        // the preferences outlive a test: an optional update put off in another test today is not offered
        XDFRoomSPUtils.put("updateTime", "");
        // Runs the same steps for a forced (1) and an optional (0) update. The only expected
        // difference is the cancel button, which is shown for 0.
        for (int force : new int[] {1, 0}) {
            AppApiHome.setUpdate(force);
            try {
                ActivityController<XDFRoomTabActivity> screen = Robolectric.buildActivity(XDFRoomTabActivity.class).setup();
                XDFRoomTabActivity activity = screen.get();
                View dialog = shown(activity, UpdateDialog.class).getView();
                View update = dialog.findViewById(R.id.update_dialog_update);
                // Package installs are reported as not allowed, so the click asks for permissions
                // instead of downloading.
                shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(false);
                update.performClick();
                // the install permission denied, then the unknown-sources settings page left unchanged
                Intent asked = shadowOf(activity).getNextStartedActivity();
                assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
                // Answers the permission request by echoing back the requested names with a single
                // denied result.
                shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES,
                                asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_DENIED}));
                assertTrue(update.isShown());
                Intent settings = shadowOf(activity).getNextStartedActivity();
                assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
                // A cancelled result from the unknown-sources page. The dialog must stay with its
                // button shown and the progress bar gone.
                shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
                HomeTestSupport.idle(50);
                assertTrue(update.isShown());
                assertEquals(View.GONE, dialog.findViewById(R.id.update_progress_bar).getVisibility());
                assertEquals(force == 0, dialog.findViewById(R.id.updapte_dialog_cancle).isShown());
                // 立即更新 still works: it asks again
                update.performClick();
                assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
                // Each round destroys its own screen, so the next round's dialog is found on a
                // fresh activity.
                screen.pause().stop().destroy();
            } finally {
                AppApiHome.setUpdate(-1);
            }
        }
    }

    @Test
    public void optionalUpdate_isOfferedOnceADay_aForcedOneEveryTime() {
        // No update mode is set here, so the first screen offers a cancelable update. After it is
        // cancelled, a second screen opened the same day must not show it.
        ActivityController<XDFRoomTabActivity> first = Robolectric.buildActivity(XDFRoomTabActivity.class).setup();
        UpdateDialog offered = shown(first.get(), UpdateDialog.class);
        assertTrue(offered.isCancelable());
        offered.getView().findViewById(R.id.updapte_dialog_cancle).performClick();
        first.pause().stop().destroy();

        XDFRoomTabActivity second = open(null);
        // About a second of idling in 50 ms steps gives a late update answer time to show a
        // dialog, so its absence below means something.
        for (int i = 0; i < 20; i++) {
            HomeTestSupport.idle(50);
        }
        assertFalse(second.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UpdateDialog));

        // A forced update is offered again despite the earlier cancel.
        AppApiHome.setUpdate(1);
        try {
            assertFalse(shown(open(null), UpdateDialog.class).isCancelable());
        } finally {
            AppApiHome.setUpdate(-1);
        }
    }

    @Test
    public void monthPicker_showsTheChosenMonth() {
        XDFRoomTabActivity activity = open(null);
        activity.findViewById(R.id.tv_date).performClick();
        XDFMonthSelectDialog dialog = shown(activity, XDFMonthSelectDialog.class);
        StringRecyclerWheelView months = dialog.getView().findViewById(R.id.xdfroom_wheel_month);
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH) + 1;
        // Picks the previous month, or February in January, so the choice stays within this year's
        // list. In May, chosen is 4 and the wheel scrolls by minus one row height; in January,
        // chosen is 2 and it scrolls by plus one.
        int chosen = month == 1 ? 2 : month - 1;
        HomeTestSupport.waitFor(() -> months.getChildCount() > 0);
        months.smoothScrollBy(0, (chosen - month) * months.getChildAt(0).getHeight());
        // Waits for the scroll to settle on the chosen value before confirming.
        HomeTestSupport.waitFor(() -> String.valueOf(chosen).equals(months.getSelectedString()));
        dialog.getView().findViewById(R.id.tv_confirm).performClick();
        // The title reads the year, 年, the month and 月.
        HomeTestSupport.waitForText(activity, now.get(Calendar.YEAR) + "年" + chosen + "月");
    }

    @Test
    public void monthPicker_keepsTheShownMonthWhenTheScreenIsRecreated() {
        ActivityController<XDFRoomTabActivity> screen = Robolectric.buildActivity(XDFRoomTabActivity.class).setup();
        HomeTestSupport.waitForText(screen.get(), "数学思维 第3讲");
        screen.get().findViewById(R.id.tv_date).performClick();
        shown(screen.get(), XDFMonthSelectDialog.class);
        // recreate rebuilds the activity. The dialog is looked up again on the new instance, and
        // its wheels must still show the current year and month.
        screen.recreate();
        View dialog = shown(screen.get(), XDFMonthSelectDialog.class).getView();
        Calendar now = Calendar.getInstance();
        assertEquals(String.valueOf(now.get(Calendar.YEAR)),
                ((StringRecyclerWheelView) dialog.findViewById(R.id.xdfroom_wheel_year)).getSelectedString());
        assertEquals(String.valueOf(now.get(Calendar.MONTH) + 1),
                ((StringRecyclerWheelView) dialog.findViewById(R.id.xdfroom_wheel_month)).getSelectedString());
    }

    @Test
    public void search_keepsTheCoursesOfTheNamedStaff() {
        XDFRoomTabActivity activity = open(null);
        // Today's schedule holds two lessons before any query is typed.
        HomeTestSupport.waitForText(activity, "共2节课");
        ((EditText) activity.findViewById(R.id.edit_query)).setText("李助教");
        // of today's two lessons only the one with that assistant stays
        HomeTestSupport.waitForText(activity, "共搜索到 1 节课");
        HomeTestSupport.waitForText(activity, "数学思维 第3讲");
    }

    @Test
    public void statusFilter_finishedHidesTodaysRunningLessons() {
        XDFRoomTabActivity activity = open(null);
        activity.findViewById(R.id.view_filter_action).performClick();
        SingleChoiceDialog<?> dialog = shown(activity, SingleChoiceDialog.class);
        // Choosing the finished status in the single-choice dialog must show the empty message for
        // ended lessons.
        XDFRoomCourseJobsTest.rowOf(HomeTestSupport.waitForText(dialog.getView(), "已完成")).performClick();
        HomeTestSupport.waitForText(activity, "没有已结束的课程");
        // findText returns null when no view in the tree shows that text.
        assertNull(HomeTestSupport.findText(activity.getWindow().getDecorView(), "数学思维 第3讲"));
    }

    /**
     * Polls until a fragment of the type has a view, then casts the first match to T.
     * findFirst().get() can't be empty once the wait has passed.
     */
    private static <T extends Fragment> T shown(XDFRoomTabActivity activity, Class<T> type) {
        HomeTestSupport.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }

    /**
     * Depth-first search for the first ImageView that has a click listener, skipping images
     * without one. Returns null when the tree has none.
     */
    private static ImageView firstImage(View view) {
        if (view instanceof ImageView && view.hasOnClickListeners()) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = firstImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
