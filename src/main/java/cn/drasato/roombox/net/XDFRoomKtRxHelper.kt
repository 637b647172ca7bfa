/*
 * Provides reusable Rx transformers for network results. observableIO2Main subscribes on the IO
 * scheduler and delivers on the Android main thread. dataValidate unwraps the result envelope:
 * codes 0 and 200 emit the payload, and every other code becomes an XDFRoomException carrying msg
 * and code. For the token-expired code it first clears the stored login, opens LoginActivity and
 * finishes the open activities, then emits the error as well.
 */
package cn.drasato.roombox.net

import android.content.Intent
import cn.drasato.roombox.account.login.LoginActivity
import cn.drasato.roombox.constants.Constants
import cn.drasato.roombox.core.MonitorForeAndBackTracker
import cn.drasato.roombox.utils.AccountUtil
import cn.drasato.roombox.utils.XDFRoomUtils
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object XDFRoomKtRxHelper {

    /**
     * 统一线程处理
     */
    fun <T> observableIO2Main(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream: Observable<T> ->
            upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * 统一返回结果处理
     */
    fun <T> dataValidate(): ObservableTransformer<XDFRoomKtBaseResultData<T>, T> {
        /**
         * 统一code处理：
         * 0/200:返回数据
         * 其他：自定义Error实体返回(外部处理)
         */
        return ObservableTransformer { upstream: Observable<XDFRoomKtBaseResultData<T>> ->
            upstream.flatMap { baseResultData: XDFRoomKtBaseResultData<T> ->
                if (baseResultData.code == 0 || baseResultData.code == 200) {
                    // RxJava 2 does not accept null items, so a null payload is replaced by a
                    // plain Any. The cast to T is unchecked because of erasure.
                    Observable.just(baseResultData.data ?: Any() as T)
                } else {
                    // token失效跳转登录界面
                    if (baseResultData.code == Constants.TOKEN_EXPIRED_CODE) {
                        // The intent is started from the application object rather than an
                        // activity, so NEW_TASK is needed to launch it.
                        val intent = Intent()
                        intent.setClass(XDFRoomUtils.getApp(), LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // 设置token过期标识
                        intent.putExtra("TOKEN_EXPIRATION", 0)
                        // 清空登录信息
                        AccountUtil.deleteLoginInfo(XDFRoomUtils.getApp())
                        // The login info is deleted before the login screen starts, so that screen
                        // opens with no stored account.
                        XDFRoomUtils.getApp().startActivity(intent)
                        // 关闭所有界面
                        MonitorForeAndBackTracker.finishAllActivity()
                    }

                    // This runs for the token-expired code too, so the subscriber's error path
                    // still fires after the redirect.
                    Observable.error(
                            XDFRoomException(
                                    baseResultData.msg,
                                    baseResultData.code
                            )
                    )
                }
            }
        }
    }
}
