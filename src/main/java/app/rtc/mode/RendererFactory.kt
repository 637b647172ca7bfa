package app.rtc.mode

import android.view.SurfaceView
import app.rtc.RtcManager
import com.common.constants.RoomBoxConstants
import com.briralin.compose.fu.RoomBoxFuEngine
import com.briralin.compose.rtc.RoomBoxRtcEngineMode
import com.briralin.tools.RoomBoxUtils
import io.agora.rtc.RtcEngine

object RendererFactory {

    /**
     * For Agora and RoomBox modes, the local uid with Fu on gets a plain SurfaceView instead of an
     * engine renderer. CydeLix always asks the engine. Without an engine, a plain SurfaceView is
     * returned.
     */
    fun createRendererView(mode: RoomBoxRtcEngineMode, uid: Int): SurfaceView =
        when (mode) {
            RoomBoxRtcEngineMode.AGORA_RTC_ENGINE -> {
                if (RoomBoxFuEngine.isOpenFu() && uid == RoomBoxConstants.uid.toInt()) {
                    SurfaceView(RoomBoxUtils.getApp())
                } else {
                    RtcEngine.CreateRendererView(RoomBoxUtils.getApp())
                }
            }
            RoomBoxRtcEngineMode.QUAN_SHI_RTC_ENGINE -> {
                RtcManager.engine?.createRendererView() ?: SurfaceView(RoomBoxUtils.getApp())
            }
            RoomBoxRtcEngineMode.ROOM_BOX_RTC_ENGINE -> {
                if (RoomBoxFuEngine.isOpenFu() && uid == RoomBoxConstants.uid.toInt()) {
                    SurfaceView(RoomBoxUtils.getApp())
                } else {
                    RtcManager.engine?.createRendererView() ?: SurfaceView(RoomBoxUtils.getApp())
                }
            }
        }
}
