/*
 * Keeps the user's IM class and room membership in line with whether they should be in class,
 * reacting to app lifecycle events and connection events. safeEnterClassAndRoom stores the
 * credentials and class parameters, then either initializes the engine or switches user and
 * reconnects. The ConnectionListener registered on the first call then enters the class and its
 * room on every successful connect while the state says in-class. Entering posts a class enter and
 * then a room enter, retrying on non-OK replies, and a successful class enter starts periodic
 * active reports on a shared Timer. Results reach callers through ClassAndRoomLiveData observers,
 * registered per lifecycle owner or kept forever under a timestamp key.
 */
package com.briralin.im.manager

import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import com.log.RoomBoxLog
import com.log.writer.Level
import com.log.writer.LogWriter
import com.briralin.im.IMConstants
import com.briralin.im.RoomBoxIMEngine
import com.briralin.im.builder.ConnectionListenerBuilder
import com.briralin.im.builder.InitListenerBuilder
import com.briralin.sdk.im_proxy.galaxy_class_v1.ClassV1Tcp
import com.briralin.sdk.im_proxy.galaxy_class_v1.RoomBoxIMClassV1Request
import com.briralin.sdk.im_proxy.galaxy_room_v1.RoomBoxIMRoomV1Request
import com.briralin.sdk.im_proxy.galaxy_room_v1.RoomV1Tcp

import java.net.HttpURLConnection
import java.util.Timer
import java.util.TimerTask

/**
 * A singleton, so every caller shares one state, one stored credential set, one pending enter
 * sequence and one active-report task.
 */
object RoomBoxIMClassStateObserver : LifecycleObserver {

    /**
     * onForeground and onBackground only move between the two Life states. The Artificial states
     * are left alone by them, so an explicit exit is not undone by coming back to the foreground.
     */
    enum class IMState {
        NotInit, //未初始化
        OutClassLife,//初始化之后的 非入课堂
        OutClassArtificial,//初始化之后 手动退出
        InClassLife,//初始化之后的 入课堂
        InClassArtificial//初始化之后 手动进入课堂
    }

    /**
     * Forwards each exit reply to the builder's callback; when the posted value is null, both
     * arguments are null.
     */
    class ExitRep(val builder: RoomBoxClassHandlerBuilder) : Observer<ClassAndRoomLiveData.ExitReply?> {
        override fun onChanged(it: ClassAndRoomLiveData.ExitReply?) {

            builder.mExitClassAndRoom?.invoke(it?.classRep, it?.roomRep)
        }
    }

    class EnterRep(val builder: RoomBoxClassHandlerBuilder) : Observer<ClassAndRoomLiveData.EnterReply?> {
        override fun onChanged(it: ClassAndRoomLiveData.EnterReply?) {

            builder.mEnterClassAndRoom?.invoke(it?.classRep, it?.roomRep)
        }
    }

    /**
     * Enters the class and its room each time the connection succeeds while the user is meant to
     * be in class, so a reconnect puts the user back in class. l gets the enter replies.
     */
    class ConnectionListener(
        val l: ((ClassV1Tcp.PostEnterReply, RoomV1Tcp.PostEnterReply) -> Unit)? = null
    ) : (ConnectionListenerBuilder) -> Unit {
        /**
         * connectSuccess fires on every successful connect, including those after resumeConnect
         * and forceReconnect. That is how entering happens after foregrounding or a user change.
         */
        override fun invoke(builder: ConnectionListenerBuilder) {
            builder.connectSuccess { _, _, _, _ ->
                if (mIMState == IMState.InClassLife || mIMState == IMState.InClassArtificial) {
                    // Reads mClassId and mCusData at connect time, so the latest stored values
                    // apply. l is the one captured when the listener was created on the first
                    // init.
                    mClassId?.let { enterClassAndRoom(it, mCusData, l = l) }
                }
            }
        }
    }

    /**
     * Total class-enter posts for one sequence, counting the first. retryCount drops by one per
     * non-OK class or room reply, and a failure at count 1 is not retried, so 10 allows up to 10
     * class-enter posts.
     */
    private const val ENTER_CLASS_RETRY_COUNT = 10
    private const val EXIT_CLASS_RETRY_COUNT = 10
    /**
     * One Timer thread runs the active reports; mTask is cancelled before each replacement, so
     * only the newest task keeps repeating.
     */
    private val mTimer = Timer()
    /**
     * Filled by safeEnterClassAndRoom and reused by reconnect entering, safeFixRoom and the active
     * report body.
     */
    private var mClassId: String? = null
    private var mAppId: String? = null
    private var mBaseAuth: String? = null
    private var mLbsServerReqUrl: String? = null
    private var mToken: String? = null
    private var mUid: String? = null
    private var mUserStatus: Int? = null
    private var mCusData: String? = null

