/*
 * Holds the state of one playback session and publishes results to the UI through LiveData fields.
 * parseIntent must run first: it reads the launch Bundle, builds the SharedPreferences keys, sets
 * the global RoomBoxConstants and loads the stored max position. The repository calls then post
 * note lists, watched ranges, lecture info, video config and the cloud room info into their
 * LiveData fields. setRoomboxInfo takes that room info, picks record or playback mode, sets url,
 * vid and title, and builds the PlaybackSlsInfo that reportPlaybackJava needs. Progress is saved
 * per uid#classRoomId, and the max position can only grow.
 */
package com.briralin.playback.vm

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.drasato.roombox.player.bean.ReportHeaderData
import cn.drasato.roombox.player.bean.VideoSource

import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import com.log.RoomBoxLog
import com.log.sls.RoomboxSlsLog
import com.report.log.RoomboxReport
import com.report.log.data.PlaybackSlsInfo
import com.briralin.baselibrary.net.RoomBoxBaseObserver
import com.briralin.baselibrary.net.RoomBoxException
import com.briralin.config.RoomBoxFunctionConfig
import com.briralin.configcenter.RoomBoxConfigConstants
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.configcenter.configapi.RoomBoxConfigRepository
import com.briralin.configcenter.configapi.model.RoomBoxErrorInfoBean
import com.briralin.configcenter.configapi.model.RoomBoxInfoBean
import com.briralin.configcenter.configapi.model.RoomBoxPlayerAuthInfo
import com.briralin.gson.JsonObject
import com.briralin.playback.RoomBoxPlayback
import com.briralin.playback.http.RoomBoxPlayerRepository
import com.briralin.playback.mediaplayer.IXDFRoomIJKListener
import com.briralin.playback.model.RecordConfig
import com.briralin.playback.model.RoomBoxKnowledgeModel
import com.briralin.playback.model.RoomBoxLectureModel
import com.briralin.playback.model.RoomBoxNoteListModel
import com.briralin.playback.model.RoomBoxPlayRecordModel
import com.briralin.playback.model.RoomBoxPracticeUnionModel
import com.briralin.playback.model.RoomBoxQuestionModel
import com.briralin.playback.model.RoomBoxVideoConfigModel
import com.briralin.playback.model.RoomboxBizType
import com.briralin.playback.model.RoomboxExternalQuestionModel
import com.briralin.playback.utils.RoomBoxPlaybackSpUtils
import com.briralin.tools.RoomBoxDeviceInfoUtils
import com.briralin.tools.RoomBoxExtendUtils
import com.briralin.tools.RoomBoxUtils

import okhttp3.internal.toLongOrDefault

import org.json.JSONException
import org.json.JSONObject

import roomboxretrofit2.HttpException

/**
 * Every request and cache method reads classRoomId, uid or the cache keys, which stay zero or
 * empty until parseIntent has run.
 */
class MainViewModel : ViewModel() {

    /**
     * Stays null until setRoomboxInfo finds media ids; getVideoSource passes it alongside url.
     */
    private var vid: String? = null

    private val tag = "MainViewModel"

    //课堂标题
    var title = ""
    /**
     * Starts as the Bundle value and may be replaced by setRoomboxInfo; exitPage hands the final
     * value to the listener.
     */
    private var url = ""
    var uid: Long = 0L
    var nickName = ""
    var classRoomId = 0L
    /**
     * For uid 42 and room 7 the keys are "42#7" and "42#7#maxPosition".
     */
    private var cacheKey = ""
    private var maxPositionCacheKey = ""
    private var listener:IXDFRoomIJKListener?=null
    /**
     * Loaded from preferences in parseIntent and only ever raised by saveMaxPosition.
     */
    private var localMaxPosition = 0
    private var mIsLocal = false
    var mode = 0
    //sls打点信息
    var playbackSlsInfo: PlaybackSlsInfo? = null

    /**
     * The same map instance goes into every PlaybackSlsInfo built here, so initSlsBaseInfo's clear
     * and refill also change what earlier infos hold.
     */
    private val mBaseInfoMap = mutableMapOf<String,String>()

