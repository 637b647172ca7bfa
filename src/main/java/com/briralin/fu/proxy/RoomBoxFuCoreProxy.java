/*
 * Process-wide singleton that owns the camera capture manager and the Queen renderer taken from
 * its preprocessor. initVideoCaptureAsync builds the manager once, applies capture size, frame
 * rate, facing and mirror, and creates the RoomBoxFuDataProxy. Until then, the methods that
 * null-check their fields do nothing. Saved settings reach the renderer parameters through
 * readConfigFuSetting, and caller changes arrive by type name through setFuRendererSetting. Both
 * paths go through the data proxy. The preview setters first wait up to one second on a latch
 * supplied by RoomBoxFuOperaProxy.
 */
package com.briralin.fu.proxy;

import android.app.Application;
import android.view.SurfaceView;
import android.view.TextureView;

import com.aliyun.queen.IQueenRender;
import com.briralin.compose.fu.IRoomboxAlgCallback;
import com.briralin.compose.fu.QueenType;
import com.briralin.fu.framework.RoomBoxPreprocessorQueen;
import com.briralin.tools.RoomBoxUtils;

import io.agora.capture.video.camera.CameraVideoManager;
import io.agora.capture.video.camera.VideoCapture;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * fu初始化，相机初始化，外设设备位置切换，渲染帧内容操作
 */
public class RoomBoxFuCoreProxy {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile RoomBoxFuCoreProxy mProxy;
    private IQueenRender mQueenRenderer;
    private RoomBoxFuDataProxy mFuDataProxy;
    private CountDownLatch countDownLatch;
    private CameraVideoManager mVideoManager;
    /**
     * Remembers the last applied camera state so cameraOnOff ignores repeated requests.
     */
    private boolean mCameraState = false;

    /**
     * Defaults of 960x720 at 24 fps are used when the manager is built; setDimension and
     * setFrameRate update them only once the manager exists.
     */
    private static int capture_width = 960;
    private static int capture_height = 720;
    private static int capture_frame_rate = 24;


    public static RoomBoxFuCoreProxy getInstance() {
        if (mProxy == null) {
            synchronized (RoomBoxFuCoreProxy.class) {
                if (mProxy == null) {
                    mProxy = new RoomBoxFuCoreProxy();
                }
            }
        }
        return mProxy;
    }

    /**
     * synchronized and guarded by the null check, so repeated calls build only one manager,
     * preprocessor and data proxy.
     */
    public synchronized void initVideoCaptureAsync() {
        Application context = RoomBoxUtils.getApp();
        if (mVideoManager == null) {
            mVideoManager = new CameraVideoManager(context, new RoomBoxPreprocessorQueen(context));
            // Cast back to the concrete type to reach its renderer, which later calls in this
            // class depend on.
            RoomBoxPreprocessorQueen preprocessor = (RoomBoxPreprocessorQueen) mVideoManager.getPreprocessor();
            mQueenRenderer =  preprocessor.getQueenRender();

            mVideoManager.setCameraStateListener(new VideoCapture.VideoCaptureStateListener() {
                @Override
                public void onFirstCapturedFrame(int width, int height) {
                    //采集第一帧
                }

                // On a capture error, capture is stopped through cameraOnOff so mCameraState is
                // cleared and a later cameraOnOff(true) can restart it.
                @Override
                public void onCameraCaptureError(int error, String msg) {
                    //采集帧错误
                    cameraOnOff(false);
                }
            });
            mVideoManager.setPictureSize(capture_width, capture_height);
            mVideoManager.setFrameRate(capture_frame_rate);
            mVideoManager.setFacing(0);//设置前置或者后置
            mVideoManager.setLocalPreviewMirror(2);//设置镜像
            mFuDataProxy = new RoomBoxFuDataProxy();
        }
    }

    /**
     * Ignored before initVideoCaptureAsync; the values are not remembered for a later build.
     */
    public void setDimension(int width, int height) {
        if (mVideoManager != null) {
            capture_width = width;
            capture_height = height;
            mVideoManager.setPictureSize(width, height);
        }
    }

