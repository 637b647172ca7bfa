/*
 * Runs as a TimerTask that sends one HB1001 report for each pending stat entry flagged
 * isNeedUpLoad and then clears that flag. An entry is therefore reported again only after its flag
 * is set once more. The helper's lock is held for the whole pass over pendingStats.
 */
package app.chat.media

import android.util.ArrayMap
import com.report.log.RoomboxReport
import com.briralin.course.ui.helper.RoomBoxStatReportHelper
import java.util.TimerTask

class ReportTimerTask(private val statReportHelper: RoomBoxStatReportHelper) : TimerTask() {
    override fun run() {

        statReportHelper.lock.lock()

        statReportHelper.pendingStats.forEach { (_, value) ->
            if (!value.isNeedUpLoad) {
                return@forEach
            }
            val eventParameters = ArrayMap<String, String>().apply {
                // The interval is always sent as "60", whatever schedule runs the task.
                put("interval", "60")
                put("remote_uid", "${value.uid}")
                put("call_id", value.callId)
                put("total_video_active_time", "${value.videoStats.totalActiveTime}")
                put("total_video_frozen_time", "${value.videoStats.totalFrozenTime}")
                put("total_audio_active_time", "${value.audioStats.totalActiveTime}")
                put("total_audio_frozen_time", "${value.audioStats.totalFrozenTime}")
            }
            RoomboxReport.report("HB1001", eventParameters)
            value.isNeedUpLoad = false
        }

        statReportHelper.lock.unlock()
    }

}
