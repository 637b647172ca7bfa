/*
 * Fetches room configuration from the config service through Retrofit and Rx. Each companion
 * method builds a parameter map and creates IRoomBoxConfigService on the wrapper instance for
 * RoomBoxConfigManager's HTTP URL, or for a given URL in checkHost. It adds retry and validation
 * steps as each call needs, runs the request on the io scheduler and delivers the result to the
 * caller's RoomBoxBaseObserver on the Android main thread. The two instance methods wrap the
 * module lookups with observers that write the outcome into the RoomBoxConfigViewModel.
 * getCombinedRoomBoxInfo turns each Rx call into a suspend step, queries the modules in sequence
 * and merges them into one RoomBoxInfoBean.
 */
package com.briralin.configcenter.configapi

import com.briralin.ObservableTransformer
import com.briralin.android.schedulers.AndroidSchedulers
import com.briralin.baselibrary.net.RoomBoxBaseObserver
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseResultData
import com.briralin.baselibrary.net.RoomBoxException
import com.briralin.live.commerce.configcenter.net.RoomBoxKtRxHelper
import com.briralin.baselibrary.net.RoomBoxRetrofitWrapper
import com.briralin.live.commerce.configcenter.net.RoomBoxRetryWithDelay
import com.briralin.configcenter.RoomBoxConfigManager
import com.briralin.configcenter.RoomBoxConfigViewModel
import com.briralin.configcenter.configapi.model.RoomBoxAddUserBean
import com.briralin.configcenter.configapi.model.RoomBoxAiSegBgInfo
import com.briralin.configcenter.configapi.model.RoomBoxErrorInfoBean
import com.briralin.configcenter.configapi.model.RoomBoxHostCheckResponse
import com.briralin.configcenter.configapi.model.RoomBoxInfoBean
import com.briralin.configcenter.configapi.model.RoomBoxOSSUploadData
import com.briralin.configcenter.configapi.model.RoomBoxOperationBean
import com.briralin.configcenter.configapi.model.RoomboxEmojiBean
import com.briralin.schedulers.Schedulers
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds the view model that the instance methods report into; the companion methods never touch it
 * and always take their observer from the caller.
 */
class RoomBoxConfigRepository(val viewModel: RoomBoxConfigViewModel) {
    fun getRoomBoxInfo(
        classRoomId: String,
        module: String
    ) {
        // Success replaces roomBoxInfoData. Failure sets both roomBoxErrorDat, which gets only the
        // message, and roomBoxErrorInfoData, which gets the throwable plus the message, so code
        // watching either one sees the error.
        getRoomBoxInfo(classRoomId, module, object : RoomBoxBaseObserver<RoomBoxInfoBean>() {
            override fun onFailure(e: Throwable, errorMsg: String) {
                viewModel.roomBoxErrorDat.value = errorMsg
                viewModel.roomBoxErrorInfoData.value = RoomBoxErrorInfoBean(e, errorMsg)
            }

            override fun onSuccess(data: RoomBoxInfoBean) {
                viewModel.roomBoxInfoData.value = data
            }
        })
    }

    /**
     * Reports to the view model the same way as getRoomBoxInfo, but the bean is the merge of every
     * module in moduleList, and only the first failing module's error is reported.
     */
    fun getCombinedRoomBoxInfo(classRoomId: String, moduleList: List<String>) {
        getCombinedRoomBoxInfo(classRoomId, moduleList, object : RoomBoxBaseObserver<RoomBoxInfoBean>() {
            override fun onFailure(e: Throwable, errorMsg: String) {
                viewModel.roomBoxErrorDat.value = errorMsg
                viewModel.roomBoxErrorInfoData.value = RoomBoxErrorInfoBean(e, errorMsg)
            }

            override fun onSuccess(data: RoomBoxInfoBean) {
                viewModel.roomBoxInfoData.value = data
            }
        })
    }

