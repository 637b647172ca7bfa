/*
 * Drives the MP4 video view from class video info. Null info and type 0 go to the activity's
 * hideMp4AndMuteRemote. For types 1 and 2, the state picks one of three actions: hide the view and
 * mute stream 1006, render the stream into courseRbMp4, or the activity's full hide. Other types
 * are ignored.
 */
package teacher.ui.callback

import android.view.View
import androidx.lifecycle.Observer
import com.common.constants.RoomBoxConstants
import com.growingio.android.sdk.autoburry.VdsAgent
import com.log.RoomBoxLog
import com.briralin.sdk.im_proxy.galaxy_norma_v1.NormaV1Tcp
import com.briralin.teacher.ui.activity.RoomBoxInstrumentation
import app.rtc.RtcManager

class VideoInfoObserver(private val instrumentation: RoomBoxInstrumentation) : Observer<NormaV1Tcp.DefinitionsClassVideoInfo?> {
    override fun onChanged(videoInfo: NormaV1Tcp.DefinitionsClassVideoInfo?) {
        val activity = instrumentation.activity

        if (videoInfo == null) {
            activity.hideMp4AndMuteRemote()
            return
        }

        when (videoInfo.type) {
            0 -> activity.hideMp4AndMuteRemote()
            1, 2 -> {
                // States other than 0, 1 and 2 fall through and change nothing.
                when (videoInfo.state) {
                    0 -> {
                        activity.mBinding.courseRbMp4.visibility = View.GONE
                        VdsAgent.onSetViewVisibility(activity.mBinding.courseRbMp4, View.GONE)
                        // While isChangingRtc is set, the view is still hidden but the stream
                        // stays unmuted.
                        if (!RoomBoxConstants.isChangingRtc) {
                            // uid of the MP4 video stream
                            val uid = 1006
                            RoomBoxLog.ii("muteRemoteVideo mute = ${true} uid = $uid")
                            // The safe call means no mute is attempted when no RTC engine exists.
                            RtcManager.engine?.muteMuRemoteVideoStream(uid, true)
                        }
                    }
                    1 -> {
                        val cid = videoInfo.cid
                        // setCloseMP3Notify is called on mWbFragment before the MP4 view is made
                        // visible.
                        activity.mWbFragment.setCloseMP3Notify()

                        activity.mBinding.courseRbMp4.visibility = View.VISIBLE
                        VdsAgent.onSetViewVisibility(activity.mBinding.courseRbMp4, View.VISIBLE)
                        // Renders the cid from the info with the same fixed uid 1006 that state 0
                        // mutes, so showing and hiding act on the same stream.
                        activity.mBinding.courseRbMp4
                            .renderStrategy
                            .startRender(cid, 1006, false)
                    }
                    2 -> activity.hideMp4AndMuteRemote()
                }
            }
            else -> {}
        }
    }
}
