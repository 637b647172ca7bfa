/*
 * Issues the config backend's HTTP calls through IRoomBoxConfigService, built by
 * RoomBoxRetrofitWrapper on RoomBoxConfigManager.getHttpUrl(). Each call adds a
 * RoomBoxRetryWithDelay retry, runs on the io scheduler and delivers on the Android main thread.
 * The instance method pushes room info results into the view model, while the companion methods
 * report to observers supplied by the caller. getHttpUrl() must be non-null before any call, or
 * the `!!` throws NullPointerException.
 */
package com.briralin.live.commerce.configcenter.configapi

import com.briralin.ObservableTransformer
import com.briralin.android.schedulers.AndroidSchedulers
import com.briralin.live.commerce.configcenter.RoomBoxConfigManager
import com.briralin.live.commerce.configcenter.RoomBoxConfigViewModel
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseObserver
import com.briralin.live.commerce.configcenter.net.RoomBoxBaseResultData
import com.briralin.live.commerce.configcenter.net.RoomBoxKtRxHelper
import com.briralin.live.commerce.configcenter.net.RoomBoxRetrofitWrapper
import com.briralin.live.commerce.configcenter.net.RoomBoxRetryWithDelay
import com.briralin.schedulers.Schedulers

class RoomBoxConfigRepository(val viewModel: RoomBoxConfigViewModel) {

    fun getRoomBoxInfo(classRoomId: String, module: String) {
        getRoomBoxInfo(classRoomId, module, object : RoomBoxBaseObserver<RoomBoxInfoBean>() {
            override fun onSuccess(data: RoomBoxInfoBean) {
                // Success and failure write separate view model fields, so a failure leaves the
                // last info value in place.
                viewModel.roomBoxInfoData.value = data
            }

            override fun onFailure(e: Throwable, errorMsg: String?) {
                viewModel.roomBoxErrorDat.value = errorMsg
            }
        })
    }


    companion object {
        /**
         * add user
         */
        @JvmStatic
        fun getUserIdByName(roomBoxBaseObserver: RoomBoxBaseObserver<RoomBoxBaseResultData<RoomBoxAddUserBean>>, params: Map<String, String>) {
            // No code validation is applied here, so the observer receives the whole wrapper,
            // non-success codes included, and must check code itself.
            val call = (RoomBoxRetrofitWrapper
                    .instance.getInstance(RoomBoxConfigManager.getHttpUrl()!!))
                    .createService(IRoomBoxConfigService::class.java)
                    .postAddUser(params)
                    .retryWhen(RoomBoxRetryWithDelay(2, 3000L))
            // observeOn makes the observer's callbacks run on the main thread, while subscribeOn
            // moves the request itself onto io.
            call.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(roomBoxBaseObserver)
        }

        /**
         * roombox config info
         */
        @JvmStatic
        fun getClientConfig(roomBoxBaseObserver: RoomBoxBaseObserver<RoomBoxBaseResultData<Any?>>, params: Map<String, String>) {
            (RoomBoxRetrofitWrapper
                    .instance.getInstance(RoomBoxConfigManager.getHttpUrl()!!))
                    .createService(IRoomBoxConfigService::class.java)
                    .getClientConfig(params)
                    .retryWhen(RoomBoxRetryWithDelay(2, 3000L))
                    .compose(baseDataValidate())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(roomBoxBaseObserver)
        }


        /**
         * getClientConfig composes this after retryWhen. A response with a rejected code therefore
         * fails downstream of the retry, is never retried, and goes straight to the observer's
         * failure path.
         */
        fun baseDataValidate(): ObservableTransformer<RoomBoxBaseResultData<Any?>, RoomBoxBaseResultData<Any?>> {
            return BaseDataValidateTransformer
        }

        /**
         * The observer is typed on RoomBoxInfoBean, not on the wrapper, so
         * RoomBoxKtRxHelper.dataValidate must unwrap the body as it validates.
         */
        fun getRoomBoxInfo(classRoomId: String, module: String, observer: RoomBoxBaseObserver<RoomBoxInfoBean>) {
            val params = HashMap<String, String>()
            params["classroomId"] = classRoomId
            params["module"] = module
            // These two flags are always sent as "1"; only classroomId and module vary per call.
            params["queryLiveStreamUrl"] = "1"
            params["checkBlacklist"] = "1"
            val call = (RoomBoxRetrofitWrapper
                    .instance.getInstance(RoomBoxConfigManager.getHttpUrl()!!))
                    .createService(IRoomBoxConfigService::class.java)
                    .getRoomBoxInfo(params)
                    .retryWhen(RoomBoxRetryWithDelay(4, 3000L))
            // Validation sits after the retry here too, so only request failures are retried, not
            // rejected server codes.
            call.compose(RoomBoxKtRxHelper.dataValidate())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }
    }

}
