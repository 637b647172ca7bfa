/*
 * Hosts a video playback page that wraps an XDFRoomboxPlayer view and feeds it from MainViewModel
 * and RoomBoxConfigViewModel. onCreateView registers LiveData observers, inflates the binding,
 * parses the arguments and then branches. A local video plays at once if its URL passes
 * validation. A remote video first fetches room info through getCourseInfo and plays only after
 * the returned source passes isVideoSourceValid. Progress flows back through the player's
 * ActionListener, which logs, saves and reports positions, and through onPause and onDestroyView.
 * Two permission launchers handle storage access for snapshots and camera access for WebView,
 * sharing state through tempSnapShot and webViewPermissionRequest.
 */
package com.briralin.playback

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cn.drasato.roombox.player.IPlayer
import com.bonree.sdk.agent.engine.external.ActivityInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.log.RoomBoxLog
import com.report.log.RoomboxReport
import com.briralin.baselibrary.net.RoomBoxException
import com.briralin.baselibrary.permission.RoomBoxPermissionUtil
import com.briralin.configcenter.RoomBoxCodeEnum
import com.briralin.configcenter.RoomBoxConfigConstants
import com.briralin.configcenter.RoomBoxConfigViewModel
import com.briralin.configcenter.configapi.model.RoomBoxErrorInfoBean
import com.briralin.configcenter.configapi.model.RoomBoxInfoBean
import com.briralin.design.dialog.internal.contract.IAlertView
import com.briralin.design.loading.InternalPlayerToast
import com.briralin.design.loading.PlayerToastType
import com.briralin.playback.databinding.RoomboxFragmentPlaybackBinding
import com.briralin.playback.helper.CdnValidChecker
import com.briralin.playback.mediaplayer.IXDFRoomIJKListener
import com.briralin.playback.mediaplayer.XDFRoomboxPlayer
import com.briralin.playback.utils.RoomBoxScreenShotUtil
import com.briralin.playback.view.RoomboxWarnView
import com.briralin.playback.vm.MainViewModel
import com.briralin.playback.vm.ReportListener
import com.briralin.tools.RoomBoxGsonUtils
import com.briralin.tools.RoomBoxUtils

/**
 * Built through getInstance. It exposes onBackPressed, playInMultiWindowMode, saveTempBitmap and
 * surfaceViewBringToFront so the hosting activity can forward events to the player.
 */
class RoomboxPlaybackFragment : Fragment() {

    /**
     * Inflated in initView during onCreateView, and every player call in this class goes through
     * it. Reading it before that point throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: RoomboxFragmentPlaybackBinding

    /**
     * Holds the bitmap for the storage permission callback: launcher saves it once access is
     * granted, and onDestroyView recycles it if it is not already recycled.
     */
    var tempSnapShot: Bitmap? = null

    /**
     * Both are scoped to this fragment instance through viewModels(), not to the activity.
     */
    private val mainViewModel: MainViewModel by viewModels()
    private val configViewModel: RoomBoxConfigViewModel by viewModels()
    // 是否view初始化完成
    private var isViewInitialized: Boolean = false

    // WebView相机权限请求
    private var webViewPermissionRequest: PermissionRequest? = null

