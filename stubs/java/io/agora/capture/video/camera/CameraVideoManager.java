// Stand-in for the Agora video capture framework (never published; camera device): called members only.
package io.agora.capture.video.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import io.agora.capture.framework.modules.processors.IPreprocessor;

/**
 * Camera capture with a preprocessor: no camera is opened; the preprocessor is set up when the
 * manager is built, starting capture reports the first frame at the requested size.
 */
public class CameraVideoManager {
    private final Context context;
    private final IPreprocessor preprocessor;
    private final Handler main = new Handler(Looper.getMainLooper());
    private VideoCapture.VideoCaptureStateListener listener;
    private int width = 640;
    private int height = 480;
    private int frameRate = 15;
    private int facing;
    private int mirrorMode;
    private boolean capturing;
    private boolean preprocessorReady;
    private View localPreview;
    private String previewTag;

    public CameraVideoManager(Context context, IPreprocessor preprocessor) {
        this.context = context;
        this.preprocessor = preprocessor;
        // the real manager sets its preprocessor up when it is built
        if (preprocessor != null) {
            preprocessor.initPreprocessor();
            preprocessorReady = true;
        }
    }

    public IPreprocessor getPreprocessor() {
        return preprocessor;
    }

    public void setCameraStateListener(VideoCapture.VideoCaptureStateListener listener) {
        this.listener = listener;
    }

    public void setPictureSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setLocalPreviewMirror(int mode) {
        this.mirrorMode = mode;
    }

    public void setLocalPreview(SurfaceView view) {
        localPreview = view;
    }

    public void setLocalPreview(SurfaceView view, String tag) {
        localPreview = view;
        previewTag = tag;
    }

    public void setLocalPreview(TextureView view) {
        localPreview = view;
    }

    public void startCapture() {
        if (capturing) return;
        capturing = true;
        if (!preprocessorReady && preprocessor != null) {
            preprocessor.initPreprocessor();
            preprocessorReady = true;
        }
        main.post(() -> {
            if (capturing && listener != null) listener.onFirstCapturedFrame(width, height);
        });
    }

    public void stopCapture() {
        capturing = false;
    }

    public void switchCamera() {
        facing = facing == 0 ? 1 : 0;
    }

    public void refreshOrientation() {
    }
}