    companion object {
        @JvmStatic
        fun getUserIdByName(
            roomBoxBaseObserver: RoomBoxBaseObserver<RoomBoxBaseResultData<RoomBoxAddUserBean>>,
            params: Map<String, String>,
        ) {
            // getHttpUrl()!! throws NullPointerException before any request is made if no URL is
            // available. No transformer is composed, so the observer receives the whole
            // RoomBoxBaseResultData wrapper without validation.
            RoomBoxRetrofitWrapper.instance.getInstance(RoomBoxConfigManager.getHttpUrl()!!)
                .createService(IRoomBoxConfigService::class.java).postAddUser(params).retryWhen(
                    RoomBoxRetryWithDelay(
                        2,
                        3000L
                    )
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(roomBoxBaseObserver)
        }

        @JvmStatic
        fun getClientConfig(
            roomBoxBaseObserver: RoomBoxBaseObserver<RoomBoxBaseResultData<Any>>,
            params: Map<String, Any>
        ) {
            // baseDataValidate keeps the RoomBoxBaseResultData<Any> type, so callers still receive
            // the wrapper after it passes through RoomBoxBaseDataValidate.
            RoomBoxRetrofitWrapper.instance.getInstance(RoomBoxConfigManager.getHttpUrl()!!)
                .createService(IRoomBoxConfigService::class.java)
                .getClientConfig(params)
                .retryWhen(
                    RoomBoxRetryWithDelay(
                        2,
                        3000L
                    )
                )
                .compose(baseDataValidate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomBoxBaseObserver)
        }

        /**
         * Returns a new RoomBoxBaseDataValidate on each call. Its type fixes both input and output
         * to RoomBoxBaseResultData<Any>, so it fits only calls whose observer takes that wrapper,
         * as in getClientConfig and getSwitchesBoards.
         */
        fun baseDataValidate(): ObservableTransformer<RoomBoxBaseResultData<Any>, RoomBoxBaseResultData<Any>> {
            return RoomBoxBaseDataValidate()
        }

        /**
         * Sends classroomId and module as a string map. Errors reach observer.onFailure on the
         * main thread once retryWhen's RoomBoxRetryWithDelay(4, 3000) handler stops resubscribing.
         * The output type of dataValidate() is what the observer receives, here the bare
         * RoomBoxInfoBean.
         */
        fun getRoomBoxInfo(classRoomId: String, module: String, observer: RoomBoxBaseObserver<RoomBoxInfoBean>) {
            val params = HashMap<String, String>()
            params["classroomId"] = classRoomId
            params["module"] = module
            RoomBoxRetrofitWrapper.instance.getInstance(RoomBoxConfigManager.getHttpUrl()!!)
                .createService(IRoomBoxConfigService::class.java).getRoomBoxInfo(params).retryWhen(RoomBoxRetryWithDelay(3 + 1, 3000))
                .compose(RoomBoxKtRxHelper.dataValidate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }

        fun getCombinedRoomBoxInfo(classRoomId: String, moduleList: List<String>, observer: RoomBoxBaseObserver<RoomBoxInfoBean>) {
            // Turns one module request into a suspend call. The coroutine stays suspended until
            // the observer resumes it with either the RoomBoxInfoBean or a RoomBoxErrorInfoBean,
            // so failures come back as values rather than exceptions and the loop below can stop
            // on them.
            val getInfoTask: suspend (String) -> Any = { module ->
                suspendCoroutine<Any> { continuation ->
                    val params = HashMap<String, String>()
                    params["classroomId"] = classRoomId
                    params["module"] = module
                    RoomBoxRetrofitWrapper.instance.getInstance(RoomBoxConfigManager.getHttpUrl())
                        .createService(IRoomBoxConfigService::class.java)
                        .getRoomBoxInfo(params)
                        .retryWhen(RoomBoxRetryWithDelay(3 + 1, 3000L))
                        .compose(RoomBoxKtRxHelper.dataValidate())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : RoomBoxBaseObserver<RoomBoxInfoBean>() {
                            override fun onFailure(e: Throwable, errorMsg: String) {
                                continuation.resume(RoomBoxErrorInfoBean(e, errorMsg))
                            }

                            override fun onSuccess(data: RoomBoxInfoBean) {
                                continuation.resume(data)
                            }
                        })
                }
            }
            // Runs on the main dispatcher, so each await and the final observer call happen on the
            // main thread, matching the observeOn used by the requests.
            CoroutineScope(Dispatchers.Main).launch {
                // Modules are requested one after another; the first failure ends the whole request.
                val result = mutableListOf<RoomBoxInfoBean>()
                // For moduleList [a, b, c] where b fails, a's bean is kept, b's error goes to
                // onFailure and c is never requested; onSuccess is not called.
                for (module in moduleList) {
                    val info = getInfoTask(module)
                    if (info is RoomBoxInfoBean) {
                        result.add(info)
                    } else if (info is RoomBoxErrorInfoBean) {
                        observer.onFailure(info.throwable, info.errorMsg)
                        return@launch
                    } else {
                        observer.onFailure(
                            RoomBoxException(5001, "数据解析错误"),
                            "数据解析错误"
                        )
                        return@launch
                    }
                }
                // Later modules override earlier ones field by field. If a and b both return a
                // non-null classroom, b's wins, while a null field never clears a value already
                // found. An empty moduleList skips the loop and yields a bean with all three
                // fields null.
                var courseBean: RoomBoxInfoBean.RoomBoxCourseBean? = null
                var playBackBean: RoomBoxInfoBean.RoomBoxPlayBack? = null
                var whiteBoardBean: RoomBoxInfoBean.RoomBoxWhiteBoard? = null
                result.forEach {
                    it.run {
                        classroom?.let {
                            courseBean = it
                        }
                        playback?.let {
                            playBackBean = it
                        }
                        writeboard?.let {
                            whiteBoardBean = it
                        }
                    }
                }
                observer.onSuccess(RoomBoxInfoBean(courseBean, playBackBean, whiteBoardBean))
            }
        }

        /**
         * Follows the same pattern as getRoomBoxInfo but sends only classroomId; the output type
         * of dataValidate() hands the observer the list of RoomBoxOperationBean.
         */
        fun getOperationList(classroomId: String, observer: RoomBoxBaseObserver<List<RoomBoxOperationBean>>) {
            val params = HashMap<String, String>()
            params["classroomId"] = classroomId
            RoomBoxRetrofitWrapper.instance.getInstance(RoomBoxConfigManager.getHttpUrl()!!)
                .createService(IRoomBoxConfigService::class.java).getOperationList(params).retryWhen(RoomBoxRetryWithDelay(3 + 1, 3000))
                .compose(RoomBoxKtRxHelper.dataValidate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }

        /**
         * boardKeys is sent as a two-element array, and classroomId may be null because mainId is
         * nullable. Retry uses RoomBoxRetryWithDelay(1, 500L), lighter than the (4, 3000) used for
         * room info.
         */
        fun getSwitchesBoards(mainId: Long?, roomBoxBaseObserver: RoomBoxBaseObserver<RoomBoxBaseResultData<Any>>) {
            RoomBoxRetrofitWrapper.instance.getInstance(RoomBoxConfigManager.getHttpUrl())
                .createService(IRoomBoxConfigService::class.java)
                .getSwitchesBoards(
                    mapOf(
                        "boardKeys" to arrayOf(
                            "common_config",
                            "app_config"
                        ),
                        "classroomId" to mainId,
                    )
                )
                .retryWhen(
                    RoomBoxRetryWithDelay(
                        1, 500L
                    )
                )
                .compose(baseDataValidate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roomBoxBaseObserver)
        }

        /**
         * The type value is fixed, so callers cannot ask for any other list; the observer receives
         * RoomBoxAiSegBgInfo after dataValidate().
         */
        fun getAiSegmentBackgroundList(observer: RoomBoxBaseObserver<RoomBoxAiSegBgInfo>) {
            val params = HashMap<String, String>()
            params["type"] = "2"
            RoomBoxRetrofitWrapper.instance.getInstance(RoomBoxConfigManager.getHttpUrl()!!)
                .createService(IRoomBoxConfigService::class.java)
                .getAiSegmentBackgroundList(params)
                .retryWhen(
                    RoomBoxRetryWithDelay(
                        1, 500L
                    )
                )
                .compose(RoomBoxKtRxHelper.dataValidate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }

        /**
         * Takes no request parameters; the observer receives RoomboxEmojiBean after
         * dataValidate().
         */
        fun getEmojiList(observer: RoomBoxBaseObserver<RoomboxEmojiBean>) {
            RoomBoxRetrofitWrapper.instance.getInstance(RoomBoxConfigManager.getHttpUrl())
                .createService(IRoomBoxConfigService::class.java)
                .getEmojiList()
                .retryWhen(
                    RoomBoxRetryWithDelay(
                        1, 500L
                    )
                )
                .compose(RoomBoxKtRxHelper.dataValidate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }

        /**
         * Sends type as its decimal string, together with path. No retryWhen is composed, so a
         * single failure goes straight to xdfRoomBaseObserve.onFailure.
         */
        fun getOSSUploadData(
            path: String,
            type: Int,
            xdfRoomBaseObserve: RoomBoxBaseObserver<RoomBoxOSSUploadData>
        ) {
            val params = HashMap<String, String>()
            params["type"] = type.toString()
            params["path"] = path
            RoomBoxRetrofitWrapper.instance.getInstance(RoomBoxConfigManager.getHttpUrl())
                .createService(IRoomBoxConfigService::class.java)
                .apiOSSUploadData(params)
                .compose(RoomBoxKtRxHelper.dataValidate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(xdfRoomBaseObserve)
        }
        /**
         * Targets the caller's url rather than RoomBoxConfigManager's, using the wrapper instance
         * for that url. Retries follow RoomBoxConfigRetryWithDelay with
         * RoomBoxGrayRelease.domainProberRetryCount and 5000, and no validation transformer is
         * applied, so the observer gets the raw RoomBoxHostCheckResponse.
         */
        fun checkHost(url: String, path: String, observer: RoomBoxBaseObserver<RoomBoxHostCheckResponse>) {
            RoomBoxRetrofitWrapper.instance
                .getInstance(url)
                .createService(IRoomBoxConfigService::class.java)
                .checkHost(path)
                .retryWhen(RoomBoxConfigRetryWithDelay(RoomBoxGrayRelease.domainProberRetryCount, 5000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
    }
}