    var recordConfig: RecordConfig? = null
    var mBizType = RoomboxBizType.PLAYBACK

    /**视频连接是否失效，转云端请求视频地址*/
    val localUrlInvalid = MutableLiveData<Boolean>()

    /**知识点列表*/
    val knowledgePoint = MutableLiveData<List<RoomBoxKnowledgeModel>>()

    /**题卡列表*/
    var answerSheet = MutableLiveData<List<RoomBoxQuestionModel>>()

    /**外部题目列表*/
    var externalData = MutableLiveData<List<RoomboxExternalQuestionModel>>()

    /** 成片试题 */
    var practiceUnionData = MutableLiveData<List<RoomBoxPracticeUnionModel>>()

    /**打点列表*/
    var videoWatchData = MutableLiveData<List<Int>>()
    /**
     * In milliseconds, and only posted when the server's last position is above zero.
     */
    var videoRemotePosition = MutableLiveData<Long>()

    /**课程信息*/
    var lectureData = MutableLiveData<RoomBoxLectureModel>()

    //云端地址请求错误回调
    var getVideoUrlError = MutableLiveData<RoomBoxErrorInfoBean>()

    //云端地址正常回调
    var getVideoUrlSuccess = MutableLiveData<RoomBoxInfoBean>()

    //视频播放相关配置
    var videoConfig = MutableLiveData<RoomBoxVideoConfigModel>()

    fun parseIntent(bundle: Bundle) {
        title = bundle.getString("TITLE","")
        url = bundle.getString("URL","")
        classRoomId = bundle.getLong("CLASSROOMID", 0L)
        uid = bundle.getLong("UID", 0L)
        listener = bundle.getParcelable("object_listener")
        nickName = bundle.getString("NICK_NAME","")
        mIsLocal = bundle.getBoolean("is_local", false)
        mode = bundle.getInt("MODE", 0)
        // Built after uid and classRoomId are read, so both keys carry this session's ids.
        cacheKey = "$uid#${classRoomId}"
        maxPositionCacheKey = "$uid#${classRoomId}#maxPosition"
        // Must come before getMaxPosition so that the globals match this session.
        setConstants()
        //先获取本地最大进度
        localMaxPosition = getMaxPosition()
    }

    /**
     * Builds the info only from the global constants and puts the classroom id in both id slots,
     * unlike setupPlaybackSls, which may use the server's ids.
     */
    fun logEnterPlayback() {
        playbackSlsInfo = PlaybackSlsInfo(RoomBoxConstants.uid.toString(),
            RoomBoxConstants.cid.toString(),
            RoomBoxConstants.cid.toString(),
            RoomBoxConstants.organizationId,
            RoomBoxConstants.userRole.toString(),
            RoomBoxPlayback.mBizCode,
            mBaseInfoMap
        ).also {
            RoomboxReport.enterPlayback(it)
        }
        RoomBoxLog.enterPlayback(classRoomId.toString(),uid.toString())
        RoomBoxLog.ii("device info: ${RoomboxSlsLog.commonLog.toString()}")
    }

    /**
     * userRole stays at 3 until setRoomboxInfo overwrites it with a server roleId.
     */
    private fun setConstants(){
        RoomBoxConstants.cid = classRoomId
        RoomBoxConstants.uid = uid
        RoomBoxConstants.userRole = 3
    }

    private fun checkUrl(): Boolean {
        return url.isNotBlank()
    }

    /**
     * Only checks that url is non-blank; it does not check that the file or link exists.
     */
    fun isLocalUrlValid(): Boolean {
        return checkUrl()
    }

    fun isLocalVideo():Boolean{
        return mIsLocal
    }

    fun getVideoSource():VideoSource{
        return VideoSource(url, vid, "").apply {
            setVideoInfo(RoomBoxPlayerAuthInfo.appId, RoomBoxPlayerAuthInfo.appSecret,
                RoomBoxPlayerAuthInfo.vodAddr, RoomBoxPlayerAuthInfo.domainList)
        }
    }

