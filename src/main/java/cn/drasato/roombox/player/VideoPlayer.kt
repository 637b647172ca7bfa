/*
 * Wraps a ZenlaRel list player and exposes it through the app's IPlayer interface. The constructor
 * creates the player, applies network and buffer settings, and registers one library callback per
 * event kind. Each callback turns library types into the app's bean types where they differ, then
 * calls the matching listener field. A SurfaceView built last in the constructor attaches and
 * detaches the player's render surface as Android creates and destroys it. Playback, volume,
 * speed, subtitle and texture calls pass straight through to the wrapped player.
 */
package cn.drasato.roombox.player

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

import cn.drasato.roombox.player.bean.ReportHeaderData
import cn.drasato.roombox.player.bean.ScaleMode
import cn.drasato.roombox.player.bean.VideoSource
import cn.drasato.roombox.player.bean.WatermarkConfig

import com.briralin.tools.RoomBoxGsonUtils
import com.zenlarel.player.ZenlaRel
import com.zenlarel.player.ZenlaRelFactory
import com.zenlarel.player.bean.ErrorInfo
import com.zenlarel.player.bean.InfoBean
import com.zenlarel.player.bean.InfoCode
import com.zenlarel.player.source.UrlSource
import com.zenlarel.player.source.XdfVidInfo
import com.zenlarel.player.source.XdfVidSource

/**
 * Adapts ZenlaRel to IPlayer. Every player callback is forwarded to the matching listener field,
 * and events that arrive while a field is null are dropped.
 */
internal class VideoPlayer(private val context: Context) : IPlayer {

    /**
     * Assigned once, first in init, because setConfig, the callback registrations and setSurface
     * all read it.
     */
    var mPlayer: ZenlaRel
    /**
     * Built at the end of init, and getView hands out this same SurfaceView on every call.
     */
    var mView: View

    /**
     * Each listener field is read when its event arrives, so a setter that replaces it affects the
     * next event. The setters take non-null arguments, so they cannot clear a field back to null.
     */
    var mOnPreparedListener: IPlayer.OnPreparedListener? = null
    var mOnCompletionListener: IPlayer.OnCompletionListener? = null
    var mOnErrorListener: IPlayer.OnErrorListener? = null
    var mOnInfoListener: IPlayer.OnInfoListener? = null
    var mOnLoadingStatusListener: IPlayer.OnLoadingStatusListener? = null
    var mOnStateChangedListener: IPlayer.OnStateChangedListener? = null
    var mOnSnapShotListener: IPlayer.OnSnapShotListener? = null
    var mOnSubtitleDisplayListener: IPlayer.OnSubtitleDisplayListener? = null

    init {
        // Must run before setConfig and every setOn...Listener call below, since each of them
        // dereferences mPlayer.
        mPlayer = ZenlaRelFactory.createXdfListPlayer(context)

        setConfig()

        mPlayer.setOnPreparedListener(object : com.zenlarel.player.IPlayer.OnPreparedListener {
            override fun onPrepared() {
                mOnPreparedListener?.onPrepared()
            }
        })
        mPlayer.setOnErrorListener(object : com.zenlarel.player.IPlayer.OnErrorListener {
            override fun onError(info: ErrorInfo) {
                // The library's numeric error code is turned into a String, so app listeners get
                // "42" rather than the number 42.
                mOnErrorListener?.onError(cn.drasato.roombox.player.bean.ErrorInfo(info.code.value.toString(), info.msg))
            }
        })
        mPlayer.setOnCompletionListener(object : com.zenlarel.player.IPlayer.OnCompletionListener {
            override fun onCompletion() {
                mOnCompletionListener?.onCompletion()
            }
        })
        // The object implements both the app's and the library's loading interfaces with the same
        // three methods. Each method passes its arguments on unchanged.
        mPlayer.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener, com.zenlarel.player.IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                mOnLoadingStatusListener?.onLoadingBegin()
            }
            override fun onLoadingProgress(percent: Int, netSpeed: Float) {
                mOnLoadingStatusListener?.onLoadingProgress(percent, netSpeed)
            }

