/*
 * Handles RxJava results. onSubscribe keeps the Disposable for dispose. onNext runs onSuccess, and
 * an exception from it goes to onError like a stream error. onError turns any throwable into
 * display text with errorMessage and calls onFailure. onComplete does nothing.
 */
package cn.drasato.roombox.net;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Hands each result to onSuccess, and every failure (also one thrown by onSuccess) to onFailure
 * with a message to show: the server's own message for an XDFRoomException.
 */
public abstract class XDFRoomBaseObserver<T> implements Observer<T> {

    /**
     * Null until onSubscribe runs, so dispose does nothing before subscription.
     */
    private Disposable mDisposable;

    public abstract void onSuccess(T data);

    public abstract void onFailure(Throwable e, String errorMsg);

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }

    @Override
    public void onNext(T t) {
        try {
            onSuccess(t);
        } catch (Exception e) {
            // A failure inside onSuccess reaches onFailure with a message; a NullPointerException,
            // for example, gets "数据请求错误".
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e, errorMessage(e));
    }

    @Override
    public void onComplete() {
    }

    /**
     * Skips the call when not yet subscribed or already disposed.
     */
    public void dispose() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Checks XDFRoomException first so the server's own text wins; that text may be null. Every
     * unmatched type gets the same text as HttpException.
     */
    private static String errorMessage(Throwable e) {
        if (e instanceof XDFRoomException) {
            return ((XDFRoomException) e).getMsg();
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "网络不可用";
        } else if (e instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (e instanceof HttpException) {
            return "数据请求错误";
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        return "数据请求错误";
    }
}
