/*
 * Implements the beauty API with no state of its own: every call fetches
 * RoomBoxFuCoreProxy.getInstance() afresh or calls a static RoomBoxFuConfig method. The two
 * factory methods build a new object on each call.
 */
package com.briralin.fu;

import android.view.SurfaceView;

import androidx.lifecycle.LifecycleObserver;

import com.briralin.compose.fu.IRoomboxAlgCallback;
import com.briralin.compose.fu.QueenType;
import com.briralin.compose.fu.RoomBoxConsumerApi;
import com.briralin.compose.fu.RoomBoxFuApi;
import com.briralin.fu.framework.RoomboxVideoConsumer;
import com.briralin.fu.proxy.RoomBoxFuConfig;
import com.briralin.fu.proxy.RoomBoxFuCoreProxy;
import com.briralin.fu.proxy.RoomBoxFuOperaProxy;

/**
 * 美颜实现，RoomBoxFuEngine 按类名加载：相机与渲染交给 RoomBoxFuCoreProxy，配置交给 RoomBoxFuConfig
 */
public class RoomBoxFuApiImpl implements RoomBoxFuApi {

    @Override
    public LifecycleObserver operaInstance() {
        // A new proxy per call, typed as a LifecycleObserver so the caller can add it to a
        // Lifecycle.
        return new RoomBoxFuOperaProxy();
    }

    @Override
    public RoomBoxConsumerApi consumerInstance() {
        // A new consumer per call; nothing here keeps a reference to it.
        return new RoomboxVideoConsumer();
    }

    @Override
    public void setLocalPreview(SurfaceView surfaceView) {
        RoomBoxFuCoreProxy.getInstance().setLocalPreview(surfaceView);
    }

    @Override
    public void setLocalPreview(SurfaceView surfaceView, String id) {
        // Passes the id through with the surface, unchanged.
        RoomBoxFuCoreProxy.getInstance().setLocalPreview(surfaceView, id);
    }

    @Override
    public void initVideoCaptureAsync() {
        RoomBoxFuCoreProxy.getInstance().initVideoCaptureAsync();
    }

    @Override
    public void cameraOnOff(boolean onOff) {
        RoomBoxFuCoreProxy.getInstance().cameraOnOff(onOff);
    }

    @Override
    public void switchCamera() {
        RoomBoxFuCoreProxy.getInstance().switchCamera();
    }

    @Override
    public void readConfigFuSetting() {
        RoomBoxFuCoreProxy.getInstance().readConfigFuSetting();
    }

    @Override
    public void setFuRendererSetting(String fuType, Object value) {
        // The type string and the untyped value reach the proxy unchanged.
        RoomBoxFuCoreProxy.getInstance().setFuRendererSetting(fuType, value);
    }

    @Override
    public void resetDefaultConfig(boolean isForce) {
        // The force flag is passed through unchanged.
        RoomBoxFuConfig.resetDefaultConfig(isForce);
    }

    @Override
    public boolean isOpenFu() {
        return RoomBoxFuConfig.isOpenFu();
    }

    @Override
    public void setFuSwitch(boolean onOff) {
        RoomBoxFuConfig.setFuSwitch(onOff);
    }

    @Override
    public Object getFuConfig(String fuType) {
        // Enum valueOf needs an exact, case-sensitive QueenType constant name; any other string
        // throws IllegalArgumentException, and null throws NullPointerException.
        return RoomBoxFuConfig.get(QueenType.valueOf(fuType));
    }

    @Override
    public void setAlgCallBack(IRoomboxAlgCallback callback) {
        // The callback is handed to the proxy.
        RoomBoxFuCoreProxy.getInstance().setAlgCallBack(callback);
    }
}
