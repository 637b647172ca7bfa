/*
 * Wraps LogProvider's upload for one user id, or for all users when the id is 0, and maps its
 * callback onto a success or error listener. When silent is true the context must be an Activity,
 * because onStart shows a loading toast with it and onResult cancels that toast. Every outcome is
 * also written to the log.
 */
package com.briralin.log;

import android.app.Activity;
import android.content.Context;

import com.log.RoomBoxLog;
import com.briralin.design.loading.PlayerToast;

import java.lang.ref.WeakReference;

public class LogPushHelper {

    public interface OnLogListener {
        void success();

        void error(int code, String message);
    }

    public static void push(Context context, long userId, boolean silent, OnLogListener callback) {
        if (silent && !(context instanceof Activity)) {
            if (callback != null) {
                callback.error(1005, "非静默上传，context不能传入ApplicationContext");
            }
            return;
        }

        // The listener is held only weakly, so if the caller keeps no other reference it may be
        // collected and the outcome is dropped without notice.
        WeakReference<Context> contextRef = new WeakReference<>(context);
        WeakReference<OnLogListener> wCallback = new WeakReference<>(callback);
        LogProvider.push(contextRef, userId, new LogProvider.PushCallback() {
            @Override
            public void onStart() {
                if (silent && contextRef.get() != null) {
                    PlayerToast.showLoadingToast(contextRef.get(), "加载中...");
                }
            }

            @Override
            public void onResult(int code, String message) {
                OnLogListener callback = wCallback.get();
                if (callback != null) {
                    // LogProvider reports 0 for success; every other code, including HTTP statuses
                    // such as 403, goes to error.
                    if (code == 0) {
                        callback.success();
                    } else {
                        callback.error(code, message);
                    }
                }

                if (silent) {
                    PlayerToast.cancel();
                }
                if (code == 0) {
                    RoomBoxLog.ii("LogPushHelper upload log success");
                } else {
                    RoomBoxLog.ii("LogPushHelper upload log error [" + code + "], message: " + message);
                }
            }
        });
    }
}