    private var mTask: TimerTask? = null
    /**
     * Only the sequence held here may progress. Nulling or replacing it makes in-flight callbacks
     * of older sequences stop at their identity checks.
     */
    private var mEnterClassTask: EnterClassTask? = null

    var mIMState: IMState = IMState.NotInit

    /**
     * retryCount is mutated in place across retries. The stale checks compare by identity (!==),
     * so data-class equality plays no part.
     */
    private data class EnterClassTask(
        val classId: String,
        val cusData: String? = null,
        var retryCount: Int = ENTER_CLASS_RETRY_COUNT,
        val l: ((ClassV1Tcp.PostEnterReply, RoomV1Tcp.PostEnterReply) -> Unit)? = null
    )

    val mClassStateLiveData = ClassAndRoomLiveData()

    /**
     * Keys are the values returned by addClassAndRoomStateObserveForever; each maps to that
     * registration's enter and exit observers.
     */
    val mHashMap: HashMap<Long, Pair<EnterRep, ExitRep>> = hashMapOf()

    /**
     * Runs once, on first access to the object, so the flag is set as soon as anything touches
     * this observer.
     */
    init {
        IMConstants.USE_IM_CLASS_STATE_OBSERVER = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onForeground() {
        // resumeConnect leads to connectSuccess, which re-enters because the state is InClassLife
        // again.
        if (mIMState == IMState.OutClassLife) {
            mIMState = IMState.InClassLife
            RoomBoxIMEngine.resumeConnect()
            RoomBoxLog.i("im_tag", "im-onForeground")
            LogWriter.w("im reconnecting for applicationDidBecomeActive", Level.INFO.level)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onBackground() {
        if (mIMState == IMState.InClassLife) {
            mIMState = IMState.OutClassLife
            RoomBoxLog.i("im_tag", "im-onBackground")
            // perOpera is false, so the state stays OutClassLife rather than becoming
            // OutClassArtificial, and onForeground can restore it.
            safeExitClassAndRoom(mClassId!!, false)
            RoomBoxIMEngine.breakConnect()
            // Clearing the task stops any pending enter retries from posting after the app goes to
            // the background.
            mEnterClassTask = null
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        RoomBoxLog.i("im_tag", "RoomBoxIMClassStateObserver -> onDestroy")
        // Only stops pending enter retries; the state, the connection and the active-report task
        // are left as they are.
        mEnterClassTask = null
    }

    @JvmOverloads
    fun safeEnterClassAndRoom(
        classId: String,
        appId: String,
        baseAuth: String,
        lbsServerReqUrl: String,
        token: String,
        uid: String,
        userStatus: Int? = null,
        perOpera: Boolean = true,
        cusData: String? = null,
        l: ((ClassV1Tcp.PostEnterReply, RoomV1Tcp.PostEnterReply) -> Unit)? = null,
        initListener: ((InitListenerBuilder.() -> Unit))?= null
    ) {
        // Stored before branching, so a later reconnect or safeFixRoom uses these newest values.
        mClassId = classId
        mAppId = appId
        mBaseAuth = baseAuth
        mLbsServerReqUrl = lbsServerReqUrl
        mToken = token
        mUid = uid
        mCusData = cusData
        mUserStatus = userStatus

        // Only the first call initializes the engine and adds the listener, so l and initListener
        // are ignored on later calls. Later calls switch user and force a reconnect, whose
        // connectSuccess enters the class.
        if (mIMState == IMState.NotInit) {
            RoomBoxIMEngine.init(mAppId!!, mBaseAuth!!, mLbsServerReqUrl!!, mToken!!, mUid!!, initListener)
            RoomBoxIMEngine.addConnectionListener(ConnectionListener(l = l))
        } else {
            RoomBoxLog.i("im_tag", "changeUser")
            RoomBoxIMEngine.changeUser(mUid!!, mToken!!)

            RoomBoxLog.i("im_tag", "forceReconnect")
            RoomBoxIMEngine.forceReconnect()
        }
        // With perOpera false, as from safeFixRoom, the current state is kept.
        if (perOpera) {
            mIMState = IMState.InClassLife
        }
    }

    fun safeExitClassAndRoom(classId: String, perOpera: Boolean = true, l: (() -> Unit)? = null) {
        // Nothing has been joined yet, so the callback runs at once and no exit is posted.
        if (mIMState == IMState.NotInit) {
            l?.invoke()
            return
        }
        if (perOpera) {
            // Marks an explicit exit, so neither reconnects nor foregrounding re-enter.
            mIMState = IMState.OutClassArtificial
        }
        exitClassAndRoom(classId, l)
    }

    /**
     * 退出课堂和房间后，用保存的参数重新进入课堂和房间
     */
    fun safeFixRoom(classId: String) {
        if (mIMState == IMState.NotInit) return

        // Both steps keep the state unchanged. The re-enter goes through changeUser and
        // forceReconnect, and the listener then enters the stored mClassId only if the state is
        // still in-class. classId is used only for the exit.
        safeExitClassAndRoom(classId, false) {
            safeEnterClassAndRoom(
                mClassId!!,
                mAppId!!,
                mBaseAuth!!,
                mLbsServerReqUrl!!,
                mToken!!,
                mUid!!,
                mUserStatus,
                false,
                mCusData
            )
        }
    }

    fun addClassAndRoomObserve(owner: LifecycleOwner, l: (RoomBoxClassHandlerBuilder.() -> Unit)) {
        val builder = RoomBoxClassHandlerBuilder()
        l.invoke(builder)
        // A new builder and new observer pair per call; LiveData drops them when the owner is
        // destroyed.
        mClassStateLiveData.enterRep.observe(
            owner,
            EnterRep(builder)
        )
        mClassStateLiveData.exitRep.observe(
            owner,
            ExitRep(builder)
        )
    }

    /**
     * 添加常驻的教室状态观察，返回用于注销的时间戳
     */
    fun addClassAndRoomStateObserveForever(l: (RoomBoxClassHandlerBuilder.() -> Unit)): Long {
        val builder = RoomBoxClassHandlerBuilder()
        l.invoke(builder)
        var timestamp = System.currentTimeMillis()
        // Bumps a clashing key, e.g. two registrations in the same millisecond t get t and t+1.
        while (mHashMap.containsKey(timestamp)) timestamp++
        val enterRep = EnterRep(builder)
        val exitRep = ExitRep(builder)
        mHashMap[timestamp] = Pair(enterRep, exitRep)
        mClassStateLiveData.enterRep.observeForever(enterRep)
        mClassStateLiveData.exitRep.observeForever(exitRep)
        return timestamp
    }

    /**
     * 注销教室状态观察
     */
    fun removeClassAndRoomStateObserveForever(timestamp: Long) {
        // An unknown timestamp finds no entry, so nothing is removed.
        mHashMap[timestamp]?.first?.let {
            mClassStateLiveData.enterRep.removeObserver(it)
        }
        mHashMap[timestamp]?.second?.let {
            mClassStateLiveData.exitRep.removeObserver(it)
        }
        mHashMap.remove(timestamp)
    }

    /**
     * 注销所有教室状态观察
     */
    fun removeAllClassAndRoomStateObserveForever() {
        // Covers only forever observers kept in mHashMap; owner-bound ones from
        // addClassAndRoomObserve stay.
        for (entry in mHashMap) {
            mClassStateLiveData.enterRep.removeObserver(entry.value.first)
            mClassStateLiveData.exitRep.removeObserver(entry.value.second)
        }
        mHashMap.clear()
    }

    /**
     * 添加一个观察者，每次active上报成功之后，订阅者都能收到回调
     */
    fun addActiveInfoObserve(owner: LifecycleOwner, l: ((ClassV1Tcp.PostActiveReply) -> Unit)) {
        mClassStateLiveData.activeInfo.observe(
            owner,
            ActiveInfoObserver(l = l)
        )
    }

    /**
     * A new TimerTask is built for each schedule because java.util.Timer rejects a task that was
     * already scheduled or cancelled. The class id is read from mClassId on each run.
     */
    private fun postActiveTask() = object : TimerTask() {
        override fun run() {
            val builder = ClassV1Tcp.PostActiveRequest.newBuilder()
                .setBody(
                    ClassV1Tcp.DefinitionsActiveQuery.newBuilder()
                        .setCid(mClassId)
                )

            RoomBoxIMClassV1Request.postActive(
                req = builder,
            ) { reply, _ ->
                if (reply.httpCode != HttpURLConnection.HTTP_OK) {
                    LogWriter.w("active send failed error = $reply", Level.INFO.level)
                } else {
                    mClassStateLiveData.activeInfo.value = reply
                    LogWriter.w("active send success info = $reply", Level.INFO.level)
                }
            }
        }

    }

    private fun enterClassAndRoom(
        classId: String,
        cusData: String? = null,
        retryCount: Int = ENTER_CLASS_RETRY_COUNT,
        l: ((ClassV1Tcp.PostEnterReply, RoomV1Tcp.PostEnterReply) -> Unit)? = null
    ) {
        // Installing the new task as mEnterClassTask orphans any earlier sequence still waiting on
        // replies.
        EnterClassTask(
            classId = classId,
            cusData = cusData,
            retryCount = retryCount,
            l = l
        ).let {
            mEnterClassTask = it
            startEnterClassAndRoomTask(it)
        }
    }

    private fun startEnterClassAndRoomTask(enterClassTask: EnterClassTask) {
        RoomBoxLog.i("im_tag", "RoomBoxIMClassV1Request.postEnter")
        // Stale attempts stop here: clearing or replacing mEnterClassTask makes an older task fail
        // this identity check, so it never posts.
        if (enterClassTask !== mEnterClassTask) return
        val builder = ClassV1Tcp.PostEnterRequest.newBuilder()
            .setBody(
                (ClassV1Tcp.DefinitionsClassCusData.newBuilder()
                    .setCid(enterClassTask.classId)
                    .also {
                        // Status is sent only when mUserStatus is set, and cusData only when
                        // non-empty.
                        mUserStatus?.let { userStatus ->
                            it.status = userStatus
                        }
                    }).let {
                    if (!TextUtils.isEmpty(enterClassTask.cusData)) {
                        it.setCusData(enterClassTask.cusData)
                    } else it
                }
            )

        RoomBoxIMClassV1Request.postEnter(
            req = builder,
        ) { classRep, _ ->
            if (enterClassTask !== mEnterClassTask) return@postEnter

            // Example: retryCount 10 and a 500 reply gives 9 and a repost. At count 1 the failure
            // is kept, and the flow goes on to the room enter with the failed class reply.
            if (classRep.httpCode != HttpURLConnection.HTTP_OK && enterClassTask.retryCount != 1) {
                enterClassTask.retryCount--
                startEnterClassAndRoomTask(enterClassTask)
            } else {

                val builder500 = RoomV1Tcp.PostEnterRequest.newBuilder()
                    .setBody(
                        RoomV1Tcp.DefinitionsEnter.newBuilder()
                            .setRoomid(enterClassTask.classId)
                    )
                RoomBoxIMRoomV1Request.postEnter(
                    req = builder500,
                ) { roomRep, _ ->
                    if (enterClassTask !== mEnterClassTask) return@postEnter

                    // A room failure restarts from the class enter, spending the same counter.
                    if (roomRep.httpCode != HttpURLConnection.HTTP_OK && enterClassTask.retryCount != 1) {
                        enterClassTask.retryCount--
                        startEnterClassAndRoomTask(enterClassTask)
                    } else {
                        RoomBoxLog.i("im_tag", "进入教室")
                        // Observers and l are also notified when a reply is still non-OK after
                        // retries run out.
                        mClassStateLiveData.enterRep.postValue(
                            ClassAndRoomLiveData.EnterReply(
                                classRep,
                                roomRep
                            )
                        )
                        enterClassTask.l?.invoke(
                            classRep,
                            roomRep
                        )
                        // Active reporting depends only on the class reply being OK. Example:
                        // activeTime 0 becomes 30, so the first report is at 30000 ms and then
                        // every 30000 ms.
                        if (classRep.httpCode == HttpURLConnection.HTTP_OK) {
                            // activeTime 单位为秒，为 0 时默认 30 秒
                            val activeTime = if (classRep.data.activeTime == 0L) 30L else classRep.data.activeTime


                            mTask?.cancel()
                            mTask = postActiveTask()
                            mTimer.scheduleAtFixedRate(
                                mTask,
                                activeTime * 1000,
                                activeTime * 1000
                            )
                        }
                    }
                }
            }
        }
    }

    private fun exitClassAndRoom(
        classId: String,
        l: (() -> Unit)? = null
    ) {
        // Active reports stop before the exit posts, whatever the exit's outcome.
        mTask?.cancel()

        val builder = ClassV1Tcp.PostExitRequest.newBuilder()
            .setBody(
                ClassV1Tcp.DefinitionsClassId.newBuilder().setCid(classId)
            )
        RoomBoxIMClassV1Request.postExit(
            req = builder,
        ) { classRep, _ ->
            if (classRep.httpCode == HttpURLConnection.HTTP_OK) {
                // The room exit is posted only after the class exit succeeds; it uses the class id
                // as the room id.
                val builder500 = RoomV1Tcp.PostExitRequest.newBuilder()
                    .setBody(
                        RoomV1Tcp.DefinitionsExit.newBuilder()
                            .setRoomid(classId)
                    )
                RoomBoxIMRoomV1Request.postExit(
                    req = builder500,
                ) { roomRep, _ ->
                    if (roomRep.httpCode == HttpURLConnection.HTTP_OK) {
                        RoomBoxLog.i("im_tag", "退出教室")
                    }
                    // On each path l runs before observers get the exit reply.
                    l?.invoke()
                    mClassStateLiveData.exitRep.postValue(ClassAndRoomLiveData.ExitReply(classRep, roomRep))
                }
            } else {
                // The class exit failed, so no room exit is posted, and observers get the default
                // room reply instance.
                l?.invoke()
                mClassStateLiveData.exitRep.postValue(ClassAndRoomLiveData.ExitReply(classRep, RoomV1Tcp.PostExitReply.getDefaultInstance()))
            }
        }
    }
}
