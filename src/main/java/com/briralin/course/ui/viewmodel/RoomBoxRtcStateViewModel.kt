/*
 * Watches the RTC engine's network quality and the teacher channel's last-mile delay, and
 * publishes both as LiveData. It also reports an abnormal-delay flag to the server as the user's
 * custom data. register installs engine callbacks; each teacher-channel delay sample is passed, on
 * the main thread, into the report path. reportedNetworkDelay holds the last flag sent, so
 * repeated equal values send nothing, while null forces the next report through. initReportData
 * compares the flag stored on the server with the local one and resends the local value when they
 * differ.
 */
package com.briralin.course.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.rtc.RtcManager
import com.common.constants.RoomBoxConstants
import com.log.RoomBoxLog
import com.briralin.gson.annotations.SerializedName
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.sdk.im_proxy.galaxy_class_v1.RoomBoxIMClassV1Request
import com.briralin.tools.RoomBoxGsonUtils
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RoomBoxRtcStateViewModel : ViewModel() {

    /**
     * Payload sent as the custom data string; toString yields its JSON, e.g.
     * {"abnormal_status":1}.
     */
    data class UserCusData(
        @SerializedName("abnormal_status")
        val abnormalStatus: Int
    ) {
        override fun toString(): String {
            return RoomBoxGsonUtils.toJson(this)
        }
    }

    /**
     * The LiveData is only built on first access of rtcMileDelay.
     */
    private val rtcMileDelayLazy =
        lazy { MutableLiveData<Int>() }
    val rtcMileDelay
        get() = rtcMileDelayLazy.value

    private val rtcQualityLazy =
        lazy { MutableLiveData<Int>() }
    val rtcQuality
        get() = rtcQualityLazy.value

    private var channelHandlerId: Long? = null

    /**
     * Three states: true or false is the last flag sent, and null means unknown, which makes the
     * next report always pass the equality check.
     */
    private var reportedNetworkDelay: Boolean? = false

    /**
     * Parse failure yields null, so malformed server data is ignored.
     */
    fun initReportData(cusUserDataStr: String) {
        RoomBoxLog.ii("abnormal_status server cusData = $cusUserDataStr")
        val cusUserData = try {
            RoomBoxGsonUtils.fromJson(cusUserDataStr, UserCusData::class.java)
        } catch (e: Exception) {
            null
        }
        val reportedNetworkDelay = reportedNetworkDelay
        if (cusUserData != null && reportedNetworkDelay != null) {
            val delayValue =
                if (reportedNetworkDelay == true) {
                    1
                } else {
                    0
                }
            if (delayValue != cusUserData.abnormalStatus) {
                // Clearing the state first lets the resend pass the dedupe check. For example, if
                // the local value is false (0) and the server holds 1, the state becomes null and
                // 0 is sent again.
                this.reportedNetworkDelay = null
                reportNetworkDelayToTeacher(reportedNetworkDelay)
            }
        }
    }

    fun register() {
        // Unregistering first keeps repeated calls from stacking several handlers on the engine.
        unregister()

        registerChannelHandler()
    }

    fun unregister() {
        unregisterChannelHandler()
    }

    private fun registerChannelHandler() {
        channelHandlerId = RtcManager.engine?.addAllChannelHandler {
            // A uid of 0 or the own uid means the local user, and only that user's uplink quality
            // is published.
            it.onNetworkQuality { _, uid, txQuality, rxQuality ->
                if (uid == 0 || uid.toLong() == RoomBoxConstants.uid) {
                    rtcQuality?.postValue(txQuality)
                }
            }
            it.onRtcStats { channelId, lastMileDelay, _, _ ->
                // Only the teacher's channel stats are reported
                if (!TextUtils.equals(RoomBoxConstants.teacherCid.toString(), channelId)) {
                    return@onRtcStats
                }
                // The report runs on the main thread, so updates to reportedNetworkDelay from
                // stats callbacks happen there in sequence.
                GlobalScope.launch(Dispatchers.Main) {
                    onRtcStatsChangedReport(lastMileDelay)
                }

                // Negative delays are shown as 0, but the report above still uses the raw value,
                // which never reaches the threshold.
                val mileDelay = if (lastMileDelay < 0) 0 else lastMileDelay
                rtcMileDelay?.postValue(mileDelay)
            }
        }
    }

    private fun unregisterChannelHandler() {
        channelHandlerId?.let { RtcManager.engine?.removeAllChannelHandler(it) }
        channelHandlerId = null
    }

    private fun onRtcStatsChangedReport(lastMileDelay: Int) {
        // A last-mile delay of 300 or more counts as abnormal
        val abnormalStatus = lastMileDelay >= 300
        reportNetworkDelayToTeacher(abnormalStatus)
    }

    private fun reportNetworkDelayToTeacher(abnormalStatus: Boolean) {
        if (reportedNetworkDelay == abnormalStatus) {
            return
        }
        // The state is set before the request completes, so further samples with the same flag are
        // skipped while it is in flight.
        reportedNetworkDelay = abnormalStatus

        val value = UserCusData(
            abnormalStatus = if (abnormalStatus) {
                1
            } else {
                0
            }
        )
        RoomBoxLog.ii("abnormal_status update, value = $value")
        RoomBoxIMClassV1Request.postUsersCusDataUpdate(
            req = ClassV1Tcp.PostUsersCusDataUpdateRequest
                .newBuilder()
                .setBody(
                    ClassV1Tcp.DefinitionsUserCusDataUpdate
                        .newBuilder()
                        .setCid("${RoomBoxConstants.cid}")
                        .setCusData("$value")
                ),
            context = null,
            needErrorData = true
        ) { response, _ ->
            if (response.httpCode == HttpURLConnection.HTTP_OK) {
                RoomBoxLog.ii("abnormal_status update success")
            } else {
                // After a non-200 response the state is reset to unknown, so the next stats sample
                // sends the flag again.
                reportedNetworkDelay = null
                RoomBoxLog.ii("abnormal_status update fail, errorMsg = ${response.errMsg}")
            }
        }
    }
}
