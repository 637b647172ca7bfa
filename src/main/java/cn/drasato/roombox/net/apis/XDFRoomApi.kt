/*
 * Groups the account and config requests used by the settings flow. The real-name and permission
 * calls serialize a one-entry map into a JSON body, while getU2Token sends no body. These three
 * validate with XDFRoomRxHelper and pass the result to the caller's observer. getSwitchesBoards
 * validates with baseDataValidate, which keeps the whole envelope. It then decrypts the payload
 * with a stored key and sets the XDFRoomBoxGrayRelease flags from the switch list.
 */
package cn.drasato.roombox.net.apis

import cn.drasato.roombox.constants.Config
import cn.drasato.roombox.constants.Constants
import cn.drasato.roombox.model.U2TokenData
import cn.drasato.roombox.net.XDFRoomBaseObserver
import cn.drasato.roombox.net.XDFRoomBaseResultData
import cn.drasato.roombox.net.XDFRoomRetrofitWrapper
import cn.drasato.roombox.net.XDFRoomRxHelper
import cn.drasato.roombox.net.interceptor.XDFRoomHeaderInterceptor
import cn.drasato.roombox.service.IRoomBoxConfigService
import cn.drasato.roombox.service.IXDFRoomCommentService
import cn.drasato.roombox.service.IXDFRoomLoginService
import com.orhanobut.logger.Logger
import com.briralin.baselibrary.net.RoomBoxException
import com.briralin.configcenter.configapi.model.RoomBoxSwitchesBoardBean
import com.briralin.tools.RoomBoxAESUtil
import com.briralin.tools.RoomBoxGsonUtils
import com.briralin.tools.RoomBoxSPUtils
import android.text.TextUtils
import android.util.Log
import cn.drasato.roombox.net.XDFRoomBoxGrayRelease
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class XDFRoomApi {
    /**
     * The class holds no instance state, and every call goes through the companion, much like
     * static methods.
     */
    companion object {
        /**
         * 更新用户姓名
         *
         * @param modifyRealName 用户新姓名
         * @param observer
         */
        fun modifyUserInfoRealName(
                modifyRealName: String,
                observer: XDFRoomBaseObserver<Any?>
        ) {
            // Gson turns this into a single-field object, so a new name of "abc" is sent as
            // {"realName":"abc"}.
            val request = mutableMapOf<String, Any>(
                    "realName" to modifyRealName
            )
            // The media type literal is a valid type string, so toMediaTypeOrNull yields a real
            // JSON type for the body.
            val body =
                    RequestBody.create(
                            "application/json;charset=utf-8".toMediaTypeOrNull(),
                            RoomBoxGsonUtils.toJson(request)
                    )
            XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                    .createService(IXDFRoomLoginService::class.java)
                    .modifyRealName(body)
                    .compose(XDFRoomRxHelper.dataValidate())
                    .compose(XDFRoomRxHelper.observableIO2Main())
                    .subscribe(observer)
        }

        /**
         * 确认修改用户信息的权限
         */
        fun checkPermisssionChangeInfo(modifyType: ModifyType, observer: XDFRoomBaseObserver<Any?>) {
            // The enum's int is sent, not its name, so ModifyType.Phone sends {"modifyType":0} and
            // RealName sends {"modifyType":1}.
            val request = mutableMapOf<String, Any>(
                    "modifyType" to modifyType.value,
            )
            val body =
                    RequestBody.create(
                            "application/json;charset=utf-8".toMediaTypeOrNull(),
                            RoomBoxGsonUtils.toJson(request)
                    )
            XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                    .createService(IXDFRoomLoginService::class.java)
                    .checkPermissionChangeInfo(body)
                    .compose(XDFRoomRxHelper.dataValidate())
                    .compose(XDFRoomRxHelper.observableIO2Main())
                    .subscribe(observer)
        }

        /**
         * 获取u2token信息
         *
         * @param observer
         */
        fun getU2Token(
                observer: XDFRoomBaseObserver<U2TokenData>
        ) {
            // This does the same request as the settings repository, but hands every callback to
            // the caller's observer.
            XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                    .createService(IXDFRoomCommentService::class.java)
                    .getU2Token()
                    .compose(XDFRoomRxHelper.dataValidate())
                    .compose(XDFRoomRxHelper.observableIO2Main())
                    .subscribe(observer)
        }

        // 统一返回结果处理
        fun baseDataValidate(): ObservableTransformer<XDFRoomBaseResultData<Any>, XDFRoomBaseResultData<Any>> {
            /**
             * 统一code处理：
             * 0/200:返回数据
             * 其他：自定义Error实体返回(外部处理)
             */
            return ObservableTransformer { upstream ->
                upstream.flatMap { baseResultData ->
                    if (baseResultData.code == 0 || baseResultData.code == 200) {
                        // Unlike dataValidate, the whole envelope is passed on unchanged, and the
                        // subscriber reads data itself.
                        Observable.just(baseResultData)
                    } else {
                        // RoomBoxException takes code before msg, the reverse of
                        // XDFRoomException's argument order.
                        Observable.error(
                                RoomBoxException(
                                        baseResultData.code,
                                        baseResultData.msg
                                )
                        )
                    }
                }
            }
        }

        /**
         * 获取是否支持修改手机号、实名
         */
        fun getSwitchesBoards() {
            // The body is a form-style map built at call time, so it uses whatever Constants.TOKEN
            // and the client data hold right then.
            val params = HashMap<String, Any>()
            params["clientData"] = XDFRoomHeaderInterceptor.getClientData()
            params["token"] = Constants.TOKEN
            // The chain applies baseDataValidate and then the same IO-to-main scheduling as
            // observableIO2Main, written out inline.
            XDFRoomRetrofitWrapper.getInstance(Config.getHost())
                    .createService(IRoomBoxConfigService::class.java)
                    .getSwitchesBoards(params)
                    .compose(baseDataValidate())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : XDFRoomBaseObserver<XDFRoomBaseResultData<Any>>() {
                        override fun onSuccess(data: XDFRoomBaseResultData<Any>) {
                            // Both flags are cleared first. A switch that is absent, disabled or
                            // unparsable then stays false for this response.
                            XDFRoomBoxGrayRelease.resetValues()
                            // as? yields null when data is not a String. The cast below then
                            // throws, the catch handles it, and both flags stay false.
                            val encrypted = data.data as? String
                            try {
                                // The decryption key is read from the stored preferences under
                                // "auth_secretKey", and the decrypted text is parsed as the switch
                                // board.
                                val items = RoomBoxGsonUtils.fromJson(
                                        RoomBoxAESUtil.decrypt(encrypted as String, RoomBoxSPUtils.get("auth_secretKey", "")),
                                        RoomBoxSwitchesBoardBean::class.java
                                ).switchs
                                items?.forEach {
                                    it.apply {
                                        // Only enabled entries with a non-empty value are used,
                                        // and each value is itself a JSON object.
                                        if (status == true && !TextUtils.isEmpty(value)) {
                                            RoomBoxGsonUtils.fromJson(value, mutableMapOf<String, Any>().javaClass)?.let { map ->
                                                when (key) {
                                                    "update_realname" -> {
                                                        // A missing "switch" entry gives false, and a
                                                        // non-Boolean one throws into the catch. For
                                                        // example, key update_realname with {"switch":true}
                                                        // sets updateRealname to true, and other keys are
                                                        // ignored.
                                                        XDFRoomBoxGrayRelease.updateRealname = map["switch"] as Boolean? ?: false
                                                    }
                                                    "update_phonenum" -> {
                                                        XDFRoomBoxGrayRelease.updatePhonenum = map["switch"] as Boolean? ?: false
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // A failure part-way through only logs the error. Flags set by
                                // earlier items keep their new values, and the rest stay at the
                                // reset false.
                                Logger.e(Log.getStackTraceString(e))
                            }
                        }

                        // A failed request leaves the flags as they were, because resetValues runs
                        // only on success.
                        override fun onFailure(e: Throwable, errorMsg: String) {
                        }
                    })
        }
    }
}
