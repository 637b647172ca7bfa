/*
 * Wraps a native RTC engine for Android: it creates and initializes the engine and passes most API
 * calls straight through, answering -1 from many of them when no engine exists. It also relays the
 * native event callbacks to the app's IRtcEngineEventHandler, converting native enums to ints and
 * copying stats into SDK objects. Video is drawn here rather than by the engine: a frame observer
 * registered on the media engine receives captured and remote frames and copies each one into
 * TangGLSurfaceView canvases, looked up by uid and channel id. The stretch mode is reapplied only
 * when a RenderMode reports a change. An accelerometer listener and switchCamera recompute the
 * camera-relative rotation and push it into the stored encoder configuration. Canvas maps, frame
 * counters and render modes are shared between the setup methods and the frame callbacks, and
 * leaveChannel and doDestroy clear them.
 */
package com.tang.xdf.sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

import com.cydelix.sdk.audiorouter.AudioRouterManager;
import com.cydelix.sdk.utils.TraceUtil;
import com.cydelix.sdk.widget.TangGLSurfaceView;
import com.tang.meetingsdk.ILogger;
import com.tang.meetingsdk.ILoggerHelper;
import com.tang.meetingsdk.utils.TangLogUtil;
import com.tang.xdf.AUDIO_MIXING_ERROR_TYPE;
import com.tang.xdf.AUDIO_MIXING_STATE_TYPE;
import com.tang.xdf.AUDIO_PROFILE_TYPE;
import com.tang.xdf.AUDIO_SCENARIO_TYPE;
import com.tang.xdf.AudioVolumeInfo;
import com.tang.xdf.CHANNEL_PROFILE_TYPE;
import com.tang.xdf.CLIENT_ROLE_TYPE;
import com.tang.xdf.CONNECTION_CHANGED_REASON_TYPE;
import com.tang.xdf.CONNECTION_STATE_TYPE;
import com.tang.xdf.IAudioDeviceManager;
import com.tang.xdf.IMediaEngine;
import com.tang.xdf.INTERFACE_ID_TYPE;
import com.tang.xdf.IRtcEngine;
import com.tang.xdf.IRtcEngine2;
import com.tang.xdf.IRtcEngineHelper;
import com.tang.xdf.IVideoDeviceManager;
import com.tang.xdf.IVideoFrameObserver;
import com.tang.xdf.LOCAL_AUDIO_STREAM_ERROR;
import com.tang.xdf.LOCAL_AUDIO_STREAM_STATE;
import com.tang.xdf.LOCAL_VIDEO_STREAM_ERROR;
import com.tang.xdf.LOCAL_VIDEO_STREAM_STATE;
import com.tang.xdf.LocalAudioStats;
import com.tang.xdf.LocalVideoStats;
import com.tang.xdf.PointerHelper;
import com.tang.xdf.RAW_AUDIO_FRAME_OP_MODE_TYPE;
import com.tang.xdf.REMOTE_AUDIO_STATE;
import com.tang.xdf.REMOTE_AUDIO_STATE_REASON;
import com.tang.xdf.REMOTE_VIDEO_STATE;
import com.tang.xdf.REMOTE_VIDEO_STATE_REASON;
import com.tang.xdf.REMOTE_VIDEO_STREAM_TYPE;
import com.tang.xdf.RemoteAudioStats;
import com.tang.xdf.RtcEngineContext;
import com.tang.xdf.SWIGTYPE_p_p_void;
import com.tang.xdf.USER_OFFLINE_REASON_TYPE;
import com.tang.xdf.VIDEO_MIRROR_MODE_TYPE;
import com.tang.xdf.VideoEncoderConfiguration;
import com.tang.xdf.xdfsdk;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Tang Rtc Engine Implement
 */
public class TangRtcEngineImpl extends TangRtcEngine {
    private final String TAG = "TangRtcEngineImpl";
    /**
     * Native engine handle. It is null before a successful create and after doDestroy, and every
     * accessor goes through getRtcEngine so that the engine gets initialized first.
     */
    private IRtcEngine mRtcEngine;
    /**
     * Cached IRtcEngine2 view of mRtcEngine, built on first use by getRtcEngine2 and dropped in
     * doDestroy so that it never outlives the engine it was derived from.
     */
    private IRtcEngine2 mRtcEngine2;
    /**
     * Holds the VideoSource wrapper passed to the media engine, so that the wrapper stays
     * referenced from Java while it is installed.
     */
    private VideoSource mVideoSource;
    private IRtcEngineEventHandler mRtcEngineEventHandler;
    /**
     * Held weakly, so this engine does not keep an Activity alive. updateRotation falls back to
     * ORIENTATION_UNDEFINED when the referent is gone.
     */
    private WeakReference<Context> mContext;
    private String mAppId;
    /**
     * True once Initialize has run. It is set before the native initialize call, so a failed
     * initialize still counts as done and getRtcEngine does not retry it.
     */
    private boolean mRtcEngineInit;
    private long mNativeHandle = 0;
    /**
     * The last configuration passed to setVideoEncoderConfiguration. updateRotation does nothing
     * until this is non-null, and then it rewrites the rotation on this same object.
     */
    private VideoEncoderConfiguration mVideoEncoderConfiguration;
    private WindowManager mWindowManager;

    /**
     * Local preview canvas. Only LocalSurfaceKey is ever used as a key, so at most one local
     * canvas exists at a time.
     */
    private ConcurrentHashMap<Long, TangVideoCanvas> mVideoCanvas = new ConcurrentHashMap<>();
    /**
     * Remote canvases keyed first by uid and then by channel id, so that one remote user can be
     * drawn into several views, one per channel.
     */
    private ConcurrentHashMap<Long, ConcurrentHashMap<String, TangVideoCanvas>> mVideoCanvasEx = new ConcurrentHashMap<>();
    /**
     * Fixed key 0 under which the single local canvas is stored in mVideoCanvas.
     */
    private long LocalSurfaceKey = 0;
    /**
     * Guards registerVideoFrameObserver so the observer is registered with the media engine at
     * most once. It is volatile so the unsynchronized read at the top of that method sees the
     * latest write.
     */
    private volatile boolean isVideoFrameObserverOn = false;
    /**
     * Per-uid remote render mode. Frame callbacks read it to decide whether to push a new stretch
     * mode to the surface.
     */
    private Map<Long,RenderMode> mRemoteRenderMode = new ConcurrentHashMap<>();
    /**
     * Render mode for the local canvas. It is null until setupLocalVideo or setLocalRenderMode
     * runs, and leaveChannel resets it to null.
     */
    private RenderMode mLocalRenderMode;
    /**
     * Last landscape rotation pushed to the encoder. The value -1 means none has been pushed yet.
     */
    private int lastRotation = -1;
    private int mCameraIndex = 1;// 默认前置摄像头
    /**
     * Counts captured frames since the last setupLocalVideo. When it reaches 1, the first frame
     * forces a rotation update.
     */
    private int mCaptureFrameCount = 0;
    /**
     * Per-uid count of remote frames, used only to throttle logging. setupRemoteVideo removes the
     * entry so the first-frame log appears again for a new canvas.
     */
    private Map<Long, AtomicInteger> mRenderFrameCount = new ConcurrentHashMap<>();
    /**
     * Frame counters for the per-channel callback, keyed by uid and then by channel id.
     */
    private Map<Long,Map<String, AtomicInteger>> mRenderFrameCountEx = new ConcurrentHashMap<>();
    /**
     * Tracks a pending stretch-mode change. A new instance always reports a change (for any mode
     * other than -1), and calling setMode with the current value clears the flag.
     */
    private class RenderMode{
        int curMode;
        int prvMode;
        /**
         * Both fields start at -1, and setMode then moves -1 into prvMode. For example, new
         * RenderMode(2) leaves curMode=2 and prvMode=-1, so isModeChanged() is true.
         */
        RenderMode(int mode){
            curMode = prvMode = -1;
            setMode(mode);
        }

        /**
         * The old current value becomes the previous one. Passing curMode back in is how the frame
         * callbacks acknowledge that a mode has been applied.
         */
        void setMode(int mode){
            prvMode = curMode;
            curMode = mode;
        }

        boolean isModeChanged(){
            return curMode != prvMode;
        }
    }

    /**
     * Supplies the accelerometer whose events drive updateRotation. The listener is registered in
     * the constructor and in reinitialize, and removed in doDestroy and leaveChannel.
     */
    private SensorManager mSensorManager;