    /**
     * Passes if either url or vid is present; unlike checkUrl, a url of only spaces counts here.
     */
    fun isVideoSourceValid():Boolean{
        return !TextUtils.isEmpty(url) || !TextUtils.isEmpty(vid)
    }

    fun getLocalPosition(context: Context):Long{
        val recordPosition = RoomBoxPlaybackSpUtils.get(context, cacheKey, "0")
        RoomBoxLog.ii("get the play local record position is $recordPosition")
        // The position is stored as a string, so a missing or unparsable value gives 0.
        return recordPosition?.toLongOrDefault(0) ?: 0L
    }

    fun getMaxPosition():Int{
        // Uses the application context so parseIntent can call it without a Context argument.
        val max = RoomBoxPlaybackSpUtils.get(RoomBoxUtils.getApp(), maxPositionCacheKey, "0")
        RoomBoxLog.ii("get the play local record max position is $max")
        return max?.toIntOrNull()?:0
    }

    fun getNodeList(){
        RoomBoxPlayerRepository.getVideoNoteList(classRoomId.toInt(),object : RoomBoxBaseObserver<RoomBoxNoteListModel?>(){
            override fun onFailure(e: Throwable, errorMsg: String) {
                Log.e(tag, errorMsg)
            }

            override fun onSuccess(data: RoomBoxNoteListModel?) {
                // A null body leaves all four lists unchanged.
                if (data != null) {
                    // Each list falls back to empty, so observers still get a value when the
                    // server leaves out a list.
                    knowledgePoint.value = data.noteList ?: emptyList()
                    answerSheet.value = data.quizList ?: emptyList()
                    externalData.value = data.externalQuestionList ?: emptyList()
                    practiceUnionData.value = data.practiceUnion ?: emptyList()
                }
            }

        })
    }

    fun getVideoPlayRecord(){
        RoomBoxPlayerRepository.getVideoPlayRecord(classRoomId.toInt(),object : RoomBoxBaseObserver<RoomBoxPlayRecordModel?>(){
            override fun onFailure(e: Throwable, errorMsg: String) {
                Log.e(tag, errorMsg)
            }

            override fun onSuccess(data: RoomBoxPlayRecordModel?) {
                Log.e(tag, data?.record.toString())
                // Turns the ranges into single seconds, for example [[10,13],[20,21]] gives
                // [10,11,12,20]; entries without exactly two values, or with start not below end,
                // add nothing.
                if (data != null && data.record != null && data.record?.isNotEmpty() == true) {
                    val list = ArrayList<Int>()
                    // each record entry is a [start, end) range of watched seconds
                    for (range in data.record!!) {
                        if (range.size == 2) {
                            for (watched in range[0] until range[1]) {
                                list.add(watched)
                            }
                        }
                    }

                    videoWatchData.value = list

                    if (data.last > 0) {
                        // The server's last is in seconds, so 95 becomes 95000 ms.
                        videoRemotePosition.value = (data.last * 1000).toLong()
                    }
                    RoomBoxLog.ii("get the play remote record position is ${(data.last * 1000)}")

                }
            }

        })
    }

    fun getLectureInfo(){
        RoomBoxPlayerRepository.getLectureInfo(classRoomId,object : RoomBoxBaseObserver<RoomBoxLectureModel?>(){
            override fun onFailure(e: Throwable, errorMsg: String) {
                Log.e(tag, errorMsg)
            }

            override fun onSuccess(data: RoomBoxLectureModel?) {
                if (data != null) {
                    lectureData.value = data
                }
            }

        })
    }


    /**
     * 获取播放相关配置
     */
    fun requestVideoConfig(){
        RoomBoxPlayerRepository.getVideoConfig(classRoomId, object : RoomBoxBaseObserver<RoomBoxVideoConfigModel?>() {

            override fun onSuccess(data: RoomBoxVideoConfigModel?) {
                // A null body or a failure leaves videoConfig unset, and reportPlaybackJava then
                // skips automatic reports.
                if (data != null)videoConfig.value = data
            }

            override fun onFailure(e: Throwable, errorMsg: String) {

            }
        })
    }

