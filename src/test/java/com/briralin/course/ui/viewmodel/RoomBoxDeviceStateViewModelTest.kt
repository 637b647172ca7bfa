package com.briralin.course.ui.viewmodel

import android.app.Application
import android.os.Looper
import com.briralin.ui.intelli.DeviceError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 5 of the student classroom, the device check: the IM delay the classroom measures turns
 * the intelli-sense warning on when it crosses 900 ms and off again when it drops below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomBoxDeviceStateViewModelTest {

    @Test
    fun aHighImDelayRaisesTheWarningOnlyWhenItCrosses900ms() {
        val deviceState = RoomBoxDeviceStateViewModel()
        val warnings = mutableListOf<DeviceError>()
        deviceState.intelliSenseNewItem.observeForever { warnings.add(it.deviceError) }

        deviceState.imDelayChanged(850)
        idle()
        assertEquals(emptyList<DeviceError>(), warnings)

        deviceState.imDelayChanged(950)
        idle()
        assertEquals(listOf(DeviceError.IM_DELAY_HIGH), deviceState.intelliSenseData.value!!.map { it.deviceError })
        assertEquals(listOf(DeviceError.IM_DELAY_HIGH), warnings)

        // Staying above the line changes nothing; dropping below clears the warning.
        deviceState.imDelayChanged(1200)
        idle()
        assertEquals(1, warnings.size)
        deviceState.imDelayChanged(899)
        idle()
        assertEquals(listOf(DeviceError.NORMAL), deviceState.intelliSenseData.value!!.map { it.deviceError })
        assertEquals(899, deviceState.imMileDelay.value)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