    /**
     * initView runs before doBusiness because doBusiness may show a toast on mBinding.player, and
     * initPlayer configures that player. parseIntent also runs before doBusiness, which reads
     * isLocalVideo and classRoomId from mainViewModel.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ActivityInfo start and end calls bracket all of the creation work. The root view is
        // captured before the end call and returned after it.
        ActivityInfo.startTraceFragment(javaClass.name)
        initObserve()
        initView(container)
        arguments?.let {
            mainViewModel.parseIntent(it)
        }
        mainViewModel.logEnterPlayback()
        doBusiness()
        val view = mBinding.root
        ActivityInfo.endTraceFragment(javaClass.name)
        return view
    }

    override fun onResume() {
        ActivityInfo.startOnResumeFragment(activity, this)
        VdsAgent.onFragmentResume(this)
        super.onResume()
        mBinding.player.onResume()
        ActivityInfo.endOnResumeFragment(activity, this)
    }

    override fun onPause() {
        ActivityInfo.startOnPauseFragment(activity, this)
        VdsAgent.onFragmentPause(this)
        super.onPause()
        mBinding.player.onPause()
        // 被动上报进度
        mainViewModel.reportPlaybackJava((mBinding.player.currentPosition / 1000).toInt())
        ActivityInfo.endOnPauseFragment(activity, this)
    }

    /**
     * The positions are read and saved before mBinding.player.onDestroy runs, so the stored values
     * reflect the player's last state.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Undoes the addObserver call in initPlayer. When the observer is null, neither call does
        // anything.
        mBinding.player.zenlaRelClassStateObserver?.let {
            lifecycle.removeObserver(it)
        }
        val context: Context = mBinding.player.context
        // savePosition gets the raw position, while saveMaxPosition gets a one-element list in
        // whole seconds, the same shape that logUpActive passes.
        mainViewModel.savePosition(context, mBinding.player.currentPosition)
        mainViewModel.saveMaxPosition(
            mBinding.player.context,
            mutableListOf((mBinding.player.currentPosition / 1000).toInt())
        )
        mBinding.player.onDestroy()
        mainViewModel.exitPage()
        // 回收截图
        tempSnapShot?.let {
            if (!it.isRecycled) {
                it.recycle()
            }
        }
    }

    /**
     * Chooses between the local and the remote start path. For local video, an invalid URL only
     * returns here and nothing is played. For remote video, the loading toast stays up until one
     * of the observers in addRoomboxInfoDataObserve cancels it.
     */
    private fun doBusiness() {
        if (mainViewModel.isLocalVideo()) {
            // 播放地址校验
            if (!mainViewModel.isLocalUrlValid()) {
                return
            }
            initAndStartPlay()
        } else {
            // 先获取RoomBox注册信息
            InternalPlayerToast.showLoadingToast(
                requireContext(),
                "正在加载中",
                mBinding.player
            )
            // The result observers are attached before the request is sent, so both the success
            // and the error outcome have a receiver.
            addRoomboxInfoDataObserve()
            // Turns classRoomId into text, so an id of 123 becomes "123".
            val request = String.format("%s", mainViewModel.classRoomId)
            val module = RoomBoxConfigConstants.Module.Playback.value
            configViewModel.getCourseInfo(request, module)
        }
    }

    /**
     * Shared by both start paths. initPlayer configures the player and starts playback, and the
     * four data requests are sent only after that.
     */
    private fun initAndStartPlay() {
        initPlayer()

        // 开始请求各种数据
        mainViewModel.getNodeList()
        mainViewModel.getVideoPlayRecord()
        mainViewModel.getLectureInfo()
        mainViewModel.requestVideoConfig()
    }