    public void setFrameRate(int frameRate) {
        if (mVideoManager != null) {
            capture_frame_rate = frameRate;
            mVideoManager.setFrameRate(frameRate);
        }
    }

    /**
     * 打开或关闭相机采集
     *
     * @param state 打开，为true
     */
    public synchronized void cameraOnOff(boolean state) {
        // A request matching the current state is a no-op. The state changes only when the manager
        // exists, so a request made before init can be repeated later.
        if (this.mCameraState == state) return;
        if (mVideoManager != null) {
            if (state) {
                //当前未打开,则打开
                mVideoManager.startCapture();
            } else {
                mVideoManager.stopCapture();
            }
            this.mCameraState = state;
        }
    }

    /**
     * 刷新相机方向
     */
    public void refreshOrientation() {
        if (mVideoManager != null) mVideoManager.refreshOrientation();
    }

    public synchronized void switchCamera() {
        if (mVideoManager != null) mVideoManager.switchCamera();
    }

    /**
     * Replays every saved setting in QueenType order into the renderer parameters; does nothing
     * until a renderer has been obtained.
     */
    public void readConfigFuSetting() {
        if (mQueenRenderer == null) return;

        EnumMap<QueenType, Object> enumMap = RoomBoxFuConfig.getFuConfig();
        for (Map.Entry<QueenType, Object> entry : enumMap.entrySet()) {
            readConfigFuSetting(entry.getKey(), entry.getValue());
        }
    }

    public void setFuRendererSetting(String type, Object value) {
        if (mFuDataProxy == null || mQueenRenderer == null) return;
        // QueenType.valueOf throws IllegalArgumentException when the name matches no constant.
        mFuDataProxy.setFuRendererSetting(QueenType.valueOf(type), value);
    }

    public void readConfigFuSetting(QueenType type, Object value) {
        if (mFuDataProxy == null || mQueenRenderer == null) return;
        mFuDataProxy.readConfigFuSetting(type, value);
    }

    public void onDestroy() {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        countDownLatch.countDown();
        try {
            countDownLatch.await(1000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Needs initVideoCaptureAsync to have run, as mVideoManager is not null-checked here;
        // clearing the state lets a later cameraOnOff(true) start capture again.
        mVideoManager.stopCapture();
        mCameraState = false;
    }

    public void setLocalPreview(SurfaceView surfaceView) {
        awaitSurfaceFuCreate();
        if (mVideoManager != null) mVideoManager.setLocalPreview(surfaceView);
    }

    public void setLocalPreview(SurfaceView surfaceView, String tag) {
        awaitSurfaceFuCreate();
        if (mVideoManager != null) mVideoManager.setLocalPreview(surfaceView, tag);
    }

    public void setLocalPreview(TextureView textureView) {
        awaitSurfaceFuCreate();
        if (mVideoManager != null) mVideoManager.setLocalPreview(textureView);
    }

    /**
     * Waits at most 1000 ms and continues on timeout or interrupt; there is no wait when no latch
     * is set or it is already released.
     */
    private void awaitSurfaceFuCreate() {
        if (countDownLatch != null && countDownLatch.getCount() != 0) {
            try {
                countDownLatch.await(1000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ignored) {
            }
        }
    }

    public IQueenRender getQueenRenderer() {
        return mQueenRenderer;
    }

    public void setAlgCallBack(IRoomboxAlgCallback algCallback) {
        if (mQueenRenderer == null) return;
        mQueenRenderer.setAlgCallBack(algCallback);
    }

    /**
     * RoomBoxFuOperaProxy supplies a fresh latch and releases it after registering its renderer
     * callback.
     */
    public void setCountDownLatch(CountDownLatch countDownLatch) {
        this.countDownLatch = countDownLatch;
    }

    public Application getApplicationContext() {
        return RoomBoxUtils.getApp();
    }
}
