/*
 * Checks that RoomBoxToastUtils ignores empty text. It also checks that a call from another thread
 * posts the toast to the main looper, where it appears only once that looper is idled.
 */
package com.briralin.baselibrary.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The toast every part uses: shown on the main thread whatever thread asks, empty text shows nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomBoxToastUtilsTest {

    @Test
    public void textFromAWorkerThreadIsShownOnTheMainThreadAndEmptyTextIsIgnored() throws Exception {
        RoomBoxToastUtils.init(RuntimeEnvironment.getApplication());

        RoomBoxToastUtils.show("");
        assertNull(ShadowToast.getLatestToast());

        Thread worker = new Thread(() -> RoomBoxToastUtils.show("复制成功"));
        worker.start();
        worker.join();
        // The worker has finished, yet no toast exists, because the post still waits in the paused
        // main looper.
        assertNull(ShadowToast.getLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // One toast in all, since the empty call earlier added none.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
