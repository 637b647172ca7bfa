/*
 * Drives RoomboxFuSettingActivity against ConfigCentreServer and reads results back from the
 * RoomBoxFuEngine singleton through getFuConfig. Each test takes a fresh uid from a static
 * counter, so settings saved by one test are not seen by the next. open builds the activity and
 * runs about a second of looper rounds so that asynchronous loads settle. clickItem lays a
 * RecyclerView out so that its rows exist before a tap, and drag reports a seek bar change as if
 * the user moved it. The pager's fragments are reached by index: 1 holds face types, 2 filters and
 * 3 backgrounds.
 */
package com.briralin.ui.fu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.briralin.compose.fu.RoomBoxFuEngine;
import com.briralin.configcenter.RoomBoxConfigManager;
import com.briralin.design.R;
import com.briralin.tools.RoomBoxUtils;
import com.briralin.ui.fu.fragment.RoomboxBeautifulBackgroundFragment;
import com.briralin.ui.fu.fragment.RoomboxBeautifulFilterFragment;
import com.briralin.ui.fu.fragment.RoomboxBeautifulTypeFragment;
import com.common.constants.RoomBoxConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.ConfigCentreServer;

/** Beauty settings. Levels follow their seek bars and stay set; backgrounds come from the config centre. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomboxFuSettingActivityTest {
    /**
     * Static, so it keeps counting across all tests in one run, starting at 9000.
     */
    private static long nextUid = 9000;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        RoomBoxUtils.init(app);
        RoomBoxConfigManager.INSTANCE.setHttpUrl(ConfigCentreServer.start());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // settings are kept per user: each test is a new user
        RoomBoxConstants.uid = nextUid++;
    }

    private RoomboxFuSettingActivity open() throws Exception {
        RoomboxFuSettingActivity activity = Robolectric.buildActivity(RoomboxFuSettingActivity.class).setup().get();
        // Forty rounds of looper draining with 25 ms pauses give saved settings and config-centre
        // data time to arrive.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return activity;
    }

    private static void drag(SeekBar seekBar, int progress) {
        // setProgress alone reports the change with fromUser false, so the listener is also called
        // directly with fromUser true.
        seekBar.setProgress(progress);
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, progress, true);
    }

    private static void clickItem(RecyclerView list, int position) {
        // A detached RecyclerView has no rows until it is measured and laid out. The 2000 by 300
        // frame binds the tapped positions; without it, findViewHolderForAdapterPosition would
        // give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 300);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void filterAndLevelFollowTheUserAndStaySet() throws Exception {
        RoomboxFuSettingActivity activity = open();
        activity.binding.btOpenFu.performClick();
        assertEquals(View.VISIBLE, activity.binding.llFuSetting.getVisibility());
        assertTrue(RoomBoxFuEngine.INSTANCE.isOpenFu());

        RoomboxBeautifulFilterFragment filter = (RoomboxBeautifulFilterFragment) activity.pagerAdapter.fragments.get(2);
        // Choosing filter row 3 and dragging to 70 leaves FilterType 2 and FilterLevel 0.7 in the
        // engine. The level is the seek bar value divided by 100.
        clickItem(filter.binding.b, 3);
        drag(filter.binding.c.binding.rbFuSeekbar, 70);
        assertEquals(2, ((Number) RoomBoxFuEngine.INSTANCE.getFuConfig("FilterType")).intValue());
        assertEquals(0.7f, ((Number) RoomBoxFuEngine.INSTANCE.getFuConfig("FilterLevel")).floatValue(), 0.001f);

        // the background page lists the config centre's backgrounds and selects the first
        RoomboxBeautifulBackgroundFragment background = (RoomboxBeautifulBackgroundFragment) activity.pagerAdapter.fragments.get(3);
        // The config centre offers one background. It is selected at once, and its id, 1, becomes
        // AiSegmentBackgroundId.
        assertEquals(1, background.getBeautyItems().size());
        assertTrue(background.getBeautyItems().get(0).isSelected());
        assertEquals(1, ((Number) RoomBoxFuEngine.INSTANCE.getFuConfig("AiSegmentBackgroundId")).intValue());

        // a new visit shows what was set
        RoomboxFuSettingActivity again = open();
        RoomboxBeautifulFilterFragment filterAgain = (RoomboxBeautifulFilterFragment) again.pagerAdapter.fragments.get(2);
        assertEquals(70, filterAgain.binding.c.binding.rbFuSeekbar.getProgress());
        assertTrue(filterAgain.filterList.get(3).selected);
        assertEquals(View.VISIBLE, again.binding.llFuSetting.getVisibility());
    }

    @Test
    public void aFaceShapeBringsItsOwnLevelsAndResetRestoresDefaultsButKeepsTheSwitch() throws Exception {
        RoomboxFuSettingActivity activity = open();
        activity.binding.btOpenFu.performClick();
        RoomboxBeautifulTypeFragment type = (RoomboxBeautifulTypeFragment) activity.pagerAdapter.fragments.get(1);

        // 女神 (goddess) shape: its own thin-face and big-eye levels are saved with it
        clickItem(type.binding.b, 1);
        float thin = ((Number) RoomBoxFuEngine.INSTANCE.getFuConfig("ThinFaceParam")).floatValue();
        assertEquals(1, ((Number) RoomBoxFuEngine.INSTANCE.getFuConfig("FaceShapeType")).intValue());
        assertEquals(type.typeList.get(4).progress, Math.round(thin * 100));

        // the slider moves the selected level (瘦脸, thin face) only
        clickItem(type.binding.b, 4);
        // With row 4 selected, dragging to 55 sets ThinFaceParam to 0.55 and leaves the other
        // levels alone.
        drag(type.binding.c.binding.rbFuSeekbar, 55);
        assertEquals(0.55f, ((Number) RoomBoxFuEngine.INSTANCE.getFuConfig("ThinFaceParam")).floatValue(), 0.001f);

        // Reset asks first through resetDialog, so the looper is drained to show the dialog before
        // its confirm button is clicked.
        activity.binding.rbFuRefresh.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.resetDialog.getDialog().findViewById(R.id.xdfroom_btn_common_sure).performClick();
        // After confirming, the face shape and levels return to defaults, such as ThinFaceParam
        // 0.2 and FilterLevel 0.4. The first type row is selected again, while beauty stays
        // switched on.
        assertEquals(0, ((Number) RoomBoxFuEngine.INSTANCE.getFuConfig("FaceShapeType")).intValue());
        assertEquals(0.2f, ((Number) RoomBoxFuEngine.INSTANCE.getFuConfig("ThinFaceParam")).floatValue(), 0.001f);
        assertEquals(0.4f, ((Number) RoomBoxFuEngine.INSTANCE.getFuConfig("FilterLevel")).floatValue(), 0.001f);
        assertTrue(RoomBoxFuEngine.INSTANCE.isOpenFu());
        assertTrue(type.typeList.get(0).selected);
    }
}