    /**
     * Thread UI
     *
     * @param method method
     * @return boolean
     */
    public static boolean checkIfInUIThread(String method) {
        // The result is only advisory. setupRemoteVideo and setupLocalVideo ignore it, so calling
        // them off the main thread only writes an error log line.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            return true;
        } else {
            Log.e("TangRtcEngineImpl", method + " not in UI Thread");
            return false;
        }
    }

    /**
     * 更新角度
     * @param isLocalVideoSetting 是否强制更新
     */
    private void updateRotation(boolean isLocalVideoSetting){
        // Recomputes the encoder rotation from the display rotation and the current camera, and
        // pushes it through setVideoEncoderConfiguration when it changes or when
        // isLocalVideoSetting forces it. Passing true resends the configuration even if the
        // rotation is unchanged.
        if ((mContext != null)&&(mVideoEncoderConfiguration!=null)) {
            // mWindowManager comes from the application context in the constructor. reinitialize
            // does not set it again.
            int rotation = mWindowManager.getDefaultDisplay().getRotation();
            Context context = mContext.get();
            // Only used in the log line below. The orientation plays no part in the chosen
            // rotation.
            int ori = context != null ? context.getResources().getConfiguration().orientation : Configuration.ORIENTATION_UNDEFINED;
            int result;
            if ((rotation == Surface.ROTATION_90) || (rotation == Surface.ROTATION_270)) {
                result = rotation;
            } else {
                // 非横向旋转时沿用上次的角度，初始为 ROTATION_90
                if (lastRotation == -1)
                    result = Surface.ROTATION_90;
                else
                    result = lastRotation;
            }
            // A forced update (the first captured frame, a camera switch) resends the
            // configuration even when the rotation matches the last one, because the camera index
            // may have changed.
            if (result != lastRotation || isLocalVideoSetting) {
                // getCameraOri returns degrees in 0..359, and the division turns that into a
                // quarter-turn count from 0 to 3. For example, 180 degrees becomes 2.
                int cameraRotation = getCameraOri(result, mCameraIndex) / 90;
                TangLogUtil.i("TangRtcEngineImpl::updateRotation result:" + cameraRotation + ", rotation:" + result + ", rotationOld:" + rotation + ", ori:"+ori+", mCameraIndex:" + mCameraIndex,true);
                // The shared configuration object is changed in place and resubmitted, which also
                // stores it back into mVideoEncoderConfiguration.
                mVideoEncoderConfiguration.setRotation(cameraRotation);
                setVideoEncoderConfiguration(mVideoEncoderConfiguration);
                // Recording the result here is what stops later sensor events from resending an
                // unchanged configuration.
                lastRotation = result;
            }
        }
    }

    /**
     * Combines the display rotation r (a Surface.ROTATION_* value) with the facing and mounting
     * orientation of camera id, using the legacy Camera API, and returns the clockwise correction
     * in degrees.
     */
    private int getCameraOri(int r, int id) {
        int norm_degree = 0;
        switch (r) {
            case Surface.ROTATION_0:
                norm_degree = 0;
                break;
            case Surface.ROTATION_90:
                norm_degree = 90;
                break;
            case Surface.ROTATION_180:
                norm_degree = 180;
                break;
            case Surface.ROTATION_270:
                norm_degree = 270;
                break;
            default:
                // Values outside the four Surface constants are scaled by 90 as if they were
                // quarter-turn counts.
                norm_degree = r * 90;
                break;
        }
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Camera.getCameraInfo fills cameraInfo for the given index. mCameraIndex is toggled
        // between 0 and 1 by switchCamera.
        Camera.getCameraInfo(id, cameraInfo);
        TangLogUtil.i("TangRtcEngineImpl::getCameraOri cameraId:" + id + ", cameraInfo.facing:"+cameraInfo.facing + ", cameraInfo.orientation:"+cameraInfo.orientation,true);
        // Front camera, with the result mirrored. For example, orientation 270 with ROTATION_90
        // (90 degrees) gives (360 - 360 % 360) % 360 = 0. For the back camera, orientation 90 with
        // ROTATION_270 gives (90 - 270 + 360) % 360 = 180.
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
            return (360 - (cameraInfo.orientation + norm_degree) % 360)%360;
        else
            return (cameraInfo.orientation - norm_degree + 360)%360;
    }
    /**
     * Registers the single frame observer with the media engine. It is synchronized with the flag
     * check so that concurrent setup calls cannot register twice. Once registered, later calls
     * return at once.
     */
    private synchronized void registerVideoFrameObserver(){
        if (isVideoFrameObserverOn)
            return;
        // When no media engine is available, the flag stays false and a later call will try again.
        if (getTangMediaEngine()!=null) {
            getTangMediaEngine().registerVideoFrameObserver(videoFrameObserver);
            isVideoFrameObserverOn = true;
        }
    }

    /**
     * Receives raw frames from the media engine and copies them into TangGLSurfaceView instances.
     * The boolean result reports whether a canvas was available for the frame.
     */
    private IVideoFrameObserver videoFrameObserver = new IVideoFrameObserver() {
        @Override
        public boolean onCaptureVideoFrame(VideoFrame videoFrame) {
            // Counting starts again at 0 in setupLocalVideo, so each new local canvas gets its own
            // first-frame handling.
            mCaptureFrameCount++;
            // The first captured frame forces a rotation push, because the camera now exists and
            // the encoder needs the orientation for the current camera index.
            if (mCaptureFrameCount == 1) {
                updateRotation(true);
                TangLogUtil.i("video.capture first capture frame arrived.",true);
            }
            TangVideoCanvas canvas = mVideoCanvas.get(LocalSurfaceKey);// 本地摄像头视频为空间上单独且唯一的
            // No local canvas (never set up, or removed by stopPreview) makes the callback return
            // false below.
            if ((canvas!=null)&&(canvas.getTangGLSurfaceView() != null)) {
                TangGLSurfaceView tangGLSurfaceView = canvas.getTangGLSurfaceView();
                // Frames that arrive before the GL surface exists are dropped with an error log,
                // but the callback still returns true.
                if(tangGLSurfaceView.isSurfaceCreated()) {
                    if (mCaptureFrameCount <= 1){
                        TangLogUtil.i(String.format(Locale.getDefault(),"video.capture Enable and update background"),true);
                    }
                    // The stretch mode is applied on the first frame after a mode change.
                    // setMode(curMode) then clears the flag, so later frames skip this work.
                    if (mLocalRenderMode != null && mLocalRenderMode.isModeChanged()) {
                        int stretchMode = getStretchMode(mLocalRenderMode.curMode);
                        TangLogUtil.i(String.format(Locale.getDefault(), "onCaptureVideoFrame setStretchMode:"+stretchMode),
                                true);
                        tangGLSurfaceView.setStretchMode(stretchMode);
                        mLocalRenderMode.setMode(mLocalRenderMode.curMode);
                    }
                    // Background mode is switched on for every frame, and the frame data is then
                    // handed over by native pointer.
                    tangGLSurfaceView.enableBackground(true);
                    // The length passed is width*height*1.5 truncated to int. For example, 640x480
                    // gives 460800.
                    tangGLSurfaceView.updateBackground(PointerHelper.Pointer4VoidPtr(videoFrame.getYBuffer()),
                            (int) (videoFrame.getWidth() * videoFrame.getHeight() * 1.5), videoFrame.getWidth(), videoFrame.getHeight(),
                            2);
                }
                else{
                    // The catch drops any exception raised while building the log message, so a
                    // view that is being torn down cannot break frame delivery.
                    try {
                        TangLogUtil.e(String.format(Locale.getDefault(), "video.capture surface[%s-%s-%d-%s-%s] not ready",
                                tangGLSurfaceView, tangGLSurfaceView.getParent(), tangGLSurfaceView.getVisibility(), tangGLSurfaceView.isShown(), tangGLSurfaceView.isSurfaceCreated()),true);
                    }catch (Exception e){
                        ;
                    }
                }
            }
            else{
                // Returns false so the engine knows that this frame was not rendered.
                TangLogUtil.i("video.capture No surface provided when captured frame arrived!",true);
                return false;
            }
            return true;
        }

        @Override
        public boolean onRenderVideoFrame(long uid, VideoFrame videoFrame) {
            // The first frame for a uid creates its counter at 1. Later frames bump the counter
            // and log at intervals, more often while the count is at or below 1000.
            if (!mRenderFrameCount.containsKey(uid)){
                mRenderFrameCount.put(uid, new AtomicInteger(1));
                TangLogUtil.i(String.format(Locale.getDefault(),"video.render First video frame arrived uid=%d map=%s",uid,mRenderFrameCount.keySet()),true);
            }
            else{
                AtomicInteger iCount = mRenderFrameCount.get(uid);
                if (iCount!=null && iCount.get() <= 1000 && (iCount.getAndIncrement()%100) == 0 ){  //前1000帧，特殊处理，100帧打印一次，其它1000帧打印一次
                    TangLogUtil.i(String.format(Locale.getDefault(),"video.render video frame arrived, uid=%d count=%d",uid,iCount.get()),true);
                }
                else if (iCount!=null && (iCount.getAndIncrement()%1000) == 0){
                    TangLogUtil.i(String.format(Locale.getDefault(),"video.render video frame arrived, uid=%d count=%d",uid,iCount.get()),true);
                }
            }

            // A uid with no remote canvas map is not drawn, and the method still returns true.
            if (mVideoCanvasEx.containsKey(uid)){
                ConcurrentHashMap<String, TangVideoCanvas> canvas = mVideoCanvasEx.get(uid);
                if ((canvas != null) && !canvas.isEmpty()){
                    // Every canvas registered for this uid receives the same frame, one per
                    // channel id.
                    for (TangVideoCanvas item : canvas.values()) {
                        if ((item != null) && (item.getTangGLSurfaceView() != null)) {
                            TangGLSurfaceView tangGLSurfaceView = item.getTangGLSurfaceView();
                            // Surfaces that do not yet exist are skipped silently for this frame.
                            if(tangGLSurfaceView.isSurfaceCreated()) {
                                AtomicInteger iCount = mRenderFrameCount.get(uid);
                                if (iCount != null && iCount.get() <= 1) {
                                    TangLogUtil.i(String.format(Locale.getDefault(), "video.render enable and update background, uid=%d.", uid),true);
                                }
                                // The stretch-mode change is applied to each ready surface. After
                                // the first surface, setMode has cleared the flag, so the
                                // remaining surfaces keep whatever setRemoteRenderMode already set
                                // on them.
                                if (mRemoteRenderMode.containsKey(uid)){
                                    RenderMode renderMode = mRemoteRenderMode.get(uid);
                                    if ((renderMode != null) && renderMode.isModeChanged()) {
                                        int stretchMode = getStretchMode(renderMode.curMode);
                                        TangLogUtil.i(String.format(Locale.getDefault(),"onRenderVideoFrame setStretchMode:"
                                                +stretchMode), true);
                                        tangGLSurfaceView.setStretchMode(stretchMode);
                                        renderMode.setMode(renderMode.curMode);
                                    }
                                }
                                // Same upload as the local path: the Y-buffer pointer, a length of
                                // width*height*1.5, then the frame's width and height.
                                tangGLSurfaceView.enableBackground(true);
                                tangGLSurfaceView.updateBackground(PointerHelper.Pointer4VoidPtr(videoFrame.getYBuffer()),
                                        (int) (videoFrame.getWidth() * videoFrame.getHeight() * 1.5), videoFrame.getWidth(), videoFrame.getHeight(),
                                        2);
                            }
                        } else {
                            // A null canvas or view only logs. The loop goes on to the other
                            // channels for this uid.
                            TangLogUtil.e(String.format(Locale.getDefault(),
                                    "video.render No canvas provide, uid=%d canvas=%s", uid, item), true);
                        }
                    }
                }else{
                    // A uid that is present but has an empty map is treated as having no canvas,
                    // and the method returns false.
                    TangLogUtil.e(String.format(Locale.getDefault(),"video.render No canvas provide, uid=%d",uid),true);
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean onRenderVideoFrameEx(String channelId, long uid, VideoFrame videoFrame) {
            // The counter map for a uid is created with the first channel seen. Later frames only
            // update counters for channels that already have an entry.
            if (!mRenderFrameCountEx.containsKey(uid)){
                ConcurrentHashMap<String, AtomicInteger> map = new ConcurrentHashMap<>();
                map.put(channelId, new AtomicInteger(1));
                mRenderFrameCountEx.put(uid, map);
                TangLogUtil.i(String.format(Locale.getDefault(),"video.render.ex First video frame arrived uid=%d channelId=%s map=%s",uid,channelId,mRenderFrameCount.keySet()),true);
            }
            else {
                // This is the same throttled logging as onRenderVideoFrame, applied per channel.
                Map<String, AtomicInteger> map = mRenderFrameCountEx.get(uid);
                if ((map!=null) && map.containsKey(channelId)){
                    AtomicInteger iCount = map.get(channelId);
                    if (iCount != null && iCount.get() <= 1000 && (iCount.getAndIncrement() % 100) == 0) {  //前1000帧，特殊处理，100帧打印一次，其它1000帧打印一次
                        TangLogUtil.i(String.format(Locale.getDefault(), "video.render.ex video frame arrived, uid=%d channelId=%s count=%d", uid, channelId, iCount.get()), true);
                    } else if (iCount != null && (iCount.getAndIncrement() % 1000) == 0) {
                        TangLogUtil.i(String.format(Locale.getDefault(), "video.render.ex video frame arrived, uid=%d channelId=%s count=%d", uid, channelId, iCount.get()), true);
                    }
                }
            }

            // The canvas is looked up by uid and then by exact channel id. Unlike
            // onRenderVideoFrame, only that one canvas is drawn.
            TangVideoCanvas canvase = null;
            try {
                // Any lookup exception is logged, and the canvas stays null, which leads to the
                // false return below.
                if (mVideoCanvasEx.containsKey(uid)) {
                    ConcurrentHashMap<String, TangVideoCanvas> map = mVideoCanvasEx.get(uid);
                    if((map!=null)&&map.containsKey(channelId)) {
                        canvase = map.get(channelId);
                    }
                }
            }catch (Exception e){
                TangLogUtil.e(String.format(Locale.getDefault(), "video.render.ex No canvas found, uid=%d channelId=%s", uid, channelId), true);
            }
            // If the surface exists but is not created yet, the frame is dropped and the method
            // still returns true.
            if ((canvase != null) && (canvase.getTangGLSurfaceView() != null)) {
                TangGLSurfaceView tangGLSurfaceView = canvase.getTangGLSurfaceView();
                if (tangGLSurfaceView.isSurfaceCreated()) {
                    Map<String, AtomicInteger> map = mRenderFrameCountEx.get(uid);
                    if ((map != null) && map.containsKey(channelId)) {
                        AtomicInteger iCount = map.get(channelId);
                        if (iCount != null && iCount.get() <= 1) {
                            TangLogUtil.i(String.format(Locale.getDefault(), "video.render.ex enable and update background, uid=%d channelId=%s.", uid, channelId), true);
                        }
                    }
                    // The render mode is per uid, not per channel, so a mode change on one
                    // channel's callback clears the flag for all channels of that uid.
                    if (mRemoteRenderMode.containsKey(uid)) {
                        RenderMode renderMode = mRemoteRenderMode.get(uid);
                        if ((renderMode != null) && renderMode.isModeChanged()) {
                            int stretchMode = getStretchMode(renderMode.curMode);
                            TangLogUtil.i(String.format(Locale.getDefault(), "onRenderVideoFrameEx setStretchMode:"+stretchMode),true);
                            tangGLSurfaceView.setStretchMode(stretchMode);
                            renderMode.setMode(renderMode.curMode);
                        }
                    }
                    tangGLSurfaceView.enableBackground(true);
                    // Pushes the frame's Y-buffer pointer, using the same width*height*1.5 length
                    // as the other two paths.
                    tangGLSurfaceView.updateBackground(PointerHelper.Pointer4VoidPtr(videoFrame.getYBuffer()),
                            (int) (videoFrame.getWidth() * videoFrame.getHeight() * 1.5), videoFrame.getWidth(), videoFrame.getHeight(),
                            2);
                }
            }
            else{
                // Returns false when no canvas or surface exists for this uid and channel pair.
                TangLogUtil.e(String.format(Locale.getDefault(), "video.render.ex No canvas provide, uid=%d channelId=%s canvas=%s", uid, channelId, canvase), true);
                return false;
            }

            return true;
        }
    };

    /**
     * Every accelerometer event calls updateRotation(false). That call resends the encoder
     * configuration only when the computed landscape rotation differs from lastRotation, so most
     * events do nothing.
     */
    private SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            updateRotation(false);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Adapter between the native event interface and the app's handler. Each callback does nothing
     * when no handler is set, and converts native enums with swigValue() where the app interface
     * takes ints.
     */
    private com.tang.xdf.IRtcEngineEventHandler eventHandler = new com.tang.xdf.IRtcEngineEventHandler() {
        @Override
        public void onWarning(int warn, String msg) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onWarning",true);
                mRtcEngineEventHandler.onWarning(warn, msg);
            }
        }

        @Override
        public void onError(int error, String msg) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onError",true);
                mRtcEngineEventHandler.onError(error, msg);
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, long uid, int elapsed) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onJoinChannelSuccess",true);
                mRtcEngineEventHandler.onJoinChannelSuccess(channel, uid, elapsed);
            }
            // This runs even when no app handler is set. leaveChannel later clears the flag from a
            // background thread.
            AudioRouterManager.getInstance().setInMeeting(true);
        }

        @Override
        public void onRejoinChannelSuccess(String channel, long uid, int elapsed) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onRejoinChannelSuccess",true);
                mRtcEngineEventHandler.onRejoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onLeaveChannel(com.tang.xdf.RtcStats rtcStats) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onLeaveChannel",true);
                mRtcEngineEventHandler.onLeaveChannel(rtcStats);
            }
        }

        @Override
        public void onUserJoined(long uid, int elapsed) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onUserJoined",true);
                mRtcEngineEventHandler.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onUserOffline(long uid, USER_OFFLINE_REASON_TYPE reason) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onUserOffline",true);
                // The native reason enum is turned into its integer value for the app handler.
                mRtcEngineEventHandler.onUserOffline(uid, reason.swigValue());
            }
        }

        @Override
        public void onLastmileQuality(int quality) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onLastmileQuality",true);
                mRtcEngineEventHandler.onLastmileQuality(quality);
            }
        }

        @Override
        public void onConnectionLost() {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onConnectionLost",true);
                mRtcEngineEventHandler.onConnectionLost();
            }
        }

        @Override
        public void onRtcStats(com.tang.xdf.RtcStats rtcStats) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onRtcStats start",true);
                // The native stats are copied field by field into the SDK RtcStats type.
                RtcStats stats = new RtcStats();
                // The (int) casts on the duration, byte and user counts keep only the low 32 bits,
                // so values above Integer.MAX_VALUE wrap to negative numbers.
                stats.setTotalDuration((int) rtcStats.getDuration());
                stats.setTxBytes((int) rtcStats.getTxBytes());
                stats.setRxBytes((int) rtcStats.getRxBytes());
                stats.setTxAudioBytes((int) rtcStats.getTxAudioBytes());
                stats.setTxVideoBytes((int) rtcStats.getTxVideoBytes());
                stats.setRxAudioBytes((int) rtcStats.getRxAudioBytes());
                stats.setRxVideoBytes((int) rtcStats.getRxVideoBytes());
                stats.setTxKBitRate(rtcStats.getTxKBitRate());
                stats.setRxKBitRate(rtcStats.getRxKBitRate());
                stats.setTxAudioKBitRate(rtcStats.getTxAudioKBitRate());
                stats.setRxAudioKBitRate(rtcStats.getRxAudioKBitRate());
                stats.setTxVideoKBitRate(rtcStats.getTxVideoKBitRate());
                stats.setRxVideoKBitRate(rtcStats.getRxVideoKBitRate());
                stats.setUsers((int) rtcStats.getUserCount());
                stats.setLastmileDelay(rtcStats.getLastmileDelay());
                stats.setTxPacketLossRate(rtcStats.getTxPacketLossRate());
                stats.setRxPacketLossRate(rtcStats.getRxPacketLossRate());
                stats.setCpuTotalUsage(rtcStats.getCpuTotalUsage());
                stats.setCpuAppUsage(rtcStats.getCpuAppUsage());
                stats.setGatewayRtt(rtcStats.getGatewayRtt());
                stats.setMemoryTotalUsageRatio(rtcStats.getMemoryTotalUsageRatio());
                stats.setMemoryAppUsageInKbytes(rtcStats.getMemoryAppUsageInKbytes());
                stats.setMemoryAppUsageRatio(rtcStats.getMemoryAppUsageRatio());
                mRtcEngineEventHandler.onRtcStats(stats);
                TangLogUtil.d("onRtcStats end",true);
            }
        }

        @Override
        public void onNetworkQuality(long uid, int txQuality, int rxQuality) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onNetworkQuality txQuality=" + txQuality + " rxQuality=" + rxQuality, true);
                mRtcEngineEventHandler.onNetworkQuality(uid, txQuality, rxQuality);
            }
        }

        @Override
        public void onRemoteAudioStats(RemoteAudioStats remoteAudioStats) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onRemoteAudioStats",true);
                try {
                    // Exceptions thrown by the app handler are caught and logged with a stack
                    // trace, so they do not escape back into the native callback.
                    mRtcEngineEventHandler.onRemoteAudioStats(remoteAudioStats);
                }catch (Throwable e){
                    TangLogUtil.e("onRemoteAudioStats err. " + TraceUtil.getStackTrace(e), true);
                }
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo speakers, long totalVolume, int speakerNumber) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onAudioVolumeIndication",true);
                // When totalVolume is zero or negative, nothing is forwarded. Only the trailing
                // debug log runs.
                if (totalVolume > 0) {
                    try {
                        // Entries are read out of the native speakers pointer one index at a time
                        // through PointerHelper and collected into a Java array before the handler
                        // is called.
                        AudioVolumeInfo[] volumeInfo = new AudioVolumeInfo[(int) totalVolume];
                        for (int i = 0; i < totalVolume; i++) {
                            volumeInfo[i] = PointerHelper.GetAudioVolumeInfo(speakers, i);
                        }
                        mRtcEngineEventHandler.onAudioVolumeIndication(volumeInfo, speakerNumber);
                    }catch (Throwable e){
                        TangLogUtil.e("onAudioVolumeIndication err",e,true);
                    }
                }
            }
            TangLogUtil.d("onAudioVolumeIndication end",true);
        }

        @Override
        public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onFirstLocalVideoFrame",true);
                try {
                    // A Throwable from the app is caught, which also covers Errors and not only
                    // Exceptions.
                    mRtcEngineEventHandler.onFirstLocalVideoFrame(width, height, elapsed);
                }catch (Throwable e){
                    TangLogUtil.e("onFirstLocalVideoFrame err",e,true);
                }
            }
        }

        @Override
        public void onUserMuteAudio(long uid, boolean muted) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onUserMuteAudio",true);
                mRtcEngineEventHandler.onUserMuteAudio(uid, muted);
            } else {
                // Unlike most callbacks here, a missing handler is logged as an error for the mute
                // events.
                TangLogUtil.e("handler.error onUserMuteAudio",true);
            }
        }

        @Override
        public void onUserMuteVideo(long uid, boolean muted) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onUserMuteVideo",true);
                try {
                    mRtcEngineEventHandler.onUserMuteVideo(uid, muted);
                }catch (Throwable e){
                    TangLogUtil.e("onUserMuteVideo err",e,true);
                }
            } else {
                TangLogUtil.e("handler.error onUserMuteVideo",true);
            }
        }

        @Override
        public void onAudioDeviceStateChanged(String deviceId, int deviceType, int deviceState) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onAudioDeviceStateChanged",true);
                mRtcEngineEventHandler.onAudioDeviceStateChanged(deviceId, deviceType, deviceState);
            }
        }

        @Override
        public void onAudioMixingStateChanged(AUDIO_MIXING_STATE_TYPE state, AUDIO_MIXING_ERROR_TYPE errorCode) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onAudioMixingStateChanged",true);
                mRtcEngineEventHandler.onAudioMixingStateChanged(state, errorCode);
            }
        }

        @Override
        public void onVideoDeviceStateChanged(String deviceId, int deviceType, int deviceState) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onVideoDeviceStateChanged",true);
                mRtcEngineEventHandler.onVideoDeviceStateChanged(deviceId, deviceType, deviceState);
            }
        }

        @Override
        public void onStreamMessage(long uid, int streamId, String data, long length) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onStreamMessage",true);
                mRtcEngineEventHandler.onStreamMessage(uid, streamId, data, length);
            }
        }

        @Override
        public void onMediaEngineLoadSuccess() {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onMediaEngineLoadSuccess",true);
                mRtcEngineEventHandler.onMediaEngineLoadSuccess();
            }
        }

        @Override
        public void onConnectionStateChanged(CONNECTION_STATE_TYPE state, CONNECTION_CHANGED_REASON_TYPE reason) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onConnectionStateChanged",true);
                mRtcEngineEventHandler.onConnectionStateChanged(state, reason);
            }
        }

        @Override
        public void onStreamPublished(String url, int error) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onStreamPublished",true);
                mRtcEngineEventHandler.onStreamPublished(url, error);
            }
        }

        @Override
        public void onStreamUnpublished(String url) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onStreamUnpublished",true);
                mRtcEngineEventHandler.onStreamUnpublished(url);
            }
        }

        @Override
        public void onStartRecordingService(int error) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onStartRecordingService",true);
                mRtcEngineEventHandler.onStartRecordingService(error);
            }

        }

        @Override
        public void onStopRecordingService(int error) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onStopRecordingService",true);
                mRtcEngineEventHandler.onStopRecordingService(error);
            }

        }

        @Override
        public void onRefreshRecordingServiceStatus(int status) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onRefreshRecordingServiceStatus",true);
                mRtcEngineEventHandler.onRefreshRecordingServiceStatus(status);
            }
        }

        @Override
        public void onUserEnableVideo(long uid, boolean enabled) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onUserEnableVideo",true);
                mRtcEngineEventHandler.onUserEnableVideo(uid, enabled);
            }
        }

        @Override
        public void onConnectionInterrupted() {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onConnectionInterrupted",true);
                mRtcEngineEventHandler.onConnectionInterrupted();
            }
        }

        @Override
        public void onVideoStopped() {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onVideoStopped",true);
                mRtcEngineEventHandler.onVideoStopped();
            }
        }

        @Override
        public void onCameraReady() {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onCameraReady",true);
                mRtcEngineEventHandler.onCameraReady();
            }
        }

        @Override
        public void onRemoteVideoStats(com.tang.xdf.RemoteVideoStats remoteVideoStats) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onRemoteVideoStats start",true);
                try {
                    RemoteVideoStats videoStats = new RemoteVideoStats();
                    // The native uid is narrowed to int to fit the SDK RemoteVideoStats setter.
                    videoStats.setUid((int) remoteVideoStats.getUid());
                    videoStats.setDelay(remoteVideoStats.getDelay());
                    videoStats.setWidth(remoteVideoStats.getWidth());
                    videoStats.setHeight(remoteVideoStats.getHeight());
                    videoStats.setReceivedBitrate(remoteVideoStats.getReceivedBitrate());
                    videoStats.setDecoderOutputFrameRate(remoteVideoStats.getDecoderOutputFrameRate());
                    videoStats.setRendererOutputFrameRate(remoteVideoStats.getRendererOutputFrameRate());
                    videoStats.setPacketLossRate(remoteVideoStats.getPacketLossRate());
                    // The stream-type enum is passed on as its integer value.
                    videoStats.setRxStreamType(remoteVideoStats.getRxStreamType().swigValue());
                    videoStats.setTotalFrozenTime(remoteVideoStats.getTotalFrozenTime());
                    videoStats.setFrozenRate(remoteVideoStats.getFrozenRate());
                    videoStats.setTotalActiveTime(remoteVideoStats.getTotalActiveTime());
                    videoStats.setPublishDuration(remoteVideoStats.getPublishDuration());
                    mRtcEngineEventHandler.onRemoteVideoStats(videoStats);
                } catch (Throwable e) {
                    TangLogUtil.e("onRemoteVideoStats err. " + TraceUtil.getStackTrace(e),true);
                }
                TangLogUtil.d("onRemoteVideoStats end",true);
            }
        }

        @Override
        public void onLocalAudioStats(LocalAudioStats localAudioStats) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onLocalAudioStats",true);
                mRtcEngineEventHandler.onLocalAudioStats(localAudioStats);
            }
        }

        @Override
        public void onLocalVideoStats(LocalVideoStats localVideoStats) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onLocalVideoStats",true);
                try {

                    mRtcEngineEventHandler.onLocalVideoStats(localVideoStats);
                }catch (Throwable e){
                    TangLogUtil.e("onLocalVideoStats err. " + TraceUtil.getStackTrace(e),true);
                }
            }
        }

        @Override
        public void onApiCallExecuted(String api, int error) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onApiCallExecuted",true);
                try {
                        mRtcEngineEventHandler.onApiCallExecuted(api, error);
                }catch (Throwable e){
                    TangLogUtil.e("onApiCallExecuted err. " + TraceUtil.getStackTrace(e),true);
                }
            }
        }

        @Override
        public void onFirstRemoteVideoFrame(long uid, int width, int height, int elapsed) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onFirstRemoteVideoFrame",true);
                mRtcEngineEventHandler.onFirstRemoteVideoFrame(uid, width, height, elapsed);
            }
        }

        @Override
        public void onFirstRemoteVideoDecoded(long uid, int width, int height, int elapsed) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onFirstRemoteVideoDecoded",true);
                mRtcEngineEventHandler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
            }
        }

        @Override
        public void onAudioQuality(long uid, int quality, int delay, int lost) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onAudioQuality",true);
                mRtcEngineEventHandler.onAudioQuality(uid, quality, delay, lost);
            }
        }

        @Override
        public void onMediaEngineEvent(int evt) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onMediaEngineEvent",true);
                try {
                    mRtcEngineEventHandler.onMediaEngineEvent(evt);
                }catch (Throwable e){
                    TangLogUtil.e("onMediaEngineEvent err. " + TraceUtil.getStackTrace(e),true);
                }
            }
        }

        @Override
        public void onLocalAudioStateChanged(LOCAL_AUDIO_STREAM_STATE state, LOCAL_AUDIO_STREAM_ERROR error) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onLocalAudioStateChanged",true);
                // Both the state and error enums are reduced to ints for the app interface.
                mRtcEngineEventHandler.onLocalAudioStateChanged(state.swigValue(), error.swigValue());
            }
        }

        @Override
        public void onLocalVideoStateChanged(LOCAL_VIDEO_STREAM_STATE state, LOCAL_VIDEO_STREAM_ERROR error) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onLocalVideoStateChanged",true);
                mRtcEngineEventHandler.onLocalVideoStateChanged(state.swigValue(), error.swigValue());
            }
        }

        @Override
        public void onRemoteAudioStateChanged(long uid, REMOTE_AUDIO_STATE state, REMOTE_AUDIO_STATE_REASON reason, int elapsed) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onRemoteAudioStateChanged",true);
                mRtcEngineEventHandler.onRemoteAudioStateChanged(uid, state.swigValue(), reason.swigValue(), elapsed);
            }
        }

        @Override
        public void onRemoteVideoStateChanged(long uid, REMOTE_VIDEO_STATE state, REMOTE_VIDEO_STATE_REASON reason, int elapsed) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onRemoteVideoStateChanged",true);
                mRtcEngineEventHandler.onRemoteVideoStateChanged(uid, state.swigValue(), reason.swigValue(), elapsed);
            }
        }
        @Override
        public void onScreenShotFinished(String channelId, int iWidth, int iHeight, int iErrorcode) {
            if (mRtcEngineEventHandler != null) {
                TangLogUtil.d("onScreenShotFinished",true);
                mRtcEngineEventHandler.onScreenShotFinished(channelId, iWidth, iHeight, iErrorcode);
            }
        }
    };

    /**
     * 构造方法
     *
     * @param context            Android Context
     * @param appId              appId
     * @param rtcEngineEventHandler rtcEngineEventHandler
     * @throws Exception
     */
    public TangRtcEngineImpl(Context context, String appId, IRtcEngineEventHandler rtcEngineEventHandler) throws Exception {
        // Order matters here. The native engine is created and initialized first (which registers
        // the logger and the frame observer), and only then are the window and sensor services
        // fetched and the accelerometer listener registered. Either failure throws
        // RuntimeException before any listener is attached.
        mContext = new WeakReference<>(context);
        mAppId = appId;
        mRtcEngineEventHandler = rtcEngineEventHandler;
        // A null result from the factory means no engine could be created, so construction aborts.
        mRtcEngine = xdfsdk.createTangRtcEngine();
        if (mRtcEngine == null) {
            Log.e(TAG, "createTangRtcEngine failed!");
            throw new RuntimeException("IRtcEngine create failed!");
        } else if (Initialize(mAppId, eventHandler) != 0) {
            mRtcEngine.release(true);
            mRtcEngine = null;
            throw new RuntimeException("IRtcEngine initialize failed!");
        }
        // Both services are taken from the application context, not the passed Context.
        mWindowManager = (WindowManager)context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mSensorManager = (SensorManager)context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        // The sensor listener starts at normal delay, so rotation tracking runs for as long as
        // this engine is registered.
        mSensorManager.registerListener(sensorEventListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        Log.i(TAG, "createTangRtcEngine success.");
    }

    /**
     * Rebinds the context, app id and handler, and registers the sensor listener again. It clears
     * the render counters, remote modes and the local canvas, but does not create or initialize a
     * native engine.
     */
    protected void reinitialize(Context context, String appId, IRtcEngineEventHandler rtcEngineEventHandler) {
        Log.i(TAG, "TangRtcEngineImpl reinitialize mRtcEngineInit=" + mRtcEngineInit);
        mContext = new WeakReference<>(context);
        mAppId = appId;
        mRtcEngineEventHandler = rtcEngineEventHandler;
        // The sensor manager is fetched only if the constructor never set it.
        if (mSensorManager == null)
            mSensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        mSensorManager.registerListener(sensorEventListener, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        // The counters are cleared so the first-frame logs and stretch-mode application happen
        // again after reuse.
        mRenderFrameCount.clear();
        mRemoteRenderMode.clear();
        mVideoCanvas.clear();
    }


    /**
     * 初始化
     *
     * @param appId                     appId
     * @param rtcEngineEventHandler rtcEngineEventHandler
     * @return int
     */
    synchronized private int Initialize(String appId, com.tang.xdf.IRtcEngineEventHandler rtcEngineEventHandler) {

        // This runs once per engine. Later calls return 0 without touching the native side.
        if (!mRtcEngineInit) {
            // The flag is set before the native call, so a failure here is not retried by
            // getRtcEngine.
            mRtcEngineInit = true;
            RtcEngineContext rtcEngineContext = new RtcEngineContext();
            rtcEngineContext.setAppId(appId);
            rtcEngineContext.setEventHandler(rtcEngineEventHandler);
            int ret = mRtcEngine.initialize(rtcEngineContext);
            Log.i(TAG, "TangRtcEngineImpl Initialize result=" + ret);
            if (ret == 0) {
                // The static TangLogUtil.logger is wired to the native logger only on success.
                // doDestroy sets it back to null.
                TangLogUtil.logger = getLogger();
                // The frame observer is registered as soon as the engine is ready, so that video
                // is drawn even before any canvas setup.
                registerVideoFrameObserver();
            }
            return ret;
        } else {
            return 0;
        }
    }

    /**
     * Lazily initializes an engine that exists but has not yet been initialized, then returns it.
     * It returns null after doDestroy.
     */
    private IRtcEngine getRtcEngine() {
        if (mRtcEngine != null && !mRtcEngineInit) {
            Initialize(mAppId, eventHandler);
        }
        return mRtcEngine;
    }

    /**
     * The IRtcEngine2 view is derived once from the current engine and then cached until doDestroy
     * clears it.
     */
    private IRtcEngine2 getRtcEngine2() {
        if (mRtcEngine2 == null) {
            mRtcEngine2 = IRtcEngineHelper.to(getRtcEngine());
        }
        return mRtcEngine2;
    }

    @Override
    public IMediaEngine getTangMediaEngine() {
        // getRtcEngine is called twice. Each call may initialize the engine, and a null engine
        // yields a null media engine.
        return getRtcEngine() != null ? getRtcEngine().getMediaEngine() : null;
    }

    /**
     * 主动销毁
     */
    public void doDestroy() {

        // Releases the native engine and resets all state tied to it, so that a later reinitialize
        // starts from a clean slate.
        Log.i(TAG, "TangRtcEngineImpl doDestroy mRtcEngineInit=" + mRtcEngineInit);
        // This does nothing unless the engine was both created and initialized.
        if (mRtcEngineInit && mRtcEngine != null) {
            // Preview is stopped before release, so capture ends while the engine still exists.
            mRtcEngine.stopPreview();
            mRtcEngine.release(true);
            mRtcEngine = null;
            mRtcEngine2 = null;
            mAppId = null;
            // After this, getRtcEngine returns null because mRtcEngine is null, and every guarded
            // call answers -1.
            mRtcEngineInit = false;
            mNativeHandle = 0;
            mRenderFrameCount.clear();
            mRemoteRenderMode.clear();
            mVideoCanvas.clear();
            if (mSensorManager != null) {
                // Rotation updates stop along with the engine.
                mSensorManager.unregisterListener(sensorEventListener);
            }
            // Drops the static logger, which refers to the released engine.
            TangLogUtil.logger = null;
        }
    }


    /**
     * 设置远端视频，用该方法渲染住场内相关用户发送的视频流到对应的视图窗口。
     *
     * @param canvas 远端视频显示信息
     * @return int
     */
    @Override
    synchronized public int setupRemoteVideo(TangVideoCanvas canvas) {
        // Stores the canvas under its uid and channel id, restarts the frame counter for that uid,
        // makes sure the frame observer is registered, and applies the canvas mode to the surfaces
        // right away. It returns -1 when the canvas or its surface is null.
        TangLogUtil.i("TangRtcEngineImpl setupRemoteVideo canvas:" +
                canvas,true);
        // The result is ignored, so calling this off the UI thread only logs.
        checkIfInUIThread("setupRemoteVideo");
        if ((canvas != null) && (canvas.getTangGLSurfaceView() != null)) {
            // An existing map for the uid is reused, so canvases for other channels of the same
            // user are kept. A canvas for the same channel replaces the old one.
            if (mVideoCanvasEx.containsKey(canvas.getUid())){
                ConcurrentHashMap<String, TangVideoCanvas> canvasMap = mVideoCanvasEx.get(canvas.getUid());
                if (canvasMap == null){
                    canvasMap = new ConcurrentHashMap<>();
                }
                // ConcurrentHashMap rejects null keys, so a canvas with a null channel id throws
                // NullPointerException here.
                canvasMap.put(canvas.getChannelId(), canvas);
                mVideoCanvasEx.put(canvas.getUid(),canvasMap);
            }else{
                ConcurrentHashMap<String, TangVideoCanvas> canvasMap = new ConcurrentHashMap<>();
                canvasMap.put(canvas.getChannelId(),canvas);
                mVideoCanvasEx.put(canvas.getUid(),canvasMap);
            }
            // Removing the counter makes the next frame for this uid count as a first frame again.
            mRenderFrameCount.remove(canvas.getUid());
            registerVideoFrameObserver();
            // A fresh RenderMode is marked changed, so the next frame also applies the stretch
            // mode.
            setRemoteRenderMode(canvas.getUid(), canvas.getMode());
            return 0;
        }
        return -1;
    }

    /**
     * 启动本地摄像头采集并设置本地视频属性
     *
     * @param canvas 视频显示信息
     * @return int
     */
    @Override
    synchronized public int setupLocalVideo(TangVideoCanvas canvas) {
        // Makes the canvas the single local view, applies its stretch mode at once, registers the
        // frame observer, pushes the rotation if it has changed, and starts camera preview. It
        // returns -1 and changes nothing when the canvas or its surface is null.
        TangLogUtil.i("TangRtcEngineImpl setupLocalVideo canvas:" +
                canvas,true);
        checkIfInUIThread("setupLocalVideo");
        if ((canvas != null) && (canvas.getTangGLSurfaceView()) != null) {
            // Resetting the counter makes the next captured frame force a rotation update.
            mCaptureFrameCount = 0;
            mVideoCanvas.put(LocalSurfaceKey, canvas); //本地摄像头视频为空间上单独且唯一的
            TangGLSurfaceView surfaceView = canvas.getTangGLSurfaceView();
            setLocalRenderMode(canvas.getMode());
            // The stretch mode is set now, before frames arrive. The new RenderMode is still
            // flagged as changed, so the first frame sets it once more and then clears the flag.
            surfaceView.setStretchMode(getStretchMode(mLocalRenderMode.curMode));
            registerVideoFrameObserver();
            // Not forced, so the rotation is pushed only when it differs from lastRotation and an
            // encoder configuration already exists.
            updateRotation(false);
            // The result of startPreview is not returned. This method reports 0 whenever the
            // canvas was accepted.
            startPreview();
            return 0;
        }
        return -1;
    }

    /**
     * 设置订阅远端视频
     *
     * @param streamType 视频流类型
     * @return int
     */
    @Override
    public int setRemoteDefaultVideoStreamType(REMOTE_VIDEO_STREAM_TYPE streamType) {
        return getRtcEngine() == null ? -1 : getRtcEngine().setRemoteDefaultVideoStreamType(streamType);
    }

    @Override
    public int setLocalVideoMirrorMode(VIDEO_MIRROR_MODE_TYPE mirrorMode) {
        return getRtcEngine() == null ? -1 : getRtcEngine().setLocalVideoMirrorMode(mirrorMode);
    }


    @Override
    public TangRtcChannel createChannel(String channelId){
        IRtcEngine2 rtcEngine2 = getRtcEngine2();
        // Wraps the native channel together with its id. It returns null only when no IRtcEngine2
        // view can be obtained.
        return rtcEngine2 == null ? null : new TangRtcChannel(rtcEngine2.createChannel(channelId),channelId);
    }
    /**
     * 加入房间
     *
     * @param token    token
     * @param roomId   房间Id
     * @param userId   用户Id
     * @param optionalUid 可选参数UID
     * @return int
     */
    @Override
    public int joinChannel(String token, String roomId, String userId, int optionalUid) {
        return getRtcEngine() == null ? -1 : getRtcEngine().joinChannel(token, roomId, userId, optionalUid);
    }

    /**
     * 离开房间
     *
     * @return int
     */
    @Override
    public int leaveChannel() {
        // Leaves the channel and schedules the audio router to be released. The returned value is
        // the native result unchanged.
        Log.i(TAG, "TangRtcEngineImpl leaveChannel");
        if (getRtcEngine() == null)
            return -1;
        int ret = getRtcEngine().leaveChannel();
        Log.i(TAG, "TangRtcEngineImpl leaveChannel result=" + ret);
        // Canvas maps, render modes, counters and the sensor listener are cleared only when the
        // native call returns 1.
        if (ret == 1) {
            mRenderFrameCount.clear();
            mRemoteRenderMode.clear();
            mVideoCanvasEx.clear();
            mVideoCanvas.clear();
            mLocalRenderMode = null;
            if (mSensorManager != null) {
                mSensorManager.unregisterListener(sensorEventListener);
            }
        }
        // This runs whatever the native result was. A background thread waits 3000 ms before
        // leaving meeting mode and releasing the audio router, so leaveChannel itself does not
        // block.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //等待3000毫秒
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    // 当线程被中断时捕获异常
                    Log.e(TAG, "Thread interrupted: " + e.getMessage());
                }
                // 睡眠3000毫秒后执行的代码
                AudioRouterManager audioRouterManager = AudioRouterManager.getInstance();
                // An interrupted sleep is only logged, and the router is still released right
                // away.
                audioRouterManager.setInMeeting(false);
                audioRouterManager.release();
            }
        }).start();
        return ret;
    }

    /**
     * 开启视频支持
     *
     * @return int
     */
    @Override
    public int enableVideo() {
        // Local capture is enabled before video in general. The enableLocalVideo result is
        // discarded, and only the enableVideo result is returned.
        if (getRtcEngine() == null) {
            return -1;
        }
        enableLocalVideo(true);
        return getRtcEngine().enableVideo();
    }

    /**
     * 前后摄像头切换
     *
     * @return int
     */
    @Override
    public int switchCamera() {
        if (getRtcEngine() == null) {
            return -1;
        }
        // The index is flipped only on success, so mCameraIndex keeps matching the active camera.
        int ret = getRtcEngine().switchCamera();
        if (ret == 0) {
            // mCameraIndex alternates between 0 and 1. The forced updateRotation then recomputes
            // the rotation with the new camera's facing and orientation.
            mCameraIndex = mCameraIndex == 0 ? 1 : 0;
            updateRotation(true);
        }
        return ret;
    }

    /**
     * 关闭视频支持
     *
     * @return int
     */
    @Override
    public int disableVideo() {
        return getRtcEngine() == null ? -1 : getRtcEngine().disableVideo();
    }

    /**
     * 开启本地摄像头采集
     *
     * @return int
     */
    @Override
    public int startPreview() {
        Log.i(TAG, "TangRtcEngineImpl startPreview");
        return getRtcEngine() == null ? -1 : getRtcEngine().startPreview();
    }

    /**
     * 关闭本地摄像头采集
     *
     * @return int
     */
    @Override
    public int stopPreview() {
        Log.i(TAG, "TangRtcEngineImpl stopPreview");
        if (getRtcEngine() == null) {
            return -1;
        }
        int ret = getRtcEngine().stopPreview();
        // On success the local canvas is dropped, so later captured frames make
        // onCaptureVideoFrame return false.
        if (ret == 0)
            mVideoCanvas.remove(LocalSurfaceKey);
        return ret;
    }

    /**
     * 启用音频支持
     *
     * @return int
     */
    @Override
    public int enableAudio() {
        return getRtcEngine() == null ? -1 : getRtcEngine().enableAudio();
    }

    /**
     * 关闭音频支持
     *
     * @return int
     */
    @Override
    public int disableAudio() {
        return getRtcEngine() == null ? -1 : getRtcEngine().disableAudio();
    }

    /**
     * 开启/关闭本地发流
     *
     * @param enabled 是否开启
     * @return int
     */
    @Override
    public int muteLocalAudioStream(boolean enabled) {
        return getRtcEngine() == null ? -1 : getRtcEngine().muteLocalAudioStream(enabled);
    }

    /**
     * 开启/关闭本端视频发送
     *
     * @param enabled 是否开启
     * @return int
     */
    @Override
    public int muteLocalVideoStream(boolean enabled) {
        return getRtcEngine() == null ? -1 : getRtcEngine().muteLocalVideoStream(enabled);
    }

    /**
     * 开启/关闭用户接收选项
     *
     * @param enabled 是否开启
     * @return int
     */
    @Override
    public int muteAllRemoteAudioStreams(boolean enabled) {
        return getRtcEngine() == null ? -1 : getRtcEngine().muteAllRemoteAudioStreams(enabled);
    }


    /**
     * 设置默认不接收所有远端音频
     *
     * @param enabled false or true
     * @return int
     */
    @Override
    public int setDefaultMuteAllRemoteAudioStreams(boolean enabled) {
        return getRtcEngine() == null ? -1 : getRtcEngine().setDefaultMuteAllRemoteAudioStreams(enabled);
    }

    /**
     * 开启/关闭所有用户接收视频选项
     *
     * @param enabled 是否开启
     * @return int
     */
    @Override
    public int muteAllRemoteVideoStreams(boolean enabled) {
        return getRtcEngine() == null ? -1 : getRtcEngine().muteAllRemoteVideoStreams(enabled);
    }

    /**
     * 设置所有用户不接收视频
     *
     * @param enabled false or true
     * @return int
     */
    @Override
    public int setDefaultMuteAllRemoteVideoStreams(boolean enabled) {
        return getRtcEngine() == null ? -1 : getRtcEngine().setDefaultMuteAllRemoteVideoStreams(enabled);
    }

    /**
     * 开启/关闭用户接收选项
     *
     * @param uid     用户uid
     * @param enabled 是否开启
     * @return int
     */
    @Override
    public int muteRemoteAudioStream(int uid, boolean enabled) {
        return getRtcEngine() == null ? -1 : getRtcEngine().muteRemoteAudioStream(uid, enabled);
    }

    /**
     * 开启/关闭用户接收选项
     *
     * @param uid     用户uid
     * @param enabled 是否开启
     * @return int
     */
    @Override
    public int muteRemoteVideoStream(int uid, boolean enabled) {
        return getRtcEngine() == null ? -1 : getRtcEngine().muteRemoteVideoStream(uid, enabled);
    }

    /**
     * 设置录制音频帧参数
     *
     * @param sampleRate       采样率
     * @param channel          通道数量
     * @param mode             模式
     * @param samplesPerCall call
     * @return int
     */
    @Override
    public int setRecordingAudioFrameParameters(int sampleRate, int channel, int mode, int samplesPerCall) {
        if (getRtcEngine() == null) {
            return -1;
        }
        // The raw int mode is mapped to the native enum through swigToEnum before the call.
        RAW_AUDIO_FRAME_OP_MODE_TYPE mode_type = RAW_AUDIO_FRAME_OP_MODE_TYPE.swigToEnum(mode);
        return getRtcEngine().setRecordingAudioFrameParameters(sampleRate, channel, mode_type, samplesPerCall);
    }

    /**
     * 启用音量提示
     *
     * @param smooth 平滑
     * @param interval 间隔
     * @param vad 音频点
     * @return int
     */
    @Override
    public int enableAudioVolumeIndication(int interval, int smooth, boolean vad) {
        return getRtcEngine() == null ? -1 : getRtcEngine().enableAudioVolumeIndication(interval, smooth, vad);
    }



    /**
     * 设置视频编码配置
     *
     * @param encoderConfiguration 编码配置
     * @return int
     */
    @Override
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration encoderConfiguration) {
        if (getRtcEngine() == null) {
            return -1;
        }
        // The configuration is stored only when an engine exists. updateRotation later edits and
        // resubmits this same object.
        mVideoEncoderConfiguration = encoderConfiguration;
        return getRtcEngine().setVideoEncoderConfiguration(encoderConfiguration);
    }

    /**
     * 音视频日志接口
     * @return logger
     */
    @Override
    public ILogger getLogger() {
        // Wraps the native logger pointer as an ILogger. It returns null when there is no engine.
        return getRtcEngine()==null?null:ILoggerHelper.Pointer2ILogger(getRtcEngine().getLogger());
    }

    @Override
    public int setLogFile(String filePath) {
        if (getRtcEngine()==null)
            return -1;
        else if (TextUtils.isEmpty(filePath))
            return -1;
        File file = new File(filePath);
        // Missing parent directories are created first. A failure is only logged, and the path is
        // still passed to the native engine.
        if (!file.exists()){
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()){
                try {
                    if (!dir.mkdirs())
                        Log.e(TAG,"can not create log path.");
                }catch (SecurityException ex){
                    Log.e(TAG,"can not create log path, "+ex.toString());
                }
            }
        }
        // The native engine's result is returned whether or not the directory exists.
        return getRtcEngine().setLogFile(filePath);
    }

    /**
     * 设置日志过滤器
     *
     * @param filter 过滤器
     * @return int
     */
    @Override
    public int setLogFilter(int filter) {
        return getRtcEngine() == null ? -1 : getRtcEngine().setLogFilter(filter);
    }

    /**
     * 设置日志文件大小
     *
     * @param fileSizeInKBytes 文件大小
     * @return int
     */
    @Override
    public int setLogFileSize(int fileSizeInKBytes) {
        return getRtcEngine() == null ? -1 : getRtcEngine().setLogFileSize(fileSizeInKBytes);
    }

    /**
     * 设置CLIENT 角色
     *
     * @param role 角色
     * @return int
     */
    @Override
    public int setClientRole(CLIENT_ROLE_TYPE role) {
        return getRtcEngine() == null ? -1 : getRtcEngine().setClientRole(role);
    }

    /**
     * 获取本端handle
     *
     * @return long
     */
    @Override
    public long getNativeHandle() {
        // Returns mNativeHandle, which is 0 at start and is reset to 0 by doDestroy.
        return mNativeHandle;
    }

    /**
     * 设置频道模式
     *
     * @param profile 频道类型
     * @return int
     */
    @Override
    public int setChannelProfile(CHANNEL_PROFILE_TYPE profile) {
        return getRtcEngine() == null ? -1 : getRtcEngine().setChannelProfile(profile);
    }

    @Override
    public int enableLocalAudio(boolean enable) {
        return getRtcEngine() == null ? -1 : getRtcEngine().enableLocalAudio(enable);
    }

    @Override
    public int enableLocalVideo(boolean enable) {
        return getRtcEngine() == null ? -1 : getRtcEngine().enableLocalVideo(enable);
    }

    public int setLocalRenderMode(int renderMode) {
        TangLogUtil.i("TangRtcEngineImpl setLocalRenderMode mode="+renderMode,true);
        // Replacing the object marks the mode as changed, so the next captured frame reapplies the
        // stretch mode.
        mLocalRenderMode = new RenderMode(renderMode);
        return 0;
    }

    @Override
    public int setRemoteRenderMode(long uid, int renderMode) {
        TangLogUtil.i("TangRtcEngineImpl setRemoteRenderMode uid="+uid+" mode="+renderMode,true);
        // A new RenderMode flagged as changed is stored for this uid, and the mode is also applied
        // at once to every existing surface for the uid.
        mRemoteRenderMode.put(uid, new RenderMode(renderMode));
        // Surfaces for this uid are updated immediately, so a paused stream also shows the new
        // mode. Frames arriving later see the changed flag and set it once more.
        if (mVideoCanvasEx.containsKey(uid)) {
            ConcurrentHashMap<String, TangVideoCanvas> canvasMap = mVideoCanvasEx.get(uid);
            if ((canvasMap != null) && !canvasMap.isEmpty()) {
                for (TangVideoCanvas item : canvasMap.values()) {
                    if ((item != null) && (item.getTangGLSurfaceView() != null)) {
                        TangGLSurfaceView tangGLSurfaceView = item.getTangGLSurfaceView();
                        int stretchMode = getStretchMode(renderMode);
                        TangLogUtil.i(String.format(Locale.getDefault(), "setRemoteRenderMode setStretchMode:"+stretchMode), true);
                        tangGLSurfaceView.setStretchMode(stretchMode);
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public int setRemoteVideoStreamType(int uid, int streamType) {
        // The int stream type is converted with swigToEnum before the native call.
        return getRtcEngine().setRemoteVideoStreamType(uid, REMOTE_VIDEO_STREAM_TYPE.swigToEnum(streamType));
    }

    /**
     * 开启/关闭 最外侧扬声器
     *
     * @param enable 是否开启
     * @return int
     */
    @Override
    public int setEnableSpeakerphone(boolean enable) {
        // Loudspeaker routing goes through AudioRouterManager rather than the native engine, and
        // this method always reports 0.
        AudioRouterManager audioRouterManager = AudioRouterManager.getInstance();
        audioRouterManager.enableLoudSpeaker(enable);
        return 0;
    }

    /**
     * 设置音频模式及场景配置
     *
     * @param profile 模式
     * @param scenario 场景
     * @return int
     */
    @Override
    public int setAudioProfile(AUDIO_PROFILE_TYPE profile, AUDIO_SCENARIO_TYPE scenario) {

        // The native engine is configured first. The Android audio mode is then adjusted for the
        // scenario, and the native result is returned.
        int ret = getRtcEngine().setAudioProfile(profile, scenario);
        // The DEFAULT and CHATROOM_ENTERTAINMENT scenarios select MODE_IN_COMMUNICATION, and
        // GAME_STREAMING selects MODE_NORMAL. Any other scenario leaves the Android audio mode as
        // it is.
        if (scenario == AUDIO_SCENARIO_TYPE.AUDIO_SCENARIO_DEFAULT || scenario == AUDIO_SCENARIO_TYPE.AUDIO_SCENARIO_CHATROOM_ENTERTAINMENT) {
            AudioRouterManager audioRouterManager = AudioRouterManager.getInstance();
            audioRouterManager.setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
        } else if (scenario == AUDIO_SCENARIO_TYPE.AUDIO_SCENARIO_GAME_STREAMING) {
            AudioRouterManager audioRouterManager = AudioRouterManager.getInstance();
            audioRouterManager.setAudioMode(AudioManager.MODE_NORMAL);
        }
        return ret;
    }

    @Override
    public int setAudioMode(boolean aec) {
        return 0;
    }

    /**
     * 开启回音消除
     *
     * @param aec true or false
     * @return int
     */
    @Override
    public int enableAEC(boolean aec) {
        return getRtcEngine().enableAEC(aec);
    }

    /**
     * 设置视频源
     *
     * @param videoSource 视频源
     * @return int
     */
    @Override
    public int setVideoSource(IVideoSource videoSource) {

        // It returns -1 when the engine has no media engine.
        if (getRtcEngine().getMediaEngine() == null) {
            return -1;
        }
        if (videoSource == null) {
            mVideoSource = null;
        }
        // A non-null source is wrapped in a new VideoSource, which is both stored in mVideoSource
        // and handed to the media engine. A null source clears the field and passes null down.
        return getRtcEngine().getMediaEngine().setVideoSource(videoSource == null ? null : (mVideoSource = new VideoSource(videoSource)));
    }

    /**
     * 调节录音音量
     *
     * @param volume 音量
     * @return int
     */
    @Override
    public int adjustRecordingSignalVolume(int volume) {
        return getRtcEngine().adjustRecordingSignalVolume(volume);
    }

    /**
     * 音频设备管理器
     * @return IAudioDeviceManager
     */
    @Override
    public IAudioDeviceManager getAudioDeviceManager() {

        // Allocates a void** out-parameter. queryInterface fills it with the audio device manager
        // interface, and PointerHelper converts it to a Java proxy.
        SWIGTYPE_p_p_void ppv = PointerHelper.AssignVoidPP();
        getRtcEngine().queryInterface(INTERFACE_ID_TYPE.TANG_IID_AUDIO_DEVICE_MANAGER, ppv);
        return PointerHelper.VoidPP2IAudioDeviceManager(ppv);
    }

    /**
     * 视频设备管理器
     *
     * @return IVideoDeviceManager
     */
    @Override
    public IVideoDeviceManager getVideoDeviceManager() {
        SWIGTYPE_p_p_void ppv = PointerHelper.AssignVoidPP();
        getRtcEngine().queryInterface(INTERFACE_ID_TYPE.TANG_IID_VIDEO_DEVICE_MANAGER, ppv);
        return PointerHelper.VoidPP2IVideoDeviceManager(ppv);
    }

    /**
     * 开启基于网络状态的质量测试
     *
     * @return int
     */
    @Override
    public int enableLastmileTest() {
        return getRtcEngine().enableLastmileTest();
    }

    /**
     * 停止基于网络状态的质量测试
     *
     * @return int
     */
    @Override
    public int disableLastmileTest() {
        return getRtcEngine().disableLastmileTest();
    }

    /**
     * 截屏
     *
     * @param filePath 文件路径
     * @param uid uid
     * @param channelId 房间Id
     * @return int
     */
    @Override
    public int takeScreenShot(String filePath, int uid, int channelId, String channelProfile) {
        return getRtcEngine().takeScreenShot(filePath, uid, channelId, channelProfile);
    }

    @Override
    public void finalize() {
        // Only logs when the object is collected. Native release happens solely in doDestroy.
        TangLogUtil.d("TangRtcEngineImpl finalize",true);
    }

    /**
     * Maps a canvas render mode to the GL surface stretch mode: 2 stays 2, 3 becomes 1, and any
     * other value, including the initial -1, becomes 3.
     */
    private int getStretchMode(int mode){
        switch (mode){
            case 2:
                return 2;
            case 3:
                return 1;
            default:
                return 3;
        }
    }
}
