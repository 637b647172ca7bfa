/*
 * Lifecycle observer that ties the Queen renderer to a screen's lifecycle. On create it fetches
 * the singleton core proxy and its renderer and starts orientation tracking. When the activity
 * rotation changes, tracking refreshes the camera orientation. It also registers a callback that
 * replays saved settings once the face beauty module is created. Resume and pause are forwarded to
 * QueenCameraHelper, and destroy removes the rotation listener.
 */
package com.briralin.fu.proxy;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.aliyun.queen.IQueenRender;
import com.aliyun.queen.utils.QueenCameraHelper;

import java.util.concurrent.CountDownLatch;

public class RoomBoxFuOperaProxy implements LifecycleObserver {
    private RoomBoxFuCoreProxy mfuCoreProxy;
    private IQueenRender mQueenRenderer;
    /**
     * Last rotation seen, so a repeated value does not trigger another orientation refresh.
     */
    private int mLastDegrees;

    public RoomBoxFuOperaProxy() {
    }

    private void initFuRenderer() {
        mfuCoreProxy = RoomBoxFuCoreProxy.getInstance();
        mQueenRenderer = mfuCoreProxy.getQueenRenderer();
        // Without a renderer, nothing is set up, including the latch, so the preview setters do
        // not wait.
        if (mfuCoreProxy == null || mQueenRenderer == null) return;

        QueenCameraHelper.get().initOrientation(mfuCoreProxy.getApplicationContext());
        QueenCameraHelper.get().setOnActivityRotationChangedListener(value -> {
            if (mLastDegrees != value) {
                mLastDegrees = value;
                mfuCoreProxy.refreshOrientation();
            }
        });

        // Released right after the callback is registered; the core proxy's preview setters wait
        // on it for up to one second.
        CountDownLatch latch = new CountDownLatch(1);
        mfuCoreProxy.setCountDownLatch(latch);
        mQueenRenderer.setRoomboxCallback(new IRoomBoxOnQueenPreparedCallback() {
            @Override
            public void faceBeautyModuleCreated() {
                mfuCoreProxy.readConfigFuSetting();
            }
        });
        latch.countDown();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        QueenCameraHelper.get().onResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        QueenCameraHelper.get().onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        QueenCameraHelper.get().setOnActivityRotationChangedListener(null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        initFuRenderer();
    }
}