    fun setRoomboxInfo(it: RoomBoxInfoBean){
        // templateId 100 or 101 gives RECORD; any other value, or a missing playback, gives
        // PLAYBACK.
        mBizType = if (it.playback?.templateId == 100) {
            RoomboxBizType.RECORD
        } else if (it.playback?.templateId == 101) {
            RoomboxBizType.RECORD
        } else {
            RoomboxBizType.PLAYBACK
        }

        if (mBizType == RoomboxBizType.RECORD) {
            url = it.playback?.recordedMedia?.url ?: ""
            title = it.playback?.recordedMedia?.name ?: ""
            it.playback?.recordedMedia?.let { media ->
                val trial = if (it.playback?.roleId == RoomBoxRole.Visitor.value)(media.trialDuration ?: 0L) else 0L
                recordConfig = RecordConfig(
                    trial,
                    media.allowFastForward?:true
                )
            }

        } else {
            // Only the first playback url is used; with none, the url from the Bundle is kept, but
            // the title is always replaced.
            if (!it.playback?.videoUrl.isNullOrEmpty()) {
                url = it.playback?.videoUrl?.get(0) ?: ""
            }
            title = it.playback?.name ?: ""
        }
        // Takes the first media id; an empty list keeps the earlier vid.
        if (!it.playback?.mediaIds.isNullOrEmpty()) {
            vid = it.playback?.mediaIds?.get(0) ?: ""
        }
        // A server roleId overrides the global role; without one the current role stays.
        RoomBoxConstants.userRole = it.playback?.roleId ?: RoomBoxConstants.userRole
        // Runs last so that the SLS info sees the updated role.
        setupPlaybackSls(it)
    }

    private fun setupPlaybackSls(it: RoomBoxInfoBean) {
        initSlsBaseInfo(it.playback?.baseInfo)
        // A classroom or main id that is null or 0 falls back to the global cid.
        val playbackCid = it.playback?.classroomId.takeIf {
            it != 0L
        } ?: RoomBoxConstants.cid
        val playbackMainId = it.playback?.mainId.takeIf {
            it != 0L
        } ?: RoomBoxConstants.cid

        playbackSlsInfo = PlaybackSlsInfo(RoomBoxConstants.uid.toString(),
            playbackCid.toString(),
            playbackMainId.toString(),
            RoomBoxConstants.organizationId,
            RoomBoxConstants.userRole.toString(),
            RoomBoxPlayback.mBizCode,
            mBaseInfoMap
        ).also {
            // Sends the enter-playback report again with the ids from the server.
            RoomboxReport.enterPlayback(it)
        }

    }

