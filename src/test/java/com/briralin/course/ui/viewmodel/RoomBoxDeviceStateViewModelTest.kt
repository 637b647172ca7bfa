/*
 * Creates RoomBoxDeviceStateViewModel directly and drives it in two ways: imDelayChanged with
 * chosen delays, and a real AudioManager volume change followed by the volume-changed broadcast.
 * Warnings are read from intelliSenseNewItem, which a forever observer collects into a list, and
 * from intelliSenseData's current value. idle() runs the main looper after each change so that
 * posted updates land.
 */
package com.briralin.course.ui.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import com.briralin.tools.RoomBoxUtils
import com.briralin.ui.intelli.DeviceError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The device check of the student classroom: the IM delay the classroom measures turns
 * the intelli-sense warning on when it crosses 900 ms and off again when it drops below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomBoxDeviceStateViewModelTest {

    @Test
    fun aHighImDelayRaisesTheWarningOnlyWhenItCrosses900ms() {
        val deviceState = RoomBoxDeviceStateViewModel()
        // Records the device error of each new item the view model emits.
        val warnings = mutableListOf<DeviceError>()
        deviceState.intelliSenseNewItem.observeForever { warnings.add(it.deviceError) }

        // 850 ms is under 900, so no warning is emitted.
        deviceState.imDelayChanged(850)
        idle()
        assertEquals(emptyList<DeviceError>(), warnings)

        // 950 ms crosses 900: the data holds IM_DELAY_HIGH and exactly one new item has been
        // emitted.
        deviceState.imDelayChanged(950)
        idle()
        assertEquals(listOf(DeviceError.IM_DELAY_HIGH), deviceState.intelliSenseData.value!!.map { it.deviceError })
        assertEquals(listOf(DeviceError.IM_DELAY_HIGH), warnings)

        // Staying above the line changes nothing; dropping below clears the warning.
        deviceState.imDelayChanged(1200)
        idle()
        // Going from 950 to 1200 stays above the line, so the emitted count stays at 1.
        assertEquals(1, warnings.size)
        deviceState.imDelayChanged(899)
        idle()
        // At 899 the data is back to NORMAL, and imMileDelay keeps the raw 899.
        assertEquals(listOf(DeviceError.NORMAL), deviceState.intelliSenseData.value!!.map { it.deviceError })
        assertEquals(899, deviceState.imMileDelay.value)
    }

    @Test
    fun turningTheMusicVolumeDownToNearSilenceRaisesTheLowVolumeWarning() {
        val app = RuntimeEnvironment.getApplication()
        // RoomBoxUtils gets the application before the view model is created.
        RoomBoxUtils.init(app)
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.mode = AudioManager.MODE_NORMAL
        // The music stream starts at volume 5.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        val deviceState = RoomBoxDeviceStateViewModel()
        deviceState.registerDeviceListener()
        deviceState.initVolume()
        // Advances the main looper's clock by 600 ms, so that work the view model posted with a
        // delay up to then also runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))

        // 5 of 15 is not low; 1 of 15 is.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0)
        // The broadcast carries the stream type and its new value, 1, matching the volume just
        // set.
        app.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION")
            .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC)
            .putExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 1))
        idle()
        assertTrue(deviceState.intelliSenseData.value!!.any { it.deviceError == DeviceError.VOLUME_LOW })
        // Unregisters the listener so the receiver does not outlive the test.
        deviceState.unregisterDeviceListener()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