            override fun onLoadingEnd() {
                mOnLoadingStatusListener?.onLoadingEnd()
            }
        })
        mPlayer.setOnInfoListener(object : com.zenlarel.player.IPlayer.OnInfoListener {
            override fun onInfo(bean: InfoBean) {
                // Four library codes map one to one by name. Any other code becomes Unknown but is
                // still forwarded with its extraValue and extraMsg, so listeners see every info
                // event and can only tell the four mapped codes apart.
                val code = when(bean.code) {
                    InfoCode.BufferedPosition -> cn.drasato.roombox.player.bean.InfoCode.BufferedPosition
                    InfoCode.CurrentPosition -> cn.drasato.roombox.player.bean.InfoCode.CurrentPosition
                    InfoCode.CurrentDownloadSpeed -> cn.drasato.roombox.player.bean.InfoCode.CurrentDownloadSpeed
                    InfoCode.SubtitleSelectError -> cn.drasato.roombox.player.bean.InfoCode.SubtitleSelectError
                    else -> cn.drasato.roombox.player.bean.InfoCode.Unknown
                }
                mOnInfoListener?.onInfo(cn.drasato.roombox.player.bean.InfoBean(code, bean.extraValue, bean.extraMsg))
            }
        })
        mPlayer.setOnStateChangedListener(object : com.zenlarel.player.IPlayer.OnStateChangedListener {
            override fun onStateChanged(state: Int) {
                // The state Int is passed through untranslated, so listeners must read it with the
                // library's own state values.
                mOnStateChangedListener?.onStateChanged(state)
            }
        })
        mPlayer.setOnSnapShotListener(object : com.zenlarel.player.IPlayer.OnSnapShotListener {
            override fun onSnapShot(bitmap: Bitmap?, width: Int, height: Int) {
                // Width and height are dropped and only the bitmap is forwarded. The bitmap may be
                // null.
                mOnSnapShotListener?.onSnapShot(bitmap)
            }
        })
        mPlayer.setOnSubtitleDisplayListener(object: com.zenlarel.player.IPlayer.OnSubtitleDisplayListener{
            override fun onSubtitleExtAdded(trackIndex: Int, url: String?) {
                mOnSubtitleDisplayListener?.onSubtitleExtAdded(trackIndex, url)
            }

            override fun onSubtitleShow(trackIndex: Int, id: Long, data: String?) {
                mOnSubtitleDisplayListener?.onSubtitleShow(trackIndex, id, data)
            }

            override fun onSubtitleHide(trackIndex: Int, id: Long) {
                mOnSubtitleDisplayListener?.onSubtitleHide(trackIndex, id)
            }

            override fun onSubtitleHeader(trackIndex: Int, header: String?) {
                mOnSubtitleDisplayListener?.onSubtitleHeader(trackIndex, header)
            }

        })
        // Done last so that the surface callbacks, which call mPlayer, are attached only after the
        // player is fully configured.
        mView = setSurface()
    }

    private fun setConfig() {
        // The config object is read, four fields are changed, and then it is assigned back through
        // the setter in one step.
        val config = mPlayer.config
        config.mNetworkTimeout = 15000
        config.mNetworkRetryCount = 2
        config.mMaxBufferDuration = 500000
        config.mHighBufferDuration = 3000
        mPlayer.config = config
        // Pairs with seekTo, which always asks for SeekMode.Accurate.
        mPlayer.setMaxAccurateSeekDelta(1000)
    }

    private fun setSurface(): View {
        val view = SurfaceView(context)
        // Ties the player's output to the SurfaceView lifecycle. A new surface is attached on
        // create, size or format changes are reported, and the surface is cleared on destroy so
        // the player stops holding one Android is releasing.
        val surfaceViewCallBack = object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                mPlayer.setSurface(holder.surface)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                mPlayer.surfaceChanged()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                mPlayer.setSurface(null)
            }
        }
        view.holder.addCallback(surfaceViewCallBack)
        // Places this surface above another SurfaceView's surface in the same window, but still
        // below the window's normal views.
        view.setZOrderMediaOverlay(true)
        return view
    }

    override fun setEventCommonHeader(reportHeaderData: ReportHeaderData?) {
        // A null header is ignored, so any header set earlier stays in effect. A non-null one is
        // sent as JSON text.
        reportHeaderData?.let {
            mPlayer.setEventCommonHeader(RoomBoxGsonUtils.toJson(it))
        }
    }

    override fun setEventLogConfig(jsonStr: String) {
        mPlayer.setEventLogConfig(jsonStr)
    }

    override fun setDataSource(uri: Uri) {
        val source = UrlSource()
        source.setUri(uri.toString())
        source.setKoolToken("")
        mPlayer.setDataSource(source)
    }

    override fun setDataSource(videoSource: VideoSource) {
        // The VOD account info goes to the player through setDataInfo before the vid source is
        // set, in that order.
        val info = XdfVidInfo()
        info.initVodInfo(videoSource.appId, videoSource.appSecret, videoSource.vodAddr, videoSource.domainList)
        val xdfSource = XdfVidSource()
        xdfSource.setVidInfo(videoSource.vid, videoSource.url, videoSource.headerJson)
        mPlayer.setDataInfo(info)
        mPlayer.setDataSource(xdfSource)
    }

    override fun setAutoPlay(auto: Boolean) {
        mPlayer.setAutoPlay(auto)
    }

    override fun prepareAsync() {
        // Returns at once. Readiness is reported later through mOnPreparedListener.
        mPlayer.prepare()
    }

    override fun start() {
        mPlayer.start()
    }

    override fun stop() {
        mPlayer.stop()
    }

    override fun pause() {
        mPlayer.pause()
    }

    override fun seekTo(msec: Long) {
        // Every seek uses accurate mode, limited by the delta set in setConfig.
        mPlayer.seekTo(msec, com.zenlarel.player.IPlayer.SeekMode.Accurate)
    }

    override fun setSpeed(speed: Float) {
        mPlayer.speed = speed
    }

    override fun getSpeed(): Float {
        return mPlayer.speed
    }

    override fun getDuration(): Long {
        return mPlayer.duration
    }

    override fun setVolume(volume: Float) {
        mPlayer.volume = volume
    }

    override fun getVolume(): Float {
        return mPlayer.volume
    }

    override fun getView(): View {
        return mView
    }

    override fun setScaleMode(mode: ScaleMode) {
        // The when covers every app ScaleMode with no else branch, so adding a constant there will
        // not compile until it is mapped here.
        val scaleMode = when (mode) {
            ScaleMode.SCALE_ASPECT_FIT -> com.zenlarel.player.IPlayer.ScaleMode.SCALE_ASPECT_FIT
            ScaleMode.SCALE_ASPECT_FILL -> com.zenlarel.player.IPlayer.ScaleMode.SCALE_ASPECT_FILL
            ScaleMode.SCALE_TO_FILL -> com.zenlarel.player.IPlayer.ScaleMode.SCALE_TO_FILL
        }
        mPlayer.setScaleMode(scaleMode)
    }

    override fun enableHardwareDecoder(enable: Boolean) {
        mPlayer.enableHardwareDecoder(enable)
    }

    override fun setOnPreparedListener(onPreparedListener: IPlayer.OnPreparedListener) {
        mOnPreparedListener = onPreparedListener
    }

    override fun setOnCompletionListener(onCompletionListener: IPlayer.OnCompletionListener) {
        mOnCompletionListener = onCompletionListener
    }

    override fun setOnErrorListener(onErrorListener: IPlayer.OnErrorListener) {
        mOnErrorListener = onErrorListener
    }

    override fun setOnInfoListener(onInfoListener: IPlayer.OnInfoListener) {
        mOnInfoListener = onInfoListener
    }

    override fun setOnLoadingStatusListener(onLoadingStatusListener: IPlayer.OnLoadingStatusListener) {
        mOnLoadingStatusListener = onLoadingStatusListener
    }

    override fun setOnStateChangedListener(onStateChangedListener: IPlayer.OnStateChangedListener) {
        mOnStateChangedListener = onStateChangedListener
    }

    /**
     * Returns nothing. The captured image arrives later through mOnSnapShotListener, or is dropped
     * if that field is null.
     */
    override fun snapshot() {
        mPlayer.snapshot()
    }

    override fun setWatermarkConfig(watermarkConfig: WatermarkConfig?) {
        // A non-null config is converted with transfer() before being handed over. A null config
        // passes null to the player.
        watermarkConfig?.run {
            mPlayer.setWatermarkConfig(transfer())
        } ?: run {
            mPlayer.setWatermarkConfig(null)
        }
    }

    override fun addExtSubtitle(url: String) {
        mPlayer.addExtSubtitle(url)
    }

    override fun selectExtSubtitle(trackIndex: Int, select: Boolean) {
        mPlayer.selectExtSubtitle(trackIndex, select)
    }

    override fun scaleTexture(centerX: Float, centerY: Float, scale: Float) {
        // Scales the rendered texture by scale around the point (centerX, centerY). resetTexture
        // undoes this and translateTexture.
        mPlayer.sacleTexture(centerX, centerY, scale)
    }

    override fun translateTexture(translationX: Float, translationY: Float) {
        mPlayer.moveTexture(translationX, translationY)
    }

    override fun resetTexture() {
        mPlayer.resetTextureTransform()
    }

    override fun reset() {
        mPlayer.reset()
    }

    override fun release() {
        // Only the wrapped player is released. The listener fields and mView keep their
        // references.
        mPlayer.release()
    }

    override fun setOnSnapShotListener(onSnapShotListener: IPlayer.OnSnapShotListener) {
        mOnSnapShotListener = onSnapShotListener
    }

    override fun setOnSubtitleDisplayListener(onSubtitleDisplayListener: IPlayer.OnSubtitleDisplayListener) {
        mOnSubtitleDisplayListener = onSubtitleDisplayListener
    }
}
