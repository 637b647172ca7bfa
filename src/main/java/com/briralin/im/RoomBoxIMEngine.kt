/*
 * Wraps a native IM client as a singleton with one connection state shared by all callers. init
 * gives the native layer device details and a callback object, which fetches the LBS address
 * through a caller hook or an OkHttp POST and passes on trace ids, metrics and logs. Each add
 * method registers a native callback and records its handle in one of three sparse maps with state
 * 0. If init has not run yet, the registration is queued, -2 is returned, and init runs the queue.
 * Incoming payloads are parsed as NotifyContent protobufs and delivered on the caller's
 * dispatcher. close unregisters every recorded handle, clears the maps, shuts the native side and
 * resets the class-state observer.
 */
package com.briralin.im

import android.os.Build
import android.util.LongSparseArray

import androidx.core.util.forEach

import com.bonree.sdk.agent.engine.external.GsonInstrumentation
import com.bonree.sdk.agent.engine.external.OkHttp3Instrumentation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.log.RoomBoxLog
import com.log.sls.RoomboxSlsLog
import com.briralin.im.builder.ConnectionListenerBuilder
import com.briralin.im.builder.InitListenerBuilder
import com.briralin.im.imservice.ConnectState
import com.briralin.im.imservice.RoomBoxIMInitService
import com.briralin.im.imservice.RoomBoxIMServerTimeService
import com.briralin.im.imservice.RoomBoxNotifyService
import com.briralin.im.imservice.RoomBoxRecvNotifyService
import com.briralin.im.imservice.RoomBoxRepService
import com.briralin.im.manager.RoomBoxIMClassStateObserver
import com.briralin.tools.RoomBoxDeviceInfoUtils
import com.briralin.tools.RoomBoxSystemUtil

import im.NotifyContentOuterClass

import java.util.LinkedList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

object RoomBoxIMEngine {

    /**
     * Returned by the add methods in place of a handle when the registration is queued until init.
     */
    private const val notInit = -2L
    /**
     * Seconds, used for each of the three OkHttp timeouts.
     */
    private const val DEFAULT_TIMEOUT_TIME = 3L

    /**
     * The native wrapper is built on first use, whichever method touches it first.
     */
    private val mIMJni by lazy {
        RoomBoxIMJni()
    }

    // Handle -> state: 0 while registered, 1 once unregistered
    private val mEnginePtr = LongSparseArray<Int>()
    /**
     * Recv listener handles, using the same 0/1 state scheme as mEnginePtr.
     */
    private  val mRecvNotifyPtr = LongSparseArray<Int>()
    /**
     * Path-specific notification listener handles, using the same 0/1 state scheme.
     */
    private  val mNotifyPtr = LongSparseArray<Int>()

    /**
     * ConnectClose means init has not run since start or since close; the add methods queue while
     * in it, and init refuses to run outside it.
     */
    private var mConnectState = ConnectState.ConnectClose

    // Registrations requested before init, run once init has been called
    private val mNotifyTaskList = LinkedList<Runnable>()

    /**
     * Records network events for the OkHttp client; its metrics map is handed to the metrics hook
     * after each default LBS fetch.
     */
    private val eventListener by lazy { RoomBoxNetworkListener() }