    /**
     * 初始化视图
     */
    private fun initView(container: ViewGroup?) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding =
            RoomboxFragmentPlaybackBinding.inflate(layoutInflater, container, false)
        // Set only after inflation succeeds. onBackPressed and playInMultiWindowMode check this
        // flag before they touch mBinding.
        isViewInitialized = true
    }

    /**
     * 初始化监听
     */
    private fun initObserve() {
        // On an invalid local URL, this shows a toast and finishes the host only when the host is
        // RoomBoxPlaybackActivity. Under any other host the page stays open.
        mainViewModel.localUrlInvalid.observe(viewLifecycleOwner) {
            if (it) {
                context?.let {
                    InternalPlayerToast.showToast(
                        it,
                        "播放地址无效",
                        mBinding.player
                    )
                }
                // 关闭页面
                if (activity is RoomBoxPlaybackActivity) {
                    activity?.finish()
                }
            }
        }
        // This observer and the ones after it pass each LiveData value straight to the matching
        // player setter.
        mainViewModel.knowledgePoint.observe(viewLifecycleOwner) {
            mBinding.player.setKnowledgePoints(it)
        }
        mainViewModel.answerSheet.observe(viewLifecycleOwner) {
            mBinding.player.setQuestionPoints(it)
        }
        mainViewModel.externalData.observe(viewLifecycleOwner) {
            mBinding.player.setExternalQuestionPoints(it)
        }
        mainViewModel.practiceUnionData.observe(viewLifecycleOwner) {
            mBinding.player.setPracticeUnionData(it)
        }
        mainViewModel.videoWatchData.observe(viewLifecycleOwner) {
            mBinding.player.setDataList(it)
        }
        mainViewModel.videoRemotePosition.observe(viewLifecycleOwner) {
            mBinding.player.seekToDelayByRemote(it, false)
        }
        mainViewModel.lectureData.observe(viewLifecycleOwner) {
            mBinding.player.setLectureModel(it)
        }
        // An invalid config marks the player invalid and shows the expired-playback dialog, whose
        // confirm button closes the page. A valid config is handed to the player.
        mainViewModel.videoConfig.observe(viewLifecycleOwner) {
            if (!it.isValid) {
                mBinding.player.invalid = true
                showWarnDialog(resources.getString(R.string.playback_has_expired))
            } else {
                mBinding.player.setVideoConfig(it)
            }
        }
    }

    /**
     * Room info and a refreshed video URL both go through setRoomboxInfo and isVideoSourceValid.
     * Room info then runs the full initAndStartPlay, while a refreshed URL only calls play and
     * reuses the player that is already configured. Errors from either source end in
     * onRequestRoomInfoError.
     */
    private fun addRoomboxInfoDataObserve() {
        // RoomBox信息获取失败
        configViewModel.roomBoxErrorInfoData.observe(viewLifecycleOwner) {
            InternalPlayerToast.cancel()
            onRequestRoomInfoError(it)
        }
        // RoomBox信息获取成功
        configViewModel.roomBoxInfoData.observe(viewLifecycleOwner) { roomBoxInfo ->
            InternalPlayerToast.cancel()
            // 设置参数
            mainViewModel.setRoomboxInfo(roomBoxInfo)
            // A source that fails validation is wrapped as a RoomBoxException with
            // FAILURE_REQUEST_VIDEO_RESOURCE, so it reaches the same dialog path as a request
            // error and shows its message and code.
            if (!mainViewModel.isVideoSourceValid()) {
                val throwable = RoomBoxException(
                    RoomBoxCodeEnum.FAILURE_REQUEST_VIDEO_RESOURCE.code,
                    RoomBoxCodeEnum.FAILURE_REQUEST_VIDEO_RESOURCE.msg
                )
                onRequestRoomInfoError(
                    RoomBoxErrorInfoBean(
                        throwable,
                        RoomBoxCodeEnum.FAILURE_REQUEST_VIDEO_RESOURCE.msg
                    )
                )
            } else {
                initAndStartPlay()
            }
        }
        mainViewModel.getVideoUrlError.observe(viewLifecycleOwner) {
            InternalPlayerToast.cancel()
            onRequestRoomInfoError(it)
        }
        // This fires after the CDN retry in onError has requested a new URL. No loading toast is
        // cancelled on this path.
        mainViewModel.getVideoUrlSuccess.observe(viewLifecycleOwner) {
            // 校验数据
            mainViewModel.setRoomboxInfo(it)
            if (!mainViewModel.isVideoSourceValid()) {
                val throwable = RoomBoxException(
                    RoomBoxCodeEnum.FAILURE_REQUEST_VIDEO_RESOURCE.code,
                    RoomBoxCodeEnum.FAILURE_REQUEST_VIDEO_RESOURCE.msg
                )
                onRequestRoomInfoError(
                    RoomBoxErrorInfoBean(
                        throwable,
                        RoomBoxCodeEnum.FAILURE_REQUEST_VIDEO_RESOURCE.msg
                    )
                )
            } else {
                play()
            }
        }
    }

    /**
     * Builds the dialog text. A RoomBoxException gives its message followed by its code in
     * parentheses, so msg Failed with code 1001 becomes Failed(1001). A null bean or any other
     * throwable falls back to the fixed text.
     */
    private fun onRequestRoomInfoError(roomBoxErrorInfo: RoomBoxErrorInfoBean?) {
        val throwable = roomBoxErrorInfo?.throwable
        if (throwable is RoomBoxException) {
            showWarnDialog(throwable.msg + "(" + throwable.code + ")")
        } else {
            showWarnDialog("获取视频资源地址失败")
        }
    }

    /**
     * Shows a RoomboxWarnView over the player. Confirming it finishes the host only when the host
     * is RoomBoxPlaybackActivity. The builder result is cast to IAlertView to reach show.
     */
    private fun showWarnDialog(message: String) {
        (RoomboxWarnView.Builder()
            .setContent(message)
            .setOnConfirmListener(object : RoomboxWarnView.OnConfirmClickListener {
                override fun onConfirm() {
                    // 关闭当前页
                    if (activity is RoomBoxPlaybackActivity) {
                        activity?.finish()
                    }
                }
            })
            .create(requireContext()) as IAlertView)
            .show(mBinding.player, true)
    }

    /**
     * 初始化播放器
     */
    private fun initPlayer() {
        // This observer is attached to the fragment's lifecycle, not the view's, and onDestroyView
        // removes it.
        mBinding.player.zenlaRelClassStateObserver?.let {
            lifecycle.addObserver(it)
        }
        // These callbacks are how the player hands playback progress back to this page for
        // logging, saving and reporting.
        mBinding.player.setActionListener(object : XDFRoomboxPlayer.ActionListener {
            /**
             * 打印上报日志的日志
             * @param upLogData 要上报的进度
             */
            override fun logUp(upLogData: MutableList<Int>): Boolean {
                // 打印上报日志
                val map = ArrayMap<String, String>()
                // The map holds a millisecond timestamp, the record list as JSON and last_offset
                // in whole seconds. The offline key is added only for local video. After
                // reporting, both position forms are saved and the method returns true.
                map["ts"] = System.currentTimeMillis().toString()
                map["record"] = RoomBoxGsonUtils.toJson(upLogData)
                map["last_offset"] = ((mBinding.player.currentPosition / 1000).toString())
                // 离线播放标识
                if (mainViewModel.isLocalVideo()) {
                    map["offline"] = "1"
                }
                RoomBoxLog.ii("record report:" + RoomBoxGsonUtils.toJson(map))
                RoomboxReport.report("RB1000", map)
                // 保存上报数据
                mainViewModel.savePosition(mBinding.player.context, mBinding.player.currentPosition)
                mainViewModel.saveMaxPosition(
                    mBinding.player.context,
                    upLogData
                )
                return true
            }


            // Null or empty input returns false and sends nothing. Otherwise only the last element
            // is sent, so [60, 120, 180] reports 180. The method returns true without waiting for
            // the report to finish.
            override fun logUp1Minute(upLogData: MutableList<Int>?): Boolean {
                if (upLogData.isNullOrEmpty()) {
                    return false
                }
                val lastPosition = upLogData.lastOrNull() ?: return false
                mainViewModel.reportPlaybackJava(lastPosition, listener = object : ReportListener {
                    override fun onSuccess() {
                        RoomBoxLog.ii("被动上报进度成功")

                    }

                    override fun onFailure(errorCode: Int, errorMessage: String?) {
                        RoomBoxLog.ii("被动上报进度失败($errorCode, $errorMessage)")
                    }
                })
                return true
            }
            /**
             * 告诉页面主动上报进度
             * @param listener 上报进度的结果监听器
             */
            override fun logUpActive(listener: XDFRoomboxPlayer.LogUpListener?) {
                mainViewModel.saveMaxPosition(
                    mBinding.player.context,
                    mutableListOf((mBinding.player.currentPosition / 1000).toInt())
                )
                mainViewModel.reportMaxPlayback(object : ReportListener {
                    override fun onSuccess() {
                        listener?.onSuccess()
                        RoomBoxLog.ii("主动上报进度成功")
                    }

                    override fun onFailure(errorCode: Int, errorMessage: String?) {
                        listener?.onFailure(errorCode, errorMessage)
                        RoomBoxLog.ii("主动上报进度失败($errorCode, $errorMessage)")
                    }

                    override fun onDisableReport() {
                        listener?.onDisableReport()
                        RoomBoxLog.ii("主动上报功能关闭")
                    }
                })
            }
        })
        // Each setter returns the player so the calls can be chained, and play() runs only after
        // the whole chain has been applied.
        mBinding.player.setNetChangeListener(true)
            .setEventLogConfig(mainViewModel.getEventLogConfig())
            .setReportHeaderData(mainViewModel.getHeaderData())
            .setMode(mainViewModel.mode)
            .setBizType(mainViewModel.mBizType)
            // 录制视频相关设置
            .setRecordConfig(mainViewModel.recordConfig)
            .setOfflineMode(mainViewModel.isLocalVideo())
            .onPrepared(object : XDFRoomboxPlayer.OnPreparedListener {
                override fun onPrepared() {
                    // 暂不处理
                }
            })

            .onComplete {
                // 暂不处理
            }
            .onInfo { what, extra ->
                // 暂不处理
            }
            .onError(object : XDFRoomboxPlayer.OnErrorListener {
                override fun onError(code: String?, errorMsg: String?) {
                    // On a CDN auth failure, a new playback URL is requested only while
                    // cdnRetryCount is below 1. The result arrives at the getVideoUrlSuccess or
                    // getVideoUrlError observer.
                    if (CdnValidChecker.isCdnAuthFail(code)) {
                        if (mBinding.player.cdnRetryCount < 1) {
                            // 鉴权失败 只重试一次
                            mainViewModel.getPlaybackUrl()
                        }
                    }
                }

            })


            .onSnapShot(object : IPlayer.OnSnapShotListener {
                // A non-null bitmap goes to saveBitmap2Gallery together with the storage launcher
                // and the save listener. A null bitmap shows the failure toast directly.
                override fun onSnapShot(bitmap: Bitmap?) {
                    if (bitmap != null) {
                        RoomBoxScreenShotUtil.saveBitmap2Gallery(
                            bitmap,
                            this@RoomboxPlaybackFragment,
                            launcher,
                            onScreenShotSaveListener
                        )
                    } else {
                        InternalPlayerToast.showToast(
                            context!!,
                            "截图保存失败，请开启相册权限",
                            mBinding.player,
                        )
                    }
                }
            })
            .onWebViewPermission(object : XDFRoomboxPlayer.OnWebViewPermissionListener {
                // A request that includes video capture is stored in webViewPermissionRequest and
                // triggers the camera prompt, and webViewPermissionLauncher later grants or denies
                // it. Other requests are denied. A request with null resources returns without
                // being granted or denied.
                override fun onPermissionRequest(request: PermissionRequest?) {
                    // 刚开始是相机权限,如后续需要其他权限请移除
                    request?.apply {
                        val requestResources = this.resources ?: return
                        if (requestResources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                            webViewPermissionRequest = this
                            webViewPermissionLauncher.launch(arrayOf(android.Manifest.permission.CAMERA))
                        } else {
                            request.deny()
                        }
                    }
                }
            })
            .setTitle(mainViewModel.title)
            .setClassRoomIdAndUserId(
                mainViewModel.classRoomId,
                mainViewModel.uid,
                mainViewModel.nickName
            )
        play()
    }

    /**
     * Starts the current video source, then seeks to the locally saved position, passing the same
     * value as both the target and the default seek time.
     */
    private fun play() {
        mBinding.player.play(mainViewModel.getVideoSource())
        val position = mainViewModel.getLocalPosition(requireContext())
        mBinding.player.seekToDelayByLocal(position, isInvisibleMask = false, defaultSeekTime = position)
    }

    /**
     * Does nothing before the view exists; after that, the player handles the back press.
     */
    fun onBackPressed() {
        if (isViewInitialized) {
            mBinding.player.onBackPressed()
        }
    }

    /**
     * 分屏接口
     */
    fun playInMultiWindowMode(inMultiWindowMode: Boolean) {
        if (isViewInitialized) {
            mBinding.player.playInMultiWindowMode(inMultiWindowMode)
        }
    }

    /**
     * The stored bitmap is what launcher saves once storage permission is granted.
     */
    fun saveTempBitmap(bitmap: Bitmap) {
        this.tempSnapShot = bitmap
    }

    fun surfaceViewBringToFront() {
        mBinding.player.surfaceViewBringToFront()
    }

    /**
     * 申请读写权限对应的contract
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) {
        // registerForActivityResult runs as a property initializer, which happens before the
        // fragment is created, as the API requires. The callback returns early if the fragment is
        // no longer attached to an activity.
        if (activity == null) {
            return@registerForActivityResult
        }
        // Granting the storage permission is enough on its own. On API 34 and above, partial media
        // access through READ_MEDIA_VISUAL_USER_SELECTED also counts, so storage denied but
        // partial access granted still saves the image.
        var writePermissionGranted = it[RoomBoxScreenShotUtil.STORAGE_PERMISSION] ?: false
        if (!writePermissionGranted) {
            // api 34 应该对这个权限进行授权
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val partialPermissionGranted =
                    it[Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED] ?: false
                writePermissionGranted = writePermissionGranted || partialPermissionGranted
            }
        }
        if (writePermissionGranted) {
            // 申请权限成功，保存截图
            RoomBoxScreenShotUtil.saveImage(tempSnapShot, activity!!, onScreenShotSaveListener)
            return@registerForActivityResult
        }
        // When the system would no longer show a rationale for the storage permission, the user is
        // sent to the app's settings page instead.
        if (!RoomBoxPermissionUtil.getInstance().shouldShowRequestPermissionRationale(activity, RoomBoxScreenShotUtil.STORAGE_PERMISSION)) {
            // 如果是来禁止, 再次跳转权限管理
            RoomBoxUtils.toSelfSetting(RoomBoxUtils.getApp()!!)
        }
    }

    // 保存图片监听
    val onScreenShotSaveListener =
        object : RoomBoxScreenShotUtil.OnScreenShotSaveListener {
            // Both callbacks use requireContext, which throws IllegalStateException if the
            // fragment has been detached by the time the save finishes.
            override fun onScreenShotSaveSuccess() {
                InternalPlayerToast.showToast(
                    requireContext(),
                    "截图已保存至相册",
                    mBinding.player,
                    PlayerToastType.TYPE_SUCCESS
                )
            }

            override fun onScreenShotSaveFailed() {
                InternalPlayerToast.showToast(
                    requireContext(),
                    "截图保存失败，请开启相册权限",
                    mBinding.player,
                    PlayerToastType.TYPE_ERROR
                )
            }
        }

    // WebView相机权限请求
    private val webViewPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) {
        // The camera result is applied to the stored WebView request. A missing CAMERA entry
        // counts as denied.
        if (activity == null) {
            return@registerForActivityResult
        }
        val grant = (it[Manifest.permission.CAMERA] ?: false)
        if (grant) {
            webViewPermissionRequest?.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        } else {
            webViewPermissionRequest?.deny()
        }
    }

    /**
     * getInstance packs its parameters into the fragment arguments, which
     * mainViewModel.parseIntent reads in onCreateView.
     */
    companion object {
        /**
         * @param title 页面标题
         * @param url 地址
         * @param listener 监听器
         */
        @JvmStatic
        fun getInstance(
            title: String?,
            url: String?,
            classRoomId: Long?,
            uid: Long?,
            listener: IXDFRoomIJKListener?,
            nickName: String?,
            mIsLocal: Boolean?,
            mode: Int = 0
        ): RoomboxPlaybackFragment {
            val args = Bundle()
            val fragment = RoomboxPlaybackFragment()
            args.putString("TITLE", title)
            args.putString("URL", url)
            // A null classRoomId, uid or mIsLocal leaves its key out of the bundle instead of
            // storing a default value.
            classRoomId?.let {
                args.putLong("CLASSROOMID", it)
            }
            uid?.let {
                args.putLong("UID", it)
            }
            // The cast means a non-null listener that does not implement Parcelable throws
            // ClassCastException here.
            args.putParcelable("object_listener", listener as Parcelable?)
            args.putString("NICK_NAME", nickName)
            mIsLocal?.let {
                args.putBoolean("is_local", it)
            }
            // MODE is always written, using 0 when the caller gives no mode.
            args.putInt("MODE", mode)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This override and the ones below only wrap the superclass call in ActivityInfo and VdsAgent
     * hooks and leave the fragment's own behavior unchanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInfo.startCreateFragment(activity, this)
        super.onCreate(savedInstanceState)
        ActivityInfo.endCreateFragment(activity, this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        ActivityInfo.startOnHiddenChanged(activity, this, hidden)
        super.onHiddenChanged(hidden)
        VdsAgent.onFragmentHiddenChanged(this, hidden)
        ActivityInfo.endOnHiddenChanged(activity, this, hidden)
    }

    override fun onStart() {
        ActivityInfo.startOnStartFragment(activity, this)
        super.onStart()
        ActivityInfo.endOnStartFragment(activity, this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ActivityInfo.startUserVisibleHint(activity, this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser)
        ActivityInfo.endUserVisibleHint(activity, this, isVisibleToUser)
    }
}
