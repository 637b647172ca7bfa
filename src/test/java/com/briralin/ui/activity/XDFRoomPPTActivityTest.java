/*
 * Runs XDFRoomPPTActivity through full setup against ConfigCentreServer, whose address setUp
 * passes to RoomBoxConfigManager along with class id 10001. The test waits until the activity sets
 * whiteBoardOpened. It then reads the top bar's course name, the URL the whiteboard WebView last
 * loaded, the progress bar's drawable, the reload timestamp and the logout dialog. close pauses,
 * stops and destroys the controller, so the test must build the activity before @After runs.
 */
package com.briralin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.briralin.configcenter.RoomBoxConfigManager;
import com.briralin.tools.RoomBoxUtils;
import com.briralin.xdf.R;
import com.common.constants.RoomBoxConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.server.ConfigCentreServer;

/** The writing pad, opened just behind the licence gate: the whiteboard page loads and its top bar works. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XDFRoomPPTActivityTest {

    private ActivityController<XDFRoomPPTActivity> controller;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        RoomBoxUtils.init(app);
        RoomBoxConfigManager.INSTANCE.setHttpUrl(ConfigCentreServer.start());
        RoomBoxConstants.cid = 10001;
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void whiteboardLoadsForTheClassroomAndTheTopBarReloadsAndLeaves() throws Exception {
        controller = Robolectric.buildActivity(XDFRoomPPTActivity.class).setup();
        XDFRoomPPTActivity activity = controller.get();
        // Polls up to 200 times at 25 ms, about 5 seconds, running main-looper tasks so that the
        // server's responses are applied.
        for (int i = 0; i < 200 && !activity.whiteBoardOpened; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.whiteBoardOpened);

        assertEquals("三年级数学 第6讲", activity.topBarFragment.courseName.getText().toString());
        WebView board = activity.whiteFragment.whiteBoard;
        assertEquals(View.VISIBLE, board.getVisibility());
        String url = shadowOf(board).getLastLoadedUrl();
        // The board URL starts with the configured whiteboard base followed by /api/whiteboard?,
        // and its query carries cid and teacherClassId both set to 10001, authorization wb-10001
        // and identity=3.
        assertTrue(url, url.startsWith(RoomBoxConfigManager.INSTANCE.getWbUrl() + "/api/whiteboard?"));
        assertTrue(url, url.contains("&cid=10001&teacherClassId=10001&"));
        assertTrue(url, url.contains("&authorization=wb-10001&"));
        assertTrue(url, url.contains("&identity=3&"));

        // the top bar's countdown: the seed's course is over, so the bar is painted as finished
        ProgressBar bar = activity.topBarFragment.progressBar;
        // The drawable is set asynchronously, so the loop waits until it was inflated from
        // xdfroom_top_progressbar_ct or about 5 seconds pass.
        for (int i = 0; i < 200 && shadowOf(bar.getProgressDrawable()).getCreatedFromResId() != R.drawable.xdfroom_top_progressbar_ct; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(R.drawable.xdfroom_top_progressbar_ct, shadowOf(bar.getProgressDrawable()).getCreatedFromResId());

        // fix reloads the page, at most once in 5 seconds
        View root = activity.topBarFragment.getView();
        root.findViewById(R.id.xdfroom_v_topbar_fix).performClick();
        // The first click reloads the page and stores the time in activity.timestamp. A second
        // click at once leaves the timestamp unchanged, which shows that the reload was throttled.
        long reloadedAt = activity.timestamp;
        assertTrue(reloadedAt > 0);
        root.findViewById(R.id.xdfroom_v_topbar_fix).performClick();
        assertEquals(reloadedAt, activity.timestamp);

        // back asks first; leaving closes the pad
        root.findViewById(R.id.xdfroom_v_topbar_back).performClick();
        // The dialog fragment is shown through a posted transaction, so the looper is drained
        // before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.logoutDialog.isAdded());
        // Confirming in the dialog finishes the activity.
        activity.logoutDialog.getDialog().findViewById(R.id.xdfroom_btn_logout_confirm).performClick();
        assertTrue(activity.isFinishing());
    }
}
