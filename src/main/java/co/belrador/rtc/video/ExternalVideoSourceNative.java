/*
 * Connects an external video source to a native handle. The owner assigns an IVideoSource, and the
 * lifecycle calls (initialize, start, stop, dispose, buffer type) are forwarded to it;
 * onInitialize also hands this object to the source as its frame consumer. Frames the source
 * pushes back through the three consume methods get a strictly increasing millisecond timestamp
 * and go to native code together with nativeHandle. Texture frames also carry the caller's current
 * EGL context and a WebRTC VideoFrame wrapping the texture, which is built with a Handler on the
 * delivering thread's looper.
 */
package co.belrador.rtc.video;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLException;
import android.os.Handler;
import android.os.Looper;

import co.belrador.rtc.internal.Logging;
import co.belrador.rtc.mediaio.IVideoFrameConsumer;
import co.belrador.rtc.mediaio.IVideoSource;

import java.nio.ByteBuffer;

import org.webrtc.EglBase14Impl;
import org.webrtc.HardwareVideoEncoder;
import org.webrtc.RendererCommon;
import org.webrtc.TextureBufferImpl;
import org.webrtc.VideoFrame;
import org.webrtc.YuvConverter;

public class ExternalVideoSourceNative implements IVideoFrameConsumer {
    private final static String TAG = "ExternalVideoSourceNative_camera";
    private IVideoSource videoSource;
    private volatile long nativeHandle;
    private Handler handler;
    private YuvConverter yuvConverter = new YuvConverter();

    /**
     * Last value returned by getInternalTimestampMs; the MIN_VALUE start lets the first call
     * return the wall clock unchanged.
     */
    long last_timestamp_ = Long.MIN_VALUE;
    /**
     * This field, frame_count and mLastLogTimes serve only the fps log in consumeTextureFrame.
     */
    private long start_consume_ms = Long.MIN_VALUE;
    private long frame_count = 0;

    private long mLastLogTimes = Long.MIN_VALUE;

    public ExternalVideoSourceNative(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public void setVideoSource(IVideoSource videoSource) {
        this.videoSource = videoSource;
    }

    /**
     * Returns false when no source is set; otherwise the source receives this consumer and its
     * result is returned.
     */
    boolean onInitialize() {
        Logging.v(TAG, "onInitialize");
        if (videoSource != null) {
            return videoSource.onInitialize(this);
        } else {
            return false;
        }
    }

    boolean onStart() {
        if (videoSource != null) {
            Logging.v(TAG, "onStart");
            return videoSource.onStart();
        } else {
            return false;
        }
    }

    void onStop() {
        if (videoSource != null) {
            // Exceptions from the source's stop are logged and swallowed, while onDispose lets
            // them propagate.
            try {
                Logging.v(TAG, "onStop");
                videoSource.onStop();
            } catch (Exception e) {
                Logging.e(TAG, "source error", e);
            }
        }
    }

    void onDispose() {
        if (videoSource != null) {
            Logging.v(TAG, "onDispose");
            videoSource.onDispose();
        }
    }

    int getBufferType() {
        if (videoSource != null) {
            return videoSource.getBufferType();
        } else {
            // -1 signals to the caller that no source is set.
            return -1;
        }
    }

    /**
     * android 内部保证时间戳单调递增
     */
    long getInternalTimestampMs() {
        long now = System.currentTimeMillis();
        long timestamps = now;
        // If the clock has not advanced or has stepped back, the result is one past the last
        // value: last 1000 and now 1000 give 1001, and another call in the same millisecond gives
        // 1002.
        if (timestamps <= last_timestamp_) {
            timestamps = last_timestamp_ + 1;
        }
        last_timestamp_ = timestamps;
        return timestamps;
    }

    @Override
    public void consumeByteBufferFrame(ByteBuffer data, int format, int width, int height, int rotation,
                                       long timestamp) {
        // The source's own timestamp argument is not forwarded; native code receives the internal
        // monotonic value instead.
        long internalTimestampMs = getInternalTimestampMs();
        nativeConsumeByteBufferFrame(nativeHandle, data, format, width, height, rotation, internalTimestampMs);
    }

    @Override
    public void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation,
                                      long timestamp) {
        long internalTimestampMs = getInternalTimestampMs();
        nativeConsumeByteArrayFrame(nativeHandle, data, format, width, height, rotation, internalTimestampMs);
    }

    @Override
    public void consumeTextureFrame(int textureId, int textureType, int width, int height, int rotation,
                                    long timestamp, final float[] transformMatrix) {
        long now = System.currentTimeMillis();
        frame_count++;
        if (start_consume_ms == Long.MIN_VALUE) {
            start_consume_ms = now;
            mLastLogTimes = now;
        } else {
            // Average over the whole run, logged at most once per second: 90 frames counted 3000
            // ms after the first frame give 90 / 3000 * 1000 = 30 fps.
            if (now - mLastLogTimes >= 1000) {
                mLastLogTimes = now;
                Logging.v(TAG, "consumeTextureFrame avg_fps: " + (frame_count * 1.0f / (now - start_consume_ms)) * 1000);
            }
        }
        long internalTimestampMs = getInternalTimestampMs();

        // The caller must have an EGL context current on this thread; any pending EGL error is
        // turned into a GLException before the frame is used.
        EGLContext currentContext = EGL14.eglGetCurrentContext();
        int error = EGL14.eglGetError();
        if (error != EGL14.EGL_SUCCESS) {
            throw new GLException(error, "eglError: " + error);
        }

        // Bound to the looper of the first thread that delivers a texture frame, then reused for
        // all later frames.
        if (null == handler) {
            handler = new Handler(Looper.myLooper());
        }

        // The static shared context is taken from the first texture frame's EGL context and is not
        // replaced afterwards.
        if (null == HardwareVideoEncoder.kExternalSharedContext) {
            HardwareVideoEncoder.kExternalSharedContext = new EglBase14Impl.Context(currentContext);
        }

        // texture type 11 denotes an OES texture, anything else is treated as RGB
        VideoFrame.TextureBuffer.Type type = VideoFrame.TextureBuffer.Type.RGB;
        if (textureType == 11) {
            type = VideoFrame.TextureBuffer.Type.OES;
        }
        TextureBufferImpl textureBuffer = new TextureBufferImpl(
                width, height, type,
                textureId,
                RendererCommon.convertMatrixToAndroidGraphicsMatrix(transformMatrix),
                handler, yuvConverter, null);

        // VideoFrame expects nanoseconds, so 1500 ms becomes 1,500,000,000 ns.
        VideoFrame videoFrame = new VideoFrame(textureBuffer, rotation, internalTimestampMs * 1000 * 1000);

        nativeConsumeTextureFrame(nativeHandle, currentContext, textureId, textureType, width, height, rotation, internalTimestampMs, transformMatrix, videoFrame);
        // Drops this method's reference once the native call returns, so native code must retain
        // the frame if it keeps it.
        videoFrame.release();
    }

    native void nativeConsumeByteBufferFrame(
            long nativeHandle, ByteBuffer data, int format, int width, int height, int rotation,
            long timestamp);

    native void nativeConsumeByteArrayFrame(
            long nativeHandle, byte[] data, int format, int width, int height, int rotation,
            long timestamp);

    native void nativeConsumeTextureFrame(long nativeHandle, Object eglContext, int textureId, int texType, int width, int height, int rotation,
                                          long timestamp, float[] transformMatrix, VideoFrame videoFrame);
}