    /**
     * Created only on the first default LBS fetch. Read, connect and write timeouts are all 3 s,
     * and only request and response lines are logged.
     */
    private val mOkHttpClient by lazy {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
        OkHttp3Instrumentation.builderInit(
            OkHttpClient.Builder()
                .readTimeout(DEFAULT_TIMEOUT_TIME, TimeUnit.SECONDS)
                .connectTimeout(DEFAULT_TIMEOUT_TIME, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT_TIME, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .retryOnConnectionFailure(true)
                .eventListener(eventListener))
    }

    /**
     * The anonymous TypeToken subclass keeps the full generic type, such as Map<String, String>,
     * which erasure would otherwise lose for Gson.
     */
    private inline fun <reified T> genericType() = object: TypeToken<T>(){}.type

    fun init(
        appId: String,
        baseAuth: String,
        lbsServerReqUrl: String,
        token: String,
        uid: String,
        initListener: ((InitListenerBuilder.() -> Unit))? = null
    ): Boolean {
        // A second init without close returns false and never reaches the native layer.
        if (mConnectState != ConnectState.ConnectClose) {
            RoomBoxLog.e("im_tag", "im service not close")
            return false
        }
        val builder = if (initListener == null) {
            null
        } else {
            // Runs the caller's DSL once so that its hooks are captured for the callback object
            // below.
            InitListenerBuilder().apply(initListener)
        }
        val init = mIMJni.init(
            appId,
            baseAuth,
            RoomBoxSystemUtil.getSystemModel(),
            2,
            Build.VERSION.RELEASE,
            RoomBoxDeviceInfoUtils.getAppVersionCode(),
            lbsServerReqUrl,
            token,
            uid,
            object : RoomBoxIMInitService {
                // Called by the native side with the LBS URL and its headers as JSON; returns the
                // response body, or an empty string if nothing was obtained.
                override fun provideLbsUrl(url: String, headJson: String): String {
                    var result = ""
                    RoomBoxLog.i("im_tag", "$url $headJson")
                    // A caller hook replaces the HTTP fetch entirely, so this branch skips both
                    // the metrics hook and the result logging.
                    if (builder?.mLbsUrlAction != null) {
                        result = builder.mLbsUrlAction!!.invoke(url)
                    } else {
                        try {
                            val requestBuilder = Request.Builder().url(url)
                            // headJson must be a JSON object of string values; a parse failure is
                            // caught below and leaves result empty.
                            val headMap: Map<String, String> =
                                GsonInstrumentation.fromJson(Gson(), headJson, genericType<Map<String, String>>())

                            headMap.entries.forEach {
                                requestBuilder.addHeader(it.key, it.value)
                            }
                            // A synchronous POST with an empty form body, so it blocks the thread
                            // the native side called from for up to the 3 s timeouts. A missing
                            // body yields an empty string.
                            result = OkHttp3Instrumentation.newCall(
                                mOkHttpClient,
                                requestBuilder.post(FormBody.Builder().build()).build()
                            ).execute().body?.string() ?: ""
                        } catch (e: Exception) {
                            // Any failure is only logged; the empty result still goes back to the
                            // native side.
                            RoomBoxLog.e("im_tag", e.toString())
                        }
                        // Runs after both success and failure, so the hook also receives metrics
                        // for failed fetches.
                        builder?.mMetricsAction?.invoke(eventListener.getMetricsMap())
                        RoomBoxLog.i("im_tag", result)
                    }
                    return result
                }

                override fun provideSkyWalkingTraceId(reqId: ByteArray) {
                    // The id goes to the SLS log before the caller's hook sees it.
                    RoomboxSlsLog.pushByteArray(reqId)
                    builder?.mSkyWalkingTraceIdAction?.invoke(reqId)
                }

                override fun connectMetrics(metrics: String) {
                    // Malformed JSON is not caught here. The copy has type set to "inclass", which
                    // overwrites any type key already in the metrics.
                    val mutableMapOf: Map<String, String> =
                        GsonInstrumentation.fromJson(Gson(), metrics, genericType<Map<String, String>>())
                    builder?.mMetricsAction?.invoke(mutableMapOf.toMutableMap().apply {
                        this["type"] = "inclass"
                    })
                }

                override fun log(from: String, log: String) {
                    RoomBoxLog.i("im_tag log -> log: $log, from: $from")
                    builder?.mLogAction?.invoke(from, log)
                }

            })
        // Set whatever the native init returned, so the queued tasks and later registrations go
        // straight to the native layer.
        mConnectState = ConnectState.ConnectInit

        // Queued registrations run on init's thread in the order they were added. The list is then
        // cleared so that a later init does not repeat them.
        if (mNotifyTaskList.isNotEmpty()) {
            mNotifyTaskList.forEach {
                it.run()
            }
            mNotifyTaskList.clear()
        }
        return init
    }

    fun addConnectionListener(listenerBuilder: (ConnectionListenerBuilder.() -> Unit)): Long {
        // Registers a fresh builder, stores the returned handle with state 0, and yields that
        // handle.
        val task = {
            mIMJni.registerConnectionCallback(ConnectionListenerBuilder().apply(listenerBuilder)).apply {
                mEnginePtr.put(this, 0)
            }
        }
        return if (mConnectState == ConnectState.ConnectClose) {
            // The handle produced when the queued task runs is stored in mEnginePtr, but it is not
            // returned from here.
            mNotifyTaskList.add(Runnable { task() })
            notInit
        } else {
            task.invoke()
        }
    }

    fun removeConnectionListener(handle: Long) {
        // Handles that were never recorded, including -2, are ignored. State 1 stops a second
        // native unregister for the same handle.
        val state = mEnginePtr[handle]
        if (state != null) {
            if (state == 0) {
                mIMJni.unregisterConnectionCallback(handle)
                mEnginePtr.put(handle, 1)
            }
        }
    }


    fun addNotificationListener(
        path: String,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        notify: (swContext: ByteArray, content: NotifyContentOuterClass.NotifyContent) -> Unit
    ): Long {
        val task = {
            mIMJni.registerNotificationCallback(path, object : RoomBoxNotifyService {
                override fun notify(swContext: ByteArray, content: ByteArray) {
                    // Parsing happens on the native callback thread, before any switch to the
                    // dispatcher.
                    val parseFrom = NotifyContentOuterClass.NotifyContent.parseFrom(content)
                    // The GlobalScope launch is not a child of runBlocking, so runBlocking returns
                    // once the coroutine is launched. The listener then runs later on the
                    // dispatcher.
                    runBlocking {
                        GlobalScope.launch(dispatcher) {
                            notify.invoke(swContext, parseFrom)
                        }
                    }
                }
            }).apply {
                mNotifyPtr.put(this, 0)
            }
        }
        return if (mConnectState == ConnectState.ConnectClose) {
            mNotifyTaskList.add(Runnable { task() })
            notInit
        } else {
            task.invoke()
        }
    }

    fun removeNotificationListener(handle: Long) {
        val state = mNotifyPtr[handle]
        if (state != null) {
            if (state == 0) {
                mIMJni.unregisterNotificationCallback(handle)
                mNotifyPtr.put(handle, 1)
            }
        }
    }

    fun addRecvListener(
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        notify: (path: String, swContext: ByteArray, content: NotifyContentOuterClass.NotifyContent) -> Unit
    ): Long {
        val task = {
            mIMJni.registerRecvCallback(object : RoomBoxRecvNotifyService {
                override fun notify(path: String, swContext: ByteArray, content: ByteArray) {
                    val parseFrom = NotifyContentOuterClass.NotifyContent.parseFrom(content)
                    runBlocking {
                        GlobalScope.launch(dispatcher) {
                            notify.invoke(path, swContext, parseFrom)
                        }
                    }
                }
            }).apply {
                mRecvNotifyPtr.put(this, 0)
            }
        }
        return if (mConnectState == ConnectState.ConnectClose) {
            mNotifyTaskList.add(Runnable { task() })
            notInit
        } else {
            task.invoke()
        }
    }

    fun removeRecvListener(handle: Long) {
        val state = mRecvNotifyPtr[handle]
        if (state != null) {
            if (state == 0) {
                mIMJni.unregisterRecvCallback(handle)
                mRecvNotifyPtr.put(handle, 1)
            }
        }
    }

    /**
     * Not gated on the connection state. A null context is sent as an empty array, and the
     * listener runs on the dispatcher in the same way as the notifications.
     */
    fun sendRequest(
        path: String,
        context: ByteArray? = null,
        reqBody: ByteArray,
        inClassReq: Boolean = true,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        responseListener: ((resBody: ByteArray, context: ByteArray) -> Unit)
    ) {
        mIMJni.sendRequest(
            path, context ?: ByteArray(0), reqBody,
            object : RoomBoxRepService {
                override fun response(resBody: ByteArray, context: ByteArray) {
                    runBlocking {
                        GlobalScope.launch(dispatcher) {
                            responseListener.invoke(resBody, context)
                        }
                    }
                }
            }
        )
    }

    fun close() {
        if (mConnectState != ConnectState.ConnectClose) {
            mConnectState = ConnectState.ConnectClose
            // Each removal sets its entry to 1 in the map being iterated, so the iteration never
            // adds keys. The maps are cleared afterwards, so old handles are then ignored by the
            // remove methods.
            mEnginePtr.forEach { key, _ ->
                removeConnectionListener(key)
            }
            mRecvNotifyPtr.forEach { key, _ ->
                removeRecvListener(key)
            }
            mNotifyPtr.forEach { key, _ ->
                removeNotificationListener(key)
            }
            mEnginePtr.clear()
            mRecvNotifyPtr.clear()
            mNotifyPtr.clear()
            // The native connection is resumed and then closed, in that order.
            mIMJni.resumeConnect()
            mIMJni.close()
            // Resets the shared class-state observer so that it reads NotInit after close.
            RoomBoxIMClassStateObserver.mIMState = RoomBoxIMClassStateObserver.IMState.NotInit
        }
    }

    fun isConnected(): Boolean {
        return mIMJni.isConnected()
    }

    fun forceReconnect() {
        mIMJni.resumeConnect()
        // resumeConnect is always issued first, before the reconnect.
        mIMJni.forceReconnect()
    }

    fun breakConnect() {
        mIMJni.breakConnect()
    }

    fun resumeConnect() {
        mIMJni.resumeConnect()
    }

    fun changeUser(uid: String, token: String) {
        mIMJni.changeUser(uid, token)
    }

    fun getSeverTime(callback: RoomBoxIMServerTimeService) {
        mIMJni.getSeverTime(callback)
    }

    /**
     * Calls the native unregister for every path and recv entry, whatever its state, and leaves
     * connection listeners and the connection state untouched.
     */
    fun removeAllNotify() {
        mNotifyPtr.forEach { key, _ ->
            mIMJni.unregisterNotificationCallback(key)
        }
        mNotifyPtr.clear()
        mRecvNotifyPtr.forEach { key, _ ->
            mIMJni.unregisterRecvCallback(key)
        }
        mRecvNotifyPtr.clear()
    }

    /**
     * Ignores all of its arguments and always returns an empty array.
     */
    @Deprecated("以后不再使用")
    fun swReport(
        name: String,
        context: ByteArray?,
        params: Map<out String?, String?>?
    ): ByteArray {
        return ByteArray(0)
    }
}
