/*
 * Wraps a WebRTC camera capturer for a native video pipeline. It picks the Camera2 or Camera1
 * enumerator, builds a capturer for the front or rear device, and relays that capturer's start,
 * stop and frame events to a NativeCapturerObserver. Calls must come in order:
 * setCapturerObserver, then createVideoCapturer, then initialize, before startCapture and
 * stopCapture, and release last. Camera events update cameraStatus and reach native code through
 * nativeCaptureState, using the handle given to setNativeVideoCaptureFactory. Some errors and
 * freezes start a background switch back to the last requested direction. Format queries, camera
 * switching and the zoom, torch, focus and exposure controls all go through cameraVideoCapturer
 * and its current session.
 */
package co.belrador.rtc.video;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import co.belrador.rtc.internal.Logging;
import co.belrador.rtc.utils.BooleanMutex;

import com.bonree.sdk.agent.engine.external.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerationAndroid;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraSession;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.CapturerObserver;
import org.webrtc.EglBase;
import org.webrtc.NativeCapturerObserver;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;

public class VideoCaptureFactoryNative {
    private static final String TAG = "VideoCaptureFactoryNative_Camera";

    /**
     * Status codes kept in cameraStatus and returned by getCameraStatus. IDEL is only the starting
     * value; the camera event handlers assign the other four.
     */
    private static final int CAMERA_STATUS_IDEL = 100;
    private static final int CAMERA_STATUS_FREEZED = 101;
    private static final int CAMERA_STATUS_DISCONNECTED = 102;
    private static final int CAMERA_STATUS_CLOSED = 103;
    private static final int CAMERA_STATUS_OPENING = 104;
    /**
     * Handle passed as the first argument of every nativeCaptureState call. It stays 0 until
     * setNativeVideoCaptureFactory is called.
     */
    private long nativeVideoCaptureFactory = 0;
    private Context context;
    private NativeCapturerObserver nativeCapturerObserver;
    private EglBase rootEglBase;
    private SurfaceTextureHelper surfaceTextureHelper;
    /**
     * Once created, both fields refer to the same object, because createCameraCapturer stores the
     * capturer in cameraVideoCapturer and returns it. release clears both together.
     */
    private VideoCapturer currVideoCapturer;
    private CameraVideoCapturer cameraVideoCapturer;
    /**
     * True means the capturer is initialized but not capturing. startCapture runs only when this
     * is true, and stopCapture runs only when it is false.
     */
    private boolean localVideoCapturerStopped;
    /**
     * switchCamera sets this to false and then waits until one of the switch callbacks sets it
     * back to true.
     */
    private BooleanMutex booleanMutex = new BooleanMutex(false);
    private String frontCameraName = "";
    private String rearCameraName = "";
    private int cameraStatus = CAMERA_STATUS_IDEL;
    /**
     * Set on a successful createVideoCapturer and on every switchCamera call, even one that ends
     * up switching nothing. The retry and freeze handlers switch back to this direction.
     */
    private int lastCameraDirection = CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT.getValue();
    /**
     * Budget for error retries. It is only ever decremented, so it is shared by every error over
     * the object's lifetime.
     */
    private int openCameraRetry = 3;

