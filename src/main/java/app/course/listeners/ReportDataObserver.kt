/*
 * On each Boolean emission, whatever its value, initializes the RTC state view model's report data
 * from the member's custom user data.
 */
package app.course.listeners

import androidx.lifecycle.Observer
import com.briralin.course.ui.activity.RoomBoxInstrumentation

internal class ReportDataObserver<T : Any?>(
    private val instrumentation: RoomBoxInstrumentation
) : Observer<T> {
    override fun onChanged(t: T) {
        val b = t as Boolean
        instrumentation.activity.rtcStateViewModel.initReportData(instrumentation.activity.memberViewModel.userInfo.customData)
    }
}
