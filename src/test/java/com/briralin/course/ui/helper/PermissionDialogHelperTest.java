/*
 * Builds a bare FragmentActivity with Robolectric and a PermissionDialogHelper for camera and
 * microphone in mode 1, then calls checkAndShowTips twice, once before and once after the
 * permissions are granted. The listener's goAhead counter records how often the helper calls
 * onNoPermissionNeeded. The other two callbacks do nothing.
 */
package com.briralin.course.ui.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Raising a hand (mode 1) asks for camera and microphone first: while they are missing the tips
 * dialog says so and nothing goes ahead; once granted the hand-up goes ahead at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionDialogHelperTest {

    private static final String[] HAND_UP = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /**
     * Counts calls to onNoPermissionNeeded; each test instance starts at 0.
     */
    private int goAhead;

    private final PermissionDialogHelper.PermissionResultListener listener =
            new PermissionDialogHelper.PermissionResultListener() {
                @Override
                public void onNoPermissionNeeded() {
                    goAhead++;
                }

                @Override
                public void onCancel2() {
                }

                @Override
                public void onConfirm2() {
                }
            };

    @Test
    public void handUpWaitsForCameraAndMicrophoneThenGoesAhead() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionDialogHelper helper = new PermissionDialogHelper(activity, null, HAND_UP, 1, listener);

        helper.checkAndShowTips();
        // Lets the dialog's fragment transaction run before isAdded is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, goAhead);
        assertTrue(helper.getTipsDialog().isAdded());
        assertEquals("您正在举手申请连麦，需要开启摄像头与麦克风权限",
                helper.getTipsDialog().getArguments().getString("warn_content"));

        // Grants both permissions through the shadow application, then dismisses the first dialog,
        // so that a false isAdded at the end shows the second check did not show it again.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(HAND_UP);
        helper.getTipsDialog().dismissAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();
        helper.checkAndShowTips();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one go-ahead: the first check gave none and the second gave one.
        assertEquals(1, goAhead);
        assertFalse(helper.getTipsDialog().isAdded());
    }
}