    public VideoCaptureFactoryNative(Context context, EglBase rootEglBase) {
        Logging.v(TAG, "VideoCaptureFactoryNative");
        this.context = context;
        this.rootEglBase = rootEglBase;
        localVideoCapturerStopped = false;
    }
    public void setNativeVideoCaptureFactory(long nativeVideoCaptureFactory) {
        this.nativeVideoCaptureFactory = nativeVideoCaptureFactory;
    }
    /**
     * Bridges capturer callbacks to the native observer. While setCapturerObserver has not stored
     * one, start and stop events and frames are silently dropped.
     */
    private CapturerObserver capturerObserverImpl = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            if (nativeCapturerObserver != null) {
                nativeCapturerObserver.onCapturerStarted(success);
            }
        }

        @Override
        public void onCapturerStopped() {
            if (nativeCapturerObserver != null) {
                nativeCapturerObserver.onCapturerStopped();
            }
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            if (nativeCapturerObserver != null) {
                nativeCapturerObserver.onFrameCaptured(frame);
            }
        }
    };

    /**
     * Needs createVideoCapturer to have succeeded first. The SurfaceTextureHelper is created once
     * on the shared EGL context and reused until release. Setting the flag to true is what lets
     * the next startCapture actually start the camera.
     */
    public void initialize() {
        Logging.v(TAG, "initialize");
        if (currVideoCapturer != null) {
            if (surfaceTextureHelper == null) {
                surfaceTextureHelper = SurfaceTextureHelper.create("meta_capture_renderer", rootEglBase.getEglBaseContext());
            }
            currVideoCapturer.initialize(surfaceTextureHelper, context, capturerObserverImpl);
            localVideoCapturerStopped = true;
        } else {
            Logging.e(TAG, "initialize error, currVideoCapturer == null");
        }
    }

    public void setCapturerObserver(CapturerObserver capturerObserver) {
        // Only a NativeCapturerObserver is kept. Any other observer is logged and ignored, which
        // leaves frames with nowhere to go.
        if (capturerObserver instanceof NativeCapturerObserver) {
            nativeCapturerObserver = (NativeCapturerObserver)capturerObserver;
        } else {
            Logging.e(TAG, "setCapturerObserver error");
        }
    }

    /**
     * Returns 0 on success and -1 on failure. If a capturer already exists it returns 0 at once,
     * keeps the existing capturer, and ignores the requested direction.
     */
    public int createVideoCapturer(int cameraDirection) {
        Logging.v(TAG, "createVideoCapturer");
        VideoCapturer video_capturer = null;
        try {
            if (currVideoCapturer != null) {
                return 0;
            }
            video_capturer = createCameraCapturer(cameraDirection);
            if (video_capturer == null) {
                Logging.e(TAG, "Failed to open camera", new Throwable());
                return -1;
            }
            currVideoCapturer = video_capturer;
            lastCameraDirection = cameraDirection;
        } catch (Exception e) {
            Logging.e(TAG, "createVideoCapturer error", e);
            return -1;
        }
        return 0;
    }

    public void startCapture(int width, int height, int targetEncoderWidth, int targetEncoderHeight, int targetEncoderFps, int captureFps, int cropInterval) {
        // Normalizes the target to landscape order. For example, 720x1280 gives landscapeWidth
        // 1280 and landscapeHeight 720; the first aspect ratio is 1280:720 and the transposed
        // 720:1280 is the portrait one. The observer must already be set, because this call has no
        // null check.
        int landscapeWidth = Math.max(targetEncoderWidth, targetEncoderHeight);
        int landscapeHeight = Math.min(targetEncoderWidth, targetEncoderHeight);
        nativeCapturerObserver.adaptOutputFormat(new VideoSource.AspectRatio(landscapeWidth, landscapeHeight), targetEncoderFps,
                new VideoSource.AspectRatio(landscapeHeight, landscapeWidth), targetEncoderFps, cropInterval);
        // The adapted format is applied even when capture is skipped. The camera itself starts
        // only after initialize and only if it is not already running.
        if (currVideoCapturer != null && localVideoCapturerStopped) {
            Logging.d(TAG, "startCapture. fps : "+captureFps);
            currVideoCapturer.startCapture(width, height, captureFps);
            localVideoCapturerStopped = false;
        }
    }
    /**
     * Does nothing without a camera capturer. targetMaxEncoderFps goes to the output adapter,
     * while targetEncoderDenom is what the camera receives as its frame rate.
     */
    void changeCaptureFormat(int width, int height, int targetLandscapeEncoderWidth, int targetLandscapeEncoderHeight, int targetMaxEncoderFps, int targetEncoderDenom, int targetCropInterval) {
        if (cameraVideoCapturer != null) {
            int landscapeWidth = Math.max(targetLandscapeEncoderWidth, targetLandscapeEncoderHeight);
            int landscapeHeight = Math.min(targetLandscapeEncoderWidth, targetLandscapeEncoderHeight);
            nativeCapturerObserver.adaptOutputFormat(new VideoSource.AspectRatio(landscapeWidth, landscapeHeight), targetMaxEncoderFps,
                    new VideoSource.AspectRatio(landscapeHeight, landscapeWidth), targetMaxEncoderFps, targetCropInterval);
            Logging.d(TAG, "changeCaptureFormat size: " + width + "x" + height + " @" + targetEncoderDenom);
            cameraVideoCapturer.changeCaptureFormat(width, height, targetEncoderDenom);
        }
    }
    /**
     * Makes the same two calls as changeCaptureFormat, with the same arguments; only the log line
     * differs.
     */
    void changeOutputFormat(int width, int height, int targetLandscapeEncoderWidth, int targetLandscapeEncoderHeight, int targetMaxEncoderFps, int targetEncoderDenom, int targetCropInterval) {
        if (cameraVideoCapturer != null) {
            int landscapeWidth = Math.max(targetLandscapeEncoderWidth, targetLandscapeEncoderHeight);
            int landscapeHeight = Math.min(targetLandscapeEncoderWidth, targetLandscapeEncoderHeight);
            nativeCapturerObserver.adaptOutputFormat(new VideoSource.AspectRatio(landscapeWidth, landscapeHeight), targetMaxEncoderFps,
                    new VideoSource.AspectRatio(landscapeHeight, landscapeWidth), targetMaxEncoderFps, targetCropInterval);
            Logging.d(TAG, "changeOutputFormat cap size: " + width + "x" + height + " @" + targetEncoderDenom
                            + " encoder_size: " + targetLandscapeEncoderWidth + "x" + targetLandscapeEncoderHeight);
            cameraVideoCapturer.changeCaptureFormat(width, height, targetEncoderDenom);
        }
    }
    public void stopCapture() {
        if (currVideoCapturer != null && !localVideoCapturerStopped) {
            Logging.d(TAG, "stopCapture.");
            try {
                currVideoCapturer.stopCapture();
            } catch (InterruptedException e) {
                Logging.e(TAG, "stopCapture error", e);
            }
            // The flag is set even if stopCapture was interrupted, so a later startCapture will
            // try to start the camera again.
            localVideoCapturerStopped = true;
        }
    }
    /**
     * Stops the camera whatever the flag says, then disposes it and clears both capturer
     * references so createVideoCapturer can build a new one. The texture helper is disposed only
     * inside this branch, so with no capturer nothing is released.
     */
    public void release() {
        Logging.v(TAG, "VideoCaptureFactoryNative release");
        if (currVideoCapturer != null) {
            try {
                currVideoCapturer.stopCapture();
            } catch (InterruptedException e) {
                Logging.e(TAG, "release stopCapture error", e);
            }
            localVideoCapturerStopped = true;
            currVideoCapturer.dispose();
            currVideoCapturer = null;
            cameraVideoCapturer = null;
            if (surfaceTextureHelper != null) {
                Logging.v(TAG, "release surfaceTextureHelper");
                surfaceTextureHelper.dispose();
                surfaceTextureHelper = null;
            }
        }
    }
    /**
     * Reports a capture state and reason to native code. The handlers use 1 for opening, 2 for the
     * first frame, 0 for closed, and 3 with reason 4 for error, disconnect and freeze.
     */
    private static native void nativeCaptureState(long obj, int status, int reason);

    /**
     * Returns JSON shaped as {"format":[{"width","height","framerate","imageFormat"}...]}, or an
     * empty string if the query or serialization throws.
     */
    public String getCameraSupporteFormats() {
        List<CameraEnumerationAndroid.CaptureFormat> supportFormats = new ArrayList<>();
        // With no camera capturer yet, the query falls back to the device named "0".
        String cameraName = "0";
        if (cameraVideoCapturer != null) {
            cameraName = cameraVideoCapturer.getCurrentCameraName();
        }
        Logging.v(TAG, "getCameraSupporteFormats   cameraName = "+cameraName);
        String result = "";
        try {
            if (useCamera2()) {
                CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                supportFormats = Camera2Enumerator.getSupportedFormats(manager, cameraName);
            } else {
                // Camera1 identifies devices by index, so the name is first mapped to its index.
                int cameraId = Camera1Enumerator.getCameraIndex(cameraName);
                supportFormats = Camera1Enumerator.getSupportedFormats(cameraId);
            }
            JSONObject resultObject = new JSONObject();
            JSONArray jsonSupportFormats = new JSONArray();
            for (CameraEnumerationAndroid.CaptureFormat format : supportFormats) {
                JSONObject tmp = new JSONObject();
                tmp.put("width", format.width);
                tmp.put("height", format.height);
                // Only the upper bound of each frame-rate range is reported.
                tmp.put("framerate", format.framerate.max);
                tmp.put("imageFormat", format.imageFormat);
                jsonSupportFormats.put(tmp);
            }
            resultObject.put("format", jsonSupportFormats);
            result = JSONObjectInstrumentation.toString(resultObject);
        } catch (Exception e) {
            Logging.e(TAG, e.toString());
        }
        Logging.d(TAG, "Format: " + result);
        return result;
    }
    /**
     * Camera2 is used only when the enumerator supports it and isLReleaseOrLater allows it, so the
     * listed devices always fall back to Camera1.
     */
    private boolean useCamera2() {
        return Camera2Enumerator.isSupported(context) && isLReleaseOrLater();
    }
    private boolean captureToTexture() {
        // On this one board model, Camera1 delivers byte-buffer frames instead of texture frames.
        return !Build.MODEL.contains("SABRESD-MX6DQ");
    }
    /**
     * Returns 0 once a switch has been requested and has finished, failed or timed out, and 1501
     * when there is no camera capturer or no device matches the direction. The direction is
     * recorded before that check.
     */
    public int switchCamera(int cameraDirection) {
        String wantToSwitchCamreaName;
        // The two ternaries choose the device name. Front gives frontCameraName; rear first yields
        // an empty string and is then replaced by rearCameraName; any other value stays empty and
        // leads to 1501.
        wantToSwitchCamreaName = cameraDirection == CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT.getValue() ? frontCameraName : "";
        wantToSwitchCamreaName = cameraDirection == CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_REAR.getValue() ? rearCameraName : wantToSwitchCamreaName;
        lastCameraDirection = cameraDirection;
        if (cameraVideoCapturer != null && !wantToSwitchCamreaName.isEmpty()) {
            booleanMutex.set(false);
            cameraVideoCapturer.switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
                @Override
                public void onCameraSwitchDone(boolean isFrontCamera) {
                    Logging.v(TAG, "onCameraSwitchDone, isFrontCamera: "+isFrontCamera);
                    booleanMutex.set(true);
                }

                @Override
                public void onCameraSwitchError(String errorDescription) {
                    Logging.e(TAG, "onCameraSwitchError: "+errorDescription);
                    booleanMutex.set(true);
                }
            }, wantToSwitchCamreaName);

            try {
                // Blocks the caller for up to 10 seconds until a switch callback fires. A timeout
                // is only logged, and 0 is still returned.
                booleanMutex.get(10, TimeUnit.SECONDS);
            } catch (Exception e) {
                Logging.e(TAG, e);
            }
            return 0;
        }
        Logging.d(TAG, "Will not switch camera, video caputurer is not a camera");
        return 1501;
    }

    /**
     * Stores the new capturer in cameraVideoCapturer as well as returning it, so session-based
     * methods can use it.
     */
    private VideoCapturer createCameraCapturer(int cameraDirection) {
        if (useCamera2()) {
            Logging.d(TAG, "Creating capturer using camera2 API.");
            cameraVideoCapturer = createCameraCapturer(cameraDirection, new Camera2Enumerator(context));
        } else {
            Logging.d(TAG, "Creating capturer using camera1 API.");
            cameraVideoCapturer = createCameraCapturer(cameraDirection, new Camera1Enumerator(captureToTexture()));
        }
        return cameraVideoCapturer;
    }

    private CameraVideoCapturer createCameraCapturer(int cameraDirection, CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();

        // Remember the front and back facing device names
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                frontCameraName = deviceName;
            }
            if (enumerator.isBackFacing(deviceName)) {
                rearCameraName = deviceName;
            }
        }

        // Same name selection as in switchCamera. An unknown direction or a missing device leaves
        // the name empty, and the method returns null.
        String wantToSwitchCamreaName;
        wantToSwitchCamreaName = cameraDirection == CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT.getValue() ? frontCameraName : "";
        wantToSwitchCamreaName = cameraDirection == CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_REAR.getValue() ? rearCameraName : wantToSwitchCamreaName;

        CameraVideoCapturer videoCapturer = null;
        if (!wantToSwitchCamreaName.isEmpty()) {
            Logging.d(TAG, "Creating front facing camera capturer.");
            // The events handler keeps cameraStatus in step and reports each event to native code
            // through nativeCaptureState.
            videoCapturer = enumerator.createCapturer(wantToSwitchCamreaName, new CameraVideoCapturer.CameraEventsHandler() {
                @Override
                public void onCameraError(String s) {
                    Logging.w(TAG, "onCameraError: " + s);
                    // Only this exact error string is retried. With the budget starting at 3, it
                    // goes 3 to 2 and retries, 2 to 1 and retries, and 1 to 0 falls through to the
                    // closed report. Each retry switches back after 3000 ms.
                    if (s.equals("xdf99999999-2")) {
                        openCameraRetry--;
                        if (openCameraRetry > 0) {
                            Logging.w(TAG, "onCameraError from another session. retry : count = " + openCameraRetry);
                            onSwitchCamera(3000);
                            return;
                        }
                    }
                    // Any other error, or an exhausted budget, marks the camera closed and reports
                    // failure.
                    cameraStatus = CAMERA_STATUS_CLOSED;
                    nativeCaptureState(nativeVideoCaptureFactory, 3, 4);
                }

                @Override
                public void onCameraDisconnected() {
                    Logging.w(TAG, "onCameraDisconnected ");
                    // A disconnect is reported, but no switch back is attempted.
                    cameraStatus = CAMERA_STATUS_DISCONNECTED;
                    nativeCaptureState(nativeVideoCaptureFactory, 3, 4);
                }

                @Override
                public void onCameraFreezed(String s) {
                    Logging.w(TAG, "onCameraFreezed: " + s);
                    cameraStatus = CAMERA_STATUS_FREEZED;
                    nativeCaptureState(nativeVideoCaptureFactory, 3, 4);
                    // After reporting the freeze, it switches back to the last direction at once,
                    // on a background thread.
                    onSwitchCamera(0);
                }

                @Override
                public void onCameraOpening(String cameraName) {
                    Logging.v(TAG, "onCameraOpening: " + cameraName);
                    // Entering the opening state is reported with reason 0.
                    cameraStatus = CAMERA_STATUS_OPENING;
                    nativeCaptureState(nativeVideoCaptureFactory, 1, 0);
                }

                @Override
                public void onFirstFrameAvailable() {
                    Logging.v(TAG, "onFirstFrameAvailable ");
                    // The first frame is reported without changing cameraStatus.
                    nativeCaptureState(nativeVideoCaptureFactory, 2, 0);
                }

                @Override
                public void onCameraClosed() {
                    Logging.v(TAG, "received onCameraClosed ");
                    // A normal close shares the CLOSED status with the error path, but it reports
                    // state 0 instead of 3.
                    cameraStatus = CAMERA_STATUS_CLOSED;
                    nativeCaptureState(nativeVideoCaptureFactory, 0, 0);
                }
            });
            if (videoCapturer != null) {
                return videoCapturer;
            }
        }
        return null;
    }

    /**
     * Runs switchCamera on a new thread so the camera callback thread is not blocked by its wait
     * of up to 10 seconds. The delay is in milliseconds, and lastCameraDirection is read only when
     * the thread wakes.
     */
    private void onSwitchCamera(long delay) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(delay);
                    switchCamera(lastCameraDirection);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private static boolean isLReleaseOrLater()	{
        // Each listed device or manufacturer returns false before the version check, which forces
        // the Camera1 path there.
        if ("ocean".equalsIgnoreCase(Build.DEVICE) && "oe106".equalsIgnoreCase(Build.MODEL)) return false;
        if ("trident".equalsIgnoreCase(Build.DEVICE) && "de106".equalsIgnoreCase(Build.MODEL)) return false;
        if ("shark".equalsIgnoreCase(Build.DEVICE) && "skr-a0".equalsIgnoreCase(Build.MODEL)) return false;
        if ("hnnem-h".equalsIgnoreCase(Build.DEVICE)) return false;
        if ("on7xelte".equals(Build.DEVICE) && "SM-G610F".equals(Build.MODEL)) return false;
        if ("huawei".equalsIgnoreCase(Build.MANUFACTURER)) return false;
        if ("m2c".equals(Build.DEVICE) || "M578CA".equals(Build.MODEL)) return false;
        if (("samsung".equalsIgnoreCase(Build.MANUFACTURER)) && (Build.MODEL != null)
                && (    (Build.MODEL.contains("SM-G930"))
                        || (Build.MODEL.contains("SM-G935"))
                        || (Build.MODEL.contains("SM-G950"))
                        || (Build.MODEL.contains("SM-G955"))
                        || "SC-02H".equals(Build.MODEL)
                        || "SCV33".equals(Build.MODEL)
                        || "SC-02J".equals(Build.MODEL)
                        || "SCV36".equals(Build.MODEL)
                        || "SM-G892A".equals(Build.MODEL)
                        || "SM-G892U".equals(Build.MODEL)
                        || "SC-03J".equals(Build.MODEL)
                        || "SCV35".equals(Build.MODEL))
                ) return false;
        if (("oneplus".equalsIgnoreCase(Build.MANUFACTURER))) return false;
        // All other devices qualify from API level 21 onward.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Returns one of the CAMERA_STATUS codes 100 to 104, as last set by a camera event.
     */
    public int getCameraStatus() {
        return cameraStatus;
    }

    /**
     * The capability queries return false when there is no capturer or no current session, for
     * example before the camera has opened.
     */
    public boolean isCameraZoomSupported() {
        if (cameraVideoCapturer != null) {
            CameraSession session = cameraVideoCapturer.getCurrentSession();
            if (session != null) {
                return session.isCameraZoomSupported();
            }
        }
        return false;
    }
    public boolean isCameraTorchSupported() {
        if (cameraVideoCapturer != null) {
            CameraSession session = cameraVideoCapturer.getCurrentSession();
            if (session != null) {
                return session.isCameraTorchSupported();
            }
        }
        return false;
    }
    public boolean isCameraFocusSupported() {
        if (cameraVideoCapturer != null) {
            CameraSession session = cameraVideoCapturer.getCurrentSession();
            if (session != null) {
                return session.isCameraFocusSupported();
            }
        }
        return false;
    }
    public boolean isCameraExposurePositionSupported() {
        if (cameraVideoCapturer != null) {
            CameraSession session = cameraVideoCapturer.getCurrentSession();
            if (session != null) {
                return session.isCameraExposurePositionSupported();
            }
        }
        return false;
    }
    public boolean isCameraAutoFocusFaceModeSupported() {
        if (cameraVideoCapturer != null) {
            CameraSession session = cameraVideoCapturer.getCurrentSession();
            if (session != null) {
                return session.isCameraAutoFocusFaceModeSupported();
            }
    }
        return false;
    }
    /**
     * The setters return -1 when there is no capturer or session; otherwise they return the
     * session's own result.
     */
    public int setCameraZoomFactor(float factor) {
        if (cameraVideoCapturer != null) {
            CameraSession session = cameraVideoCapturer.getCurrentSession();
            if (session != null) {
                return session.setCameraZoomFactor(factor);
            }
        }
        return -1;
    }
    /**
     * Returns 0 when no session exists, which callers cannot tell apart from a session that
     * reports a maximum of 0.
     */
    public float getCameraMaxZoomFactor() {
        if (cameraVideoCapturer != null) {
            CameraSession session = cameraVideoCapturer.getCurrentSession();
            if (session != null) {
                return session.getCameraMaxZoomFactor();
            }
        }
        return 0;
    }
    public int setCameraFocusPositionInPreview(float positionX, float positionY) {
        if (cameraVideoCapturer != null) {
            CameraSession session = cameraVideoCapturer.getCurrentSession();
            if (session != null) {
                return session.setCameraFocusPositionInPreview(positionX, positionY);
            }
        }
        return -1;
    }
    public int setCameraExposurePosition(float positionX, float positionY) {
        if (cameraVideoCapturer != null) {
            CameraSession session = cameraVideoCapturer.getCurrentSession();
            if (session != null) {
                return session.setCameraExposurePosition(positionX, positionY);
            }
        }
        return -1;
    }

    public int setCameraTorchOn(boolean isOn) {
        if (cameraVideoCapturer != null) {
            CameraSession session = cameraVideoCapturer.getCurrentSession();
            if (session != null) {
                return session.setCameraTorchOn(isOn);
            }
        }
        return -1;
    }
    public int setCameraAutoFocusFaceModeEnabled(boolean enable) {
        if (cameraVideoCapturer != null) {
            CameraSession session = cameraVideoCapturer.getCurrentSession();
            if (session != null) {
                return session.setCameraAutoFocusFaceModeEnabled(enable);
            }
        }
        return -1;
    }
}
