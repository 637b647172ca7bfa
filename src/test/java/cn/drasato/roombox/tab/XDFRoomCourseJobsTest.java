/*
 * Runs home-screen journeys under Robolectric against the local app API and config centre. Each
 * test starts logged in as the student, with the home tab built and today's lesson shown. From
 * there it opens My courses, pages through them, picks days on the calendar or switches to the
 * assistant. It then checks the started intent, a toast or the cached file. Intents are not
 * followed automatically, so where the next screen matters it is built from the captured intent.
 * Several journeys end at the licence refusal toast, which is as far as they get here.
 */
package cn.drasato.roombox.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import cn.drasato.roombox.R;
import cn.drasato.roombox.activity.XDFWebViewActivity;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.courselist.bean.CourseSpecialBean;
import cn.drasato.roombox.courselist.function.wirtingboard.WritingBoardRelayActivity;
import cn.drasato.roombox.monitor.MonitorWebviewActivity;
import cn.drasato.roombox.curriculum.RoomBoxCurriculumCache;
import cn.drasato.roombox.curriculum.RoomBoxSpecialActivity;
import cn.drasato.roombox.curriculum.repository.RoomBoxCurriculumViewModel;
import cn.drasato.roombox.playback.FileEncryptUtil;
import cn.drasato.roombox.playback.PlaybackDBHelper;
import cn.drasato.roombox.playback.PlaybackDisplayHelper;
import cn.drasato.roombox.playback.beans.PlaybackClassBean;
import cn.drasato.roombox.playback.beans.PlaybackDownloadStatus;
import cn.drasato.roombox.provider.XDFRoomBoxPrivateProvider;
import cn.drasato.roombox.provider.impl.XDFRoomStore;
import com.common.constants.RoomBoxConstants;
import com.briralin.cenment.XDFRoomHeaderFooterCementAdapter;
import com.briralin.playback.RoomBoxPlaybackActivity;
import com.briralin.tools.RoomBoxFileUtils;
import com.drasato.calendarview.XDFRoomCalendarView;

/** My courses, a course's lessons, an expired course, and the lesson actions of the schedule's cards (CourseFunctionHandler). */
@RunWith(RobolectricTestRunner.class)
public class XDFRoomCourseJobsTest {

    /**
     * Rebuilt by openManyCourses and openAsAssistant after a second login, so tests read this
     * field rather than keeping a copy.
     */
    private XDFRoomTabActivity activity;

    @Before
    public void openHome() {
        HomeTestSupport.loginStudent();
        activity = Robolectric.buildActivity(XDFRoomTabActivity.class).setup().get();
        // Waiting for today's lesson title makes sure the first schedule load has reached the
        // screen before any test starts.
        HomeTestSupport.waitForText(activity, "数学思维 第3讲");
    }

    /** The row of a list that holds the view (the row carries the click). */
    static View rowOf(View view) {
        // Climbs from the view to the direct child of the nearest RecyclerView. The view must lie
        // inside one, or the climb reaches a null parent and fails.
        View row = view;
        ViewParent parent = row.getParent();
        while (!(parent instanceof RecyclerView)) {
            row = (View) parent;
            parent = row.getParent();
        }
        return row;
    }

    @Test
    public void myCourses_openACourseWithItsLessons() {
        activity.findViewById(R.id.item_tab_curriculum).performClick();
        rowOf(HomeTestSupport.waitForText(activity, "数学思维秋季班")).performClick();
        // getNextStartedActivity returns and removes the intent; the activity is not created until
        // it is built from that intent below.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoomBoxSpecialActivity.class.getName(), next.getComponent().getClassName());
        RoomBoxSpecialActivity special = Robolectric.buildActivity(RoomBoxSpecialActivity.class, next).setup().get();
        // The course page shows its lesson count and today's lesson once its own request
        // completes.
        HomeTestSupport.waitForText(special, "共 3 节课");
        HomeTestSupport.waitForText(special, "数学思维 第3讲");
    }

    @Test
    public void myCourses_anAddedPageIsKeptInTheCacheFile() throws Exception {
        activity.findViewById(R.id.item_tab_curriculum).performClick();
        HomeTestSupport.waitForText(activity, "数学思维秋季班");
        // Gives the first page's handling time to settle, so addCache works on a cache that
        // already holds that page.
        HomeTestSupport.idle(100);
        CourseSpecialBean.ListBean course = new CourseSpecialBean.ListBean();
        course.setClassName("选修课 11");
        CourseSpecialBean page = new CourseSpecialBean();
        page.setList(new ArrayList<>(Collections.singletonList(course)));
        RoomBoxCurriculumCache.INSTANCE.addCache(page);
        File file = new File(RoomBoxFileUtils.getFilePath("/xdf/roombox/curriculum"), "curriculum.json");
        String cached = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        // Both names in the file show that addCache appends the page to the cached first page
        // rather than replacing it.
        assertTrue(cached, cached.contains("数学思维秋季班") && cached.contains("选修课 11"));
    }

