/*
 * Tracks the device and network health of a room box session and turns it into a list of status
 * items for the UI, plus throttled anomaly reports. Four sources feed it: a connectivity receiver,
 * a volume-change receiver, RTC stats for the teacher channel, and IM delay values pushed in
 * through imDelayChanged. Each source compares the new value against a threshold. Only when a
 * value crosses that threshold does it add or remove a DeviceError in deviceErrors. Every such
 * change is applied on the main thread, which rebuilds intelliSenseData and, for additions, emits
 * intelliSenseNewItem. Callers use registerDeviceListener and registerRTCEngine to start, the
 * matching unregister calls to stop, and initVolume after audio mode changes.
 */
package com.briralin.course.ui.viewmodel

import android.content.IntentFilter
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.client.util.VolumeObserver
import app.rtc.RtcManager
import app.client.ui.intelli.IntelliSenseItem
import com.common.constants.RoomBoxConstants
import com.report.log.RoomboxReport
import com.briralin.base.utils.NetworkChangeObserver
import com.briralin.tools.RoomBoxUtils
import com.briralin.ui.intelli.DeviceError
import com.briralin.ui.intelli.ViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RoomBoxDeviceStateViewModel : ViewModel() {
    /**
     * Id returned by the RTC engine when the stats handler is added; it is needed to remove that
     * handler, and it is null while none is registered.
     */
    private var channelHandlerId: Long? = null

    private var volumeObserver: VolumeObserver? = null
    private var networkChangeObserver: NetworkChangeObserver? = null
    /**
     * Last network type seen by the connectivity listener. It is null before registration and
     * after unregistering, and in that state the IM delay check treats the network as connected.
     */
    private var networkType: NetworkChangeObserver.NetworkType? = null

    /**
     * Clamped IM delay for display; it is updated on every call to imDelayChanged, not only on
     * threshold crossings.
     */
    val imMileDelay: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }
    val intelliSenseData: MutableLiveData<List<IntelliSenseItem>> by lazy {
        MutableLiveData()
    }
    /**
     * Despite the name, true means there is no connection: both writers post the negation of
     * isConnect().
     */
    val netWorkConnect: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val intelliSenseNewItem: MutableLiveData<IntelliSenseItem> by lazy {
        MutableLiveData()
    }


    /**
     * Last values seen at a threshold crossing (900 ms, 300 ms, 30). They are overwritten only
     * when a crossing happens, so values that stay on the same side of the threshold leave them
     * unchanged.
     */
    private var mImDelayValue: Int = 0
    private var lastMileDelayValue: Int = 0
    private var rxPacketLossValue: Int = 0


    // 最大音量
    private var maxMusicVolume: Int = 0

    // 最大通话音量
    private var maxCallVolume: Int = 0

    //大于300 ms 时报点
    private var lastDelayReportTime = 0L

    //丢包率大于 30 时报点
    private var lastPacketLossReportTime = 0L

    //卡顿时 IM 延迟大于 900ms 报点
    private var imDelayReportTime = 0L


    /**
     * Handler on the main looper, used only to delay the volume re-baseline, so initVolumeInternal
     * always runs on the main thread.
     */
    private val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val mInitVolumeRunnable by lazy {
        Runnable {
            initVolumeInternal()
        }
    }

    //音量变化
    private val volumeByStream = mutableMapOf<Int, Int>()

    //待矫正的运行状态错误
    private val deviceErrors = mutableSetOf<DeviceError>()

    /**
     * Re-checks the low-volume state for the current audio mode, then stores both streams'
     * percentages as the new baseline. It does nothing if the volume observer is gone.
     */
    private fun initVolumeInternal() {
        val observer = volumeObserver ?: return
        // The stored value is first set to 100%, which counts as not low, so a current volume
        // under 10% raises VOLUME_LOW.
        volumeByStream[AudioManager.STREAM_MUSIC] = 100
        volumeByStream[AudioManager.STREAM_VOICE_CALL] = 100
        val musicVolume = observer.getVolume(AudioManager.STREAM_MUSIC)
        val callVolume = observer.getVolume(AudioManager.STREAM_VOICE_CALL)

        // An unknown mode, or a null audio manager mapped to -1, skips the check, but the
        // baselines below are still refreshed.
        when (observer.audioManager?.mode ?: -1) {
            AudioManager.MODE_NORMAL -> {
                onVolumeChanged(
                    AudioManager.STREAM_MUSIC,
                    musicVolume
                )
            }

            AudioManager.MODE_IN_COMMUNICATION -> {
                onVolumeChanged(
                    AudioManager.STREAM_VOICE_CALL,
                    callVolume
                )
            }
        }
        // The volume percentages then replace them, so later changes are compared against these.
        volumeByStream[AudioManager.STREAM_MUSIC] = getPercent(musicVolume, maxMusicVolume)
        volumeByStream[AudioManager.STREAM_VOICE_CALL] = getPercent(callVolume, maxCallVolume)
    }

    /**
     * Example: volume 7 with max 15 gives 700 / 15 = 46.67, truncated to 46. A max of zero or less
     * (the -1 used when there is no audio manager) or a non-positive volume gives 0, which counts
     * as low.
     */
    private fun getPercent(volume: Int, maxVolume: Int): Int {
        return if (maxVolume <= 0 || volume <= 0) {
            0
        } else if (volume > maxVolume) {
            100
        } else {
            (volume.toFloat() * 100 / maxVolume).toInt()
        }
    }

    /**
     * Moves the change onto the main thread so that the LiveData values can be set directly and
     * deviceErrors is only changed from one thread.
     */
    private fun onDeviceErrorChanged(error: DeviceError, isAdd: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            onDeviceErrorChangedInternal(error, isAdd)
        }
    }


    private fun onDeviceErrorChangedInternal(error: DeviceError, isAdd: Boolean) {
        if (isAdd) {
            if (!deviceErrors.contains(error)) {
                deviceErrors.add(error)
            }
        } else {
            deviceErrors.remove(error)
        }

        // Every item is flagged as network-disconnected only when a network type is known and
        // reports no connection.
        fun genItem(e: DeviceError): IntelliSenseItem {
            return IntelliSenseItem().apply {
                viewType = ViewType.Message
                deviceError = e
                networkDisconnected = networkType?.let { !it.isConnect() } ?: false
            }
        }

        // Order of the list: VOLUME_LOW first, then at most one network problem, then
        // IM_DELAY_HIGH. When no errors are active, the list holds a single NORMAL item.
        val result: List<IntelliSenseItem> = buildList {
            if (deviceErrors.isEmpty()) {
                add(
                    genItem(DeviceError.NORMAL)
                )
            } else {
                if (deviceErrors.contains(DeviceError.VOLUME_LOW)) {
                    add(
                        genItem(DeviceError.VOLUME_LOW)
                    )
                }


                // Priority order for network problems: the first one found in the set is the only
                // one shown. For example, if a connect failure and high delay are both active,
                // only the connect failure is listed.
                val itemList = listOf(
                    DeviceError.NETWORK_CONNECT_FAILED,
                    DeviceError.NETWORK_CONNECT_ERROR,
                    DeviceError.NETWORK_DELAY_HIGH,
                    DeviceError.NETWORK_PACKET_LOSS
                )

                for (item in itemList) {
                    if (deviceErrors.contains(item)) {
                        add(
                            genItem(item)
                        )
                        break
                    }
                }


                if (deviceErrors.contains(DeviceError.IM_DELAY_HIGH)) {
                    add(
                        genItem(DeviceError.IM_DELAY_HIGH)
                    )
                }
            }
        }
        intelliSenseData.value = result

        // Emitted on every add, even when the error was already in the set.
        if (isAdd && error != DeviceError.NORMAL) {
            intelliSenseNewItem.value = genItem(error)
        }
    }


    private fun onImDelayChangedReport(imDelay: Int) {
        // A value of 900 or more is reported at most once per 60 seconds. The timestamp starts at
        // 0, so the first high value is reported at once.
        if (imDelay >= 900) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - imDelayReportTime > 60 * 1000) {
                reportStateInfo(DeviceError.IM_DELAY_HIGH, imDelay.toString())
                imDelayReportTime = currentTime
            }
        }
        // Acts only when the value crosses 900 in either direction. Example: stored 500 and new
        // 950 adds IM_DELAY_HIGH and stores 950; a later 1200 does nothing; a later 200 removes
        // the error.
        if ((mImDelayValue + 1 <= 900 && imDelay >= 900) || (imDelay + 1 <= 900 && mImDelayValue >= 900)) {
            mImDelayValue = imDelay
            val error = DeviceError.IM_DELAY_HIGH
            // The elvis operator binds tighter than &&, so a null network type counts as connected
            // here. While disconnected, a rise above the threshold therefore removes the error
            // instead of adding it.
            onDeviceErrorChanged(error, imDelay >= 900 && networkType?.let { it.isConnect() } ?: true)
        }
    }


    private fun onRtcStatsChangedReport(lastMileDelay: Int, txPacketLossRate: Int, rxPacketLossRate: Int) {
        val currentTime = System.currentTimeMillis()
        // The delay and packet-loss reports each have their own 60-second throttle, based on the
        // one timestamp taken above.
        if (lastMileDelay >= 300 && currentTime - lastDelayReportTime > 60 * 1000) {
            reportStateInfo(DeviceError.NETWORK_DELAY_HIGH, lastMileDelay.toString())
            lastDelayReportTime = currentTime
        }
        // Same crossing rule as the IM delay, with a 300 ms threshold: only a move from below 300
        // to 300 or more, or back again, changes NETWORK_DELAY_HIGH.
        if ((lastMileDelayValue + 1 <= 300 && lastMileDelay >= 300) || (lastMileDelay + 1 <= 300 && lastMileDelayValue >= 300)) {
            lastMileDelayValue = lastMileDelay
            onDeviceErrorChanged(DeviceError.NETWORK_DELAY_HIGH, lastMileDelay >= 300)
        }
        if (rxPacketLossRate >= 30 && currentTime - lastPacketLossReportTime > 60 * 1000) {
            reportStateInfo(DeviceError.NETWORK_PACKET_LOSS, rxPacketLossRate.toString())
            lastPacketLossReportTime = currentTime
        }
        // The crossing rule at 30 covers only the receive packet-loss rate.
        if ((rxPacketLossValue + 1 <= 30 && rxPacketLossRate >= 30) || (rxPacketLossRate + 1 <= 30 && rxPacketLossValue >= 30)) {
            rxPacketLossValue = rxPacketLossRate
            onDeviceErrorChanged(DeviceError.NETWORK_PACKET_LOSS, rxPacketLossRate >= 30)
        }
    }


    /**
     * Only the stream that matches the current audio mode counts: music in normal mode, voice call
     * in communication mode. Changes to other streams, or to any stream in other modes, are
     * ignored.
     */
    private fun onVolumeChanged(streamType: Int, volume: Int) {
        volumeObserver?.let { realObserver ->
            when (realObserver.audioManager?.mode ?: -1) {
                AudioManager.MODE_NORMAL -> {
                    if (streamType != AudioManager.STREAM_MUSIC) {
                        return
                    }
                    onVolumeChangedReport(streamType, getPercent(volume, maxMusicVolume))
                }

                AudioManager.MODE_IN_COMMUNICATION -> {
                    if (streamType != AudioManager.STREAM_VOICE_CALL) {
                        return
                    }
                    onVolumeChangedReport(streamType, getPercent(volume, maxCallVolume))
                }
            }
        }
    }


    private fun onVolumeChangedReport(streamType: Int, volume: Int) {
        val value: Int = volumeByStream[streamType] ?: return
        // Both the stored and the new percentage on the same side of 10 means no crossing.
        // Example: stored 40 and new 25 returns here; stored 40 and new 5 continues.
        if (value >= 10 && volume >= 10) {
            return
        }
        if (value < 10 && volume < 10) {
            return
        }
        val isVolumeLow = volume < 10
        val error = DeviceError.VOLUME_LOW
        onDeviceErrorChanged(error, isVolumeLow)
        reportStateInfo(error, isVolumeLow.toString())
        // The baseline moves only on a crossing, so later changes are compared with the value at
        // the last change.
        volumeByStream[streamType] = volume
    }


    private fun registerChannelHandler() {
        // Stats for channels other than the teacher channel are dropped. Work for matching stats
        // is moved to the main thread before any state is touched.
        channelHandlerId = RtcManager.engine?.addAllChannelHandler {
            it.onRtcStats { channelId, lastMileDelay, txPacketLossRate, rxPacketLossRate ->
                if (!TextUtils.equals("${RoomBoxConstants.teacherCid}", channelId)) {
                    return@onRtcStats
                }
                GlobalScope.launch(Dispatchers.Main) {
                    onRtcStatsChangedReport(lastMileDelay, txPacketLossRate, rxPacketLossRate)
                }
            }
        }
    }


    private fun registerNetworkChangeObserver() {
        val app = RoomBoxUtils.getApp()
        val observer = NetworkChangeObserver(app)
        // The first type is stored without any report, so the listener later reacts only to real
        // changes in connectivity.
        networkType = observer.getNetworkType()
        netWorkConnect.postValue(!observer.getNetworkType().isConnect())
        networkChangeObserver = observer
        observer.setNetworkChangeListener(object : NetworkChangeObserver.NetworkChangeListener {
            override fun onNetworkTypeChanged(currentType: NetworkChangeObserver.NetworkType) {
                val lastType = networkType
                // When there is no previous type, or the connected state is the same, the type is
                // only recorded; changes such as a move between two connected types are neither
                // reported nor shown.
                if (lastType == null || lastType.isConnect() == currentType.isConnect()) {
                    networkType = currentType
                    return
                }
                val error = DeviceError.NETWORK_CONNECT_FAILED
                reportStateInfo(error, (!currentType.isConnect()).toString())
                onDeviceErrorChanged(error, !currentType.isConnect())
                netWorkConnect.postValue(!currentType.isConnect())
                // On disconnect the stored IM delay is forced above 900 and the error is added. A
                // later low IM delay then counts as a crossing and clears it.
                if (!currentType.isConnect()){
                    mImDelayValue = 9999
                    onDeviceErrorChanged(DeviceError.IM_DELAY_HIGH, true)
                }
                networkType = currentType
            }

        })
        // The receiver is created and registered here, and the registered flag lets unregistering
        // skip an observer that was never registered.
        networkChangeObserver?.let {
            it.networkReceiver = it.NetworkReceiver()
            val filter = IntentFilter()
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
            it.context.registerReceiver(it.networkReceiver, filter)
            it.registered = true
        }
    }


    private fun registerVolumeObserver() {
        val app = RoomBoxUtils.getApp()
        val observer = VolumeObserver(app)
        volumeObserver = observer
        observer.listener = object : VolumeObserver.VolumeListener {
            override fun onVolumeChanged(streamType: Int, volume: Int) {
                this@RoomBoxDeviceStateViewModel.onVolumeChanged(streamType, volume)
            }

        }
        // With no audio manager the max becomes -1, and getPercent then returns 0 for that stream,
        // which counts as low volume.
        maxMusicVolume = observer.audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: -1
        maxCallVolume = if (volumeObserver != null) {
            observer.audioManager?.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) ?: -1
        } else {
            15
        }
        // Starting baselines taken at registration; initVolume can replace them later.
        volumeByStream[AudioManager.STREAM_MUSIC] = getPercent(volumeObserver?.getVolume(AudioManager.STREAM_MUSIC) ?: 0, maxMusicVolume)
        volumeByStream[AudioManager.STREAM_VOICE_CALL] = getPercent(volumeObserver?.getVolume(AudioManager.STREAM_VOICE_CALL) ?: 0, maxCallVolume)
        volumeObserver?.let {
            it.receiver = VolumeObserver.VolumeReceiver(it)
            val filter = IntentFilter()
            filter.addAction("android.media.VOLUME_CHANGED_ACTION")
            it.context.registerReceiver(it.receiver, filter)
            it.registered = true
        }
    }

    //***********开始上报数据**********************

    private fun reportStateInfo(deviceError: DeviceError, status: String) {
        // NORMAL is never reported, and while the known network is disconnected, reports of delay,
        // packet loss and IM delay are dropped. Connection and volume reports still go through.
        if (deviceError == DeviceError.NORMAL) {
            //正常状态
            return
        }
        networkType?.let {
            if (!it.isConnect() && (deviceError == DeviceError.NETWORK_DELAY_HIGH
                        || deviceError == DeviceError.NETWORK_PACKET_LOSS
                        || deviceError == DeviceError.IM_DELAY_HIGH)) {
                //网络连接错误时，其他报点通则过滤
                return
            }
        }

        val code = deviceError.errorCode.toString()
        val aType = deviceError.anomalyType
        val params = mutableMapOf(
            "anomaly_id" to code,
            "anomaly_type" to aType,
            "status" to status
        )
        // Threshold and interval are added only when the error defines them as non-blank strings.
        if (deviceError.threshold.isNotBlank()) {
            params["threshold"] = deviceError.threshold
        }
        if (deviceError.interval.isNotBlank()) {
            params["interval"] = deviceError.interval
        }
        RoomboxReport.report("AD1000", params)
    }

    //***********结束上报数据**********************


    fun registerDeviceListener() {
        // Posts the single NORMAL item first, so the UI has a list before any observer reports.
        // Unregistering next makes repeated calls replace the old receivers instead of stacking
        // them.
        onDeviceErrorChanged(DeviceError.NORMAL, false)

        unregisterDeviceListener()
        registerNetworkChangeObserver()
        registerVolumeObserver()
    }

    fun unregisterDeviceListener() {
        mHandler.removeCallbacks(mInitVolumeRunnable)
        unregisterNetworkChangeObserver()
        unregisterVolumeObserver()
    }

    fun registerRTCEngine() {
        // Removing any earlier handler first keeps a repeated call from leaving two stats handlers
        // active.
        unregisterRTCEngine()
        registerChannelHandler()
    }

    fun unregisterRTCEngine() {
        unregisterChannelHandler()
    }

    fun initVolume() {
        mHandler.removeCallbacks(mInitVolumeRunnable)
        // Debounced: calls made within 500 ms of each other cancel the pending run, so only the
        // last one re-baselines the volume.
        mHandler.postDelayed(mInitVolumeRunnable, 500)
    }


    private fun unregisterNetworkChangeObserver() {
        networkChangeObserver?.let {
            if (it.registered) {
                // Unregistering a receiver that is not registered throws IllegalArgumentException.
                // In that case the listener and flag stay as they were, but the fields below are
                // cleared anyway.
                try {
                    it.context.unregisterReceiver(it.networkReceiver)
                    it.networkChangeListener = null
                    it.registered = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        networkChangeObserver = null
        // Clearing the type makes later checks treat the network as unknown until the next
        // registration.
        networkType = null
    }

    private fun unregisterVolumeObserver() {
        volumeObserver?.let {
            if (it.registered) {
                try {
                    it.context.unregisterReceiver(it.receiver)
                    it.listener = null
                    it.registered = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        volumeObserver = null
        // Clearing the baselines makes any later volume event ignored until registerVolumeObserver
        // fills them again.
        volumeByStream.clear()
    }

    private fun unregisterChannelHandler() {
        channelHandlerId?.let {
            RtcManager.engine?.removeAllChannelHandler(it)
        }
        channelHandlerId = null
    }

    fun imDelayChanged(value: Int) {
        var realDelay = value
        // Negative delays are clamped to 0. The value is posted so this method may be called off
        // the main thread; the threshold check runs on the caller's thread, and only the error
        // update moves to main.
        if (realDelay < 0) {
            realDelay = 0
        }
        imMileDelay.postValue(realDelay)

        onImDelayChangedReport(realDelay)
    }


}