    private fun initSlsBaseInfo(baseInfo: String?) {
        // The map is cleared before the null check, so a null baseInfo leaves it empty rather than
        // holding the previous entries.
        RoomBoxConstants.baseInfo = baseInfo
        mBaseInfoMap.clear()

        if (baseInfo == null) return

        // Base64 text is decoded as UTF-8 JSON, and each top-level key is read with optString.
        // Keys or values that are empty are dropped. The map is filled only after the whole parse
        // succeeds, so a JSON error leaves it empty.
        val infoDecode = Base64.decode(baseInfo, Base64.DEFAULT)
        val infoString = String(infoDecode, Charsets.UTF_8)
        try {
            val jsonInfo = JSONObject(infoString)
            val map = mutableMapOf<String, String>()
            val keys = jsonInfo.keys()
            for (key in keys) {
                val value = jsonInfo.optString(key)
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    map[key] = value
                }
            }
            mBaseInfoMap.putAll(map)
        } catch (e: JSONException) {
        }

    }

    fun savePosition(context: Context,currentPosition:Long){

        // Overwrites the stored position for this uid and room.
        RoomBoxPlaybackSpUtils.put(context, cacheKey, "$currentPosition")
    }

    /**
     * With a stored 120 and upLogData [130,125], 130 is saved. An empty list compares with
     * Int.MIN_VALUE and keeps 120 but still writes it. A null list writes nothing.
     */
    fun saveMaxPosition(context: Context, upLogData: List<Int>?) {
        upLogData?.let {
            localMaxPosition =
                localMaxPosition.coerceAtLeast(it.maxOrNull() ?: Int.MIN_VALUE)
            RoomBoxPlaybackSpUtils.put(context, maxPositionCacheKey, "$localMaxPosition")
        }
    }

    /**退出课堂*/
    fun exitPage(){
        // The exit reports go first, then the listener gets url and classRoomId; clearing it means
        // a later call notifies no one.
        RoomboxReport.exitPlayback()
        RoomBoxLog.exitPlayback()
        listener?.leaveComplete(url,classRoomId)
        listener = null
    }

    /**获取事件统计信息打点配置*/
    fun getEventLogConfig(): String {
        try {
            val jsonObject = JsonObject()
            // Produces {"env":1} in the test environment and {"env":2} otherwise, or an empty
            // string if building it throws.
            val env = if (RoomBoxConfigManager.isTestEnv()) 1 else 2
            jsonObject.addProperty("env", env)

            return jsonObject.toString()
        } catch (e: Exception) {

        }
        return ""
    }

    /**获取标准接口公共参数*/
    fun getHeaderData(): ReportHeaderData {
        // Uses this model's uid and puts classRoomId in two slots, whereas the SLS info reads the
        // global constants.
        return ReportHeaderData(
            RoomBoxDeviceInfoUtils.getAppVersionName(),
            RoomBoxExtendUtils.roomBoxSdkVersionName,
            uid.toString(),
            "3",
            classRoomId.toString(),
            classRoomId.toString(),
            "",
            RoomBoxConstants.organizationId,
            ""
        )
    }

    /**请求视频云端地址*/
    fun getPlaybackUrl(){
        // On success the posted RoomBoxInfoBean is the type setRoomboxInfo takes; failures post
        // the throwable together with its message.
        RoomBoxConfigRepository.getRoomBoxInfo(
            classRoomId.toString(),
            RoomBoxConfigConstants.Module.Playback.value,
            object : RoomBoxBaseObserver<RoomBoxInfoBean>() {
                override fun onFailure(e: Throwable, errorMsg: String) {
                    getVideoUrlError.setValue(
                        RoomBoxErrorInfoBean(
                            e,
                            errorMsg
                        )
                    )
                }

                override fun onSuccess(data: RoomBoxInfoBean) {
                    getVideoUrlSuccess.setValue(data)
                }
            })
    }

    /**播放进度上传*/
    fun reportPlaybackJava(currentPosition:Int,isAuto:Boolean = true,listener:ReportListener?=null){

        //功能开关关闭
        if (!RoomBoxFunctionConfig.RoomBoxFunction.PlaybackJavaReport.value) {
            // With the switch off the listener hears onDisableReport, and no other check runs.
            listener?.onDisableReport()
            return
        }

        //自动上传需要视频配置允许
        if (isAuto && videoConfig.value?.getNeedReportPlayBack() != true) return

        // Without playbackSlsInfo nothing is sent and the listener is never called.
        playbackSlsInfo?.let {
            RoomBoxPlayerRepository.reportPlayback(
                it,
                currentPosition,
                isLocalVideo(),
                isAuto,
                object : RoomBoxBaseObserver<Any>() {
                    override fun onFailure(e: Throwable, errorMsg: String) {

                        // The reported code is the RoomBoxException code, the HTTP status, or 0
                        // for any other error.
                        if (e is RoomBoxException) {
                            listener?.onFailure(e.code, errorMsg)
                        } else if (e is HttpException) {
                            listener?.onFailure(e.code(), errorMsg)
                        } else {
                            listener?.onFailure(0, errorMsg)
                        }

                    }

                    override fun onSuccess(data: Any) {
                        listener?.onSuccess()
                    }
                })
        }

    }

    /**最大播放进度上传*/
    fun reportMaxPlayback(listener:ReportListener?=null){
        // Sends as a manual report, so it skips the video-config check, but it still needs the
        // switch on and playbackSlsInfo set.
        reportPlaybackJava(localMaxPosition,false,listener)
    }
}
