/*
 * Provides two stateless RxJava transformers for use with compose. dataValidate unwraps an
 * XDFRoomBaseResultData envelope into its data or turns a failure code into an XDFRoomException.
 * On the token-expired code it also clears the stored login and opens the login screen.
 * observableIO2Main subscribes on the io scheduler and delivers results on the Android main
 * thread.
 */
package cn.drasato.roombox.net;

import android.content.Intent;

import cn.drasato.roombox.account.login.LoginActivity;
import cn.drasato.roombox.constants.Constants;
import cn.drasato.roombox.core.MonitorForeAndBackTracker;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.utils.XDFRoomUtils;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class XDFRoomRxHelper {
    /**
     * 统一处理数据响应、token过期及请求错误
     */
    public static <T> ObservableTransformer<XDFRoomBaseResultData<T>, T> dataValidate() {
        // Exceptions thrown inside this flatMap function reach the subscriber as onError rather
        // than crashing the stream.
        return responseObservable -> responseObservable.flatMap((Function<XDFRoomBaseResultData<T>, ObservableSource<T>>) response -> {

            if (response == null) {
                throw new RuntimeException("数据请求失败");
            }

            // Both 0 and 200 count as success. Any other code, including the token-expired one,
            // ends in an error.
            if (response.getCode() != 0 && response.getCode() != 200) {
                // Login info is deleted before LoginActivity starts. The other activities are then
                // finished, leaving the login screen in front.
                if (response.getCode() == Constants.TOKEN_EXPIRED_CODE) {
                    Intent intent = new Intent();
                    intent.setClass(XDFRoomUtils.getApp(), LoginActivity.class);
                    // startActivity is called on the getApp() context rather than an Activity,
                    // which Android permits only with FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("TOKEN_EXPIRATION", 0);
                    AccountUtil.deleteLoginInfo(XDFRoomUtils.getApp());
                    XDFRoomUtils.getApp().startActivity(intent);
                    MonitorForeAndBackTracker.finishAllActivity();
                }

                // The server's msg and code travel to onError, so callers can tell, for example, a
                // token-expired error from other failures by its code.
                return Observable.error(new XDFRoomException(response.getMsg(), response.getCode()));
            }

            // RxJava 2 does not allow null emissions, and fromCallable returning null would raise
            // an error. A response such as code 200 with null data therefore emits a plain Object
            // instead.
            return Observable.fromCallable((Callable<T>) () -> {

                if (response.getData() == null) {
                    return (T) new Object();
                }

                return response.getData();
            });

        });
    }

    /**
     * 在 io 线程订阅，切换到 main 线程观察
     */
    public static <T> ObservableTransformer<T, T> observableIO2Main() {
        // subscribeOn places the subscription, and so the Retrofit call, on the io scheduler.
        // observeOn moves everything downstream to the main thread.
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
