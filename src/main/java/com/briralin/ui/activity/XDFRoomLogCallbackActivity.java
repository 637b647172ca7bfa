/*
 * Handles an incoming intent by passing its data URI to LogProvider.push, then shows a toast on a
 * zero result code and finishes once the push reports back. Below Android 13 (TIRAMISU) it first
 * checks external storage read and write permissions; if any are missing, it requests them and
 * stops without reading the URI. Each lifecycle override wraps its superclass call in ActivityInfo
 * trace calls keyed by the class name.
 */
package com.briralin.ui.activity;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bonree.sdk.agent.engine.external.ActivityInfo;
import com.briralin.baselibrary.permission.RoomBoxPermissionUtil;
import com.briralin.baselibrary.toast.RoomBoxToastUtils;
import com.briralin.design.loading.PlayerToast;
import com.briralin.log.LogProvider;
import com.briralin.xdf.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class XDFRoomLogCallbackActivity extends AppCompatActivity  {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.xdfroom_activity_log);

        // The storage check runs only below API 33; on newer versions the URI is handled straight
        // away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            List<String> missingPermissions = RoomBoxPermissionUtil.getInstance().checkSelfPermission(XDFRoomLogCallbackActivity.this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
            if (missingPermissions != null && missingPermissions.size() > 0) {
                RoomBoxPermissionUtil.getInstance().requestPermission(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},1);
                // The early return would skip the end-trace call at the bottom of onCreate, so the
                // trace is closed here too.
                ActivityInfo.endTraceActivity(getClass().getName());
                return;
            }
        }


        Uri uri = getIntent().getData();
        // A URI with a null or empty scheme counts as malformed: a fixed toast is shown and the
        // activity closes without calling LogProvider.
        if (uri != null && uri.getScheme() != null && !"".equals(uri.getScheme())) {
            // LogProvider receives the activity only through a WeakReference.
            LogProvider.push(new WeakReference<Context>(XDFRoomLogCallbackActivity.this), uri, new LogProvider.PushCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onResult(int code, String msg) {
                    // Whatever the result, the player toast is cancelled and the activity
                    // finishes; the message is shown only for code 0, so a nonzero code closes
                    // without a toast.
                    PlayerToast.cancel();
                    if (code == 0) {
                        RoomBoxToastUtils.show(msg);
                    }

                    finish();
                }
            });
        } else {
            RoomBoxToastUtils.show("协议有问题");
            finish();
        }
        ActivityInfo.endTraceActivity(getClass().getName());

    }

    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());

    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(getClass().getName());

    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(getClass().getName());

    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getName());

    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();

    }

}