    @Test
    public void expiredCourse_onlyShowsItsToast() {
        activity.findViewById(R.id.item_tab_curriculum).performClick();
        HomeTestSupport.waitForText(activity, "数学思维秋季班");
        RecyclerView list = activity.findViewById(R.id.m_recyclerView);
        // The expired course is at the end of the list. The list is scrolled there first because
        // waitForText only finds views that are shown.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Cleared first, so the toast read afterwards can only come from this click.
        ShadowToast.reset();
        rowOf(HomeTestSupport.waitForText(activity, "暑期语文班")).performClick();
        assertEquals("课程已过期", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void myCourses_loadTheNextPageAtTheEnd() {
        // Logs in again as the 11-course account and replaces the activity.
        RecyclerView list = openManyCourses();
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // Obtained with the course fragment as owner, so this is the view model the fragment uses,
        // not a new one.
        RoomBoxCurriculumViewModel pages = new ViewModelProvider(activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof XDFRoomCourseFragment).findFirst().get())
                .get(RoomBoxCurriculumViewModel.class);
        // scrolling to the end asks for page 2, which holds the 11th course
        list.scrollBy(0, 10_000);
        // The page number changes as soon as the scroll reaches the end, before page 2 has
        // arrived.
        assertEquals(2, pages.mCurriculumPageNum);
        int first = layout.findFirstVisibleItemPosition();
        // The same holder at the same position after the 11th course arrives shows that the rows
        // on screen kept their place.
        RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(first);
        // the page is added below the rows shown: they stay in place
        HomeTestSupport.waitFor(() -> ((XDFRoomHeaderFooterCementAdapter<?>) list.getAdapter()).getDataList().size() == 11);
        HomeTestSupport.idle(100);
        assertEquals(first, layout.findFirstVisibleItemPosition());
        assertSame(shown, list.findViewHolderForAdapterPosition(first));
        list.scrollBy(0, 10_000);
        // page 2 was the last: the last row showing again asks for no further page
        list.scrollBy(0, -300);
        // Going back 300 px and to the end again makes the last row reappear; the number staying
        // at 2 shows no page 3 is requested.
        list.scrollBy(0, 10_000);
        HomeTestSupport.idle(100);
        assertEquals(2, pages.mCurriculumPageNum);
        // Rows still open a course after the extra page is added.
        rowOf(HomeTestSupport.waitForText(activity, "选修课 8")).performClick();
        assertEquals(RoomBoxSpecialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myCourses_aFailedPageIsAskedForAgain() {
        RecyclerView list = openManyCourses();
        // page 2 is asked for while the app API cannot be reached: the list offers a retry
        String host = System.getProperty(Config.HOST_PROPERTY);
        // Port 1 on the loopback address refuses connections, so the page request fails.
        System.setProperty(Config.HOST_PROPERTY, "http://127.0.0.1:1");
        try {
            list.scrollBy(0, 10_000);
            HomeTestSupport.waitForText(activity, "当前网络不可用，点击重试");
        } finally {
            // Restored in finally, so the retry below and later tests reach the API again.
            System.setProperty(Config.HOST_PROPERTY, host);
        }
        // the retry asks for page 2 again, which holds the 11th course
        HomeTestSupport.waitForText(activity, "当前网络不可用，点击重试").performClick();
        HomeTestSupport.waitFor(() -> ((XDFRoomHeaderFooterCementAdapter<?>) list.getAdapter()).getDataList().size() == 11);
    }

    /** stu030 (11 courses) opens My courses, whose first page shows ten of them. */
    private RecyclerView openManyCourses() {
        HomeTestSupport.loginManyCourses();
        activity = Robolectric.buildActivity(XDFRoomTabActivity.class).setup().get();
        activity.findViewById(R.id.item_tab_curriculum).performClick();
        HomeTestSupport.waitForText(activity, "数学思维秋季班");
        return activity.findViewById(R.id.m_recyclerView);
    }

    /** Yesterday's lesson card (replay, report, homework) as the calendar shows it. */
    private void selectYesterday() {
        selectDay(-1, "数学思维 第2讲");
    }

    /**
     * Moves the calendar by offset days from today. Calendar.add rolls across months, so -1 on the
     * 1st gives the previous month's last day. MONTH is zero-based, hence the + 1.
     */
    private void selectDay(int offset, String lesson) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        ((XDFRoomCalendarView) activity.findViewById(R.id.xdfroom_calendarView)).scrollToCalendar(
                day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH), false);
        HomeTestSupport.waitForText(activity, lesson);
    }

    /** The home screen of the lesson's assistant (monitor and writing board on the running lesson). */
    private void openAsAssistant() {
        HomeTestSupport.loginAssistant();
        activity = Robolectric.buildActivity(XDFRoomTabActivity.class).setup().get();
        HomeTestSupport.waitForText(activity, "数学思维 第3讲");
    }

    private Intent clickAndGetStarted(String button) {
        HomeTestSupport.waitForText(activity, button).performClick();
        // Peek leaves the intent queued, so the following get can return and remove it; the wait
        // fails after ten seconds.
        HomeTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void enterClass_reachesTheLicenceGate() {
        ShadowToast.reset();
        HomeTestSupport.waitForText(activity, "进入教室").performClick();
        HomeTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The exact text includes the refusal code, so any other failure toast fails the test.
        assertEquals("鉴权失败(-2000)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void learningReport_opensItsPage() {
        selectYesterday();
        Intent page = clickAndGetStarted("学习报告");
        assertEquals(XDFWebViewActivity.class.getName(), page.getComponent().getClassName());
        // 50002 is yesterday's lesson, the classroom the replay test also stores.
        assertTrue(page.getExtras().toString().contains("/h5/report?cid=50002"));
    }

    @Test
    public void homework_opensItsPage() {
        selectYesterday();
        Intent page = clickAndGetStarted("课后巩固");
        assertEquals(XDFWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getExtras().toString().contains("/h5/work?cid=50002"));
    }

    @Test
    public void geoGebra_opensThePracticePageWithTheLesson() {
        selectDay(-2, "数学思维 第1讲");
        Intent page = clickAndGetStarted("知识探究");
        assertEquals(MonitorWebviewActivity.class.getName(), page.getComponent().getClassName());
        String extras = page.getExtras().toString();
        assertTrue(extras.contains("/h5/ggb?cid=50005&x-roombox-token="));
        // uid=10001 and role=3 are the logged-in student's userId and roleId.
        assertTrue(extras.contains("&uid=10001&type=1&role=3&language=cn&usedScenario=recordPlayer"));
    }

    @Test
    public void recordedLesson_reachesThePlayerEntry() {
        // Cleared so the wait below passes only once the click has set the token from the stored
        // login.
        RoomBoxConstants.token = "";
        // The recorded course card lists two lessons. The list is then scrolled to its second item
        // so the 立即学习 button can be found on screen.
        HomeTestSupport.waitForText(activity, "共2节课");
        ((RecyclerView) activity.findViewById(R.id.xdfroom_rv_list)).scrollToPosition(1);
        HomeTestSupport.waitForText(activity, "立即学习").performClick();
        String token = cn.drasato.roombox.utils.AccountUtil.getUserInfo(activity).getToken();
        HomeTestSupport.waitFor(() -> token.equals(RoomBoxConstants.token));
        // the stand-in's licence check refuses: the player is not opened
        HomeTestSupport.idle(500);
        // The half second gives a late start time to appear before checking that none was queued.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void monitor_opensTheMonitoringPageForTheAssistant() {
        openAsAssistant();
        Intent page = clickAndGetStarted("直播监控");
        assertEquals(MonitorWebviewActivity.class.getName(), page.getComponent().getClassName());
        // The token in the URL is the one saved at the assistant's login.
        assertTrue(page.getExtras().toString().contains("/monitoring/?cid=50001&token="
                + cn.drasato.roombox.utils.AccountUtil.getUserInfo(activity).getToken()));
    }

    @Test
    public void writingBoard_relaysToThePadBehindTheLicenceGate() {
        openAsAssistant();
        Intent relay = clickAndGetStarted("手写板");
        assertEquals(WritingBoardRelayActivity.class.getName(), relay.getComponent().getClassName());
        ShadowToast.reset();
        // Built from the captured intent, since relaying only starts once the activity itself
        // runs.
        WritingBoardRelayActivity started = Robolectric.buildActivity(WritingBoardRelayActivity.class, relay).setup().get();
        // the lesson's whiteboard grant came back; the pad's entry stops at the licence refusal
        HomeTestSupport.waitFor(started::isFinishing);
        HomeTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("鉴权失败(-2000)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replayOfADownloadedLesson_playsOffline() throws Exception {
        // Registered here because only this test writes the downloads table.
        Robolectric.setupContentProvider(XDFRoomBoxPrivateProvider.class, XDFRoomStore.AUTHORITY_PRIVATE);
        String path = PlaybackDisplayHelper.getFilePath(activity, 50002);
        // Eight bytes are enough here: the test needs the file to exist, not to be played.
        Files.write(new File(path).toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        assertTrue(FileEncryptUtil.encrypt(path));
        PlaybackClassBean bean = new PlaybackClassBean();
        // User 10001 is the logged-in student, so the row is found for this account.
        bean.setUserId(10001);
        bean.setClassroomId(50002);
        bean.setClassroomName("数学思维 第2讲");
        PlaybackClassBean.Playback playback = new PlaybackClassBean.Playback();
        playback.setUrls(Collections.singletonList("https://vod.example/50002.mp4"));
        bean.setPlayback(playback);
        bean.setDownloadStatus(PlaybackDownloadStatus.DOWNLOADED);
        PlaybackDBHelper.insertNewData(activity, bean.toContentValue());

        selectYesterday();
        // 查看回放 on the card of a downloaded lesson opens the player on the local file rather than
        // the stream.
        Intent player = clickAndGetStarted("查看回放");
        assertEquals(RoomBoxPlaybackActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getBooleanExtra("is_local", false));
        // The URL extra is the plain path, not the .tem one.
        assertEquals(path, player.getStringExtra("URL"));
    }
}
