/*
 * Adapts an application IVideoSource to the engine-side video source by forwarding each lifecycle
 * call. It keeps one VideoFrameConsumer that points frames at the engine's current native
 * consumer. Every forward catches any Throwable and logs it, returning false or 0 in its place, so
 * exceptions from application code do not reach the engine.
 */
package com.tang.xdf.sdk;

import com.tang.meetingsdk.utils.TangLogUtil;

/**视频源实现
 */
class VideoSource extends com.tang.xdf.IVideoSource {

    private static final String TAG = "VideoSource";

    /**
     * Created on the first onInitialize and retargeted on later calls, so after the first one the
     * application keeps receiving the same consumer object.
     */
    private VideoFrameConsumer videoFrameConsumer;
    private IVideoSource videoSource;

    VideoSource(IVideoSource videoSource) {
        this.videoSource = videoSource;
    }

    @Override
    public boolean onInitialize(com.tang.xdf.IVideoFrameConsumer videoFrameConsumer) {
        TangLogUtil.i("VideoSource: onInitialize enter.", true);
        boolean ret = false;
        try {
            if (this.videoFrameConsumer == null) {
                this.videoFrameConsumer = new VideoFrameConsumer(videoFrameConsumer);
            } else {
                this.videoFrameConsumer.setVideoFrameConsumer(videoFrameConsumer);
            }
            // Returns the application's result, or false if it or the wrapper setup throws.
            ret = this.videoSource.onInitialize(this.videoFrameConsumer);
        } catch (Throwable e) {
            TangLogUtil.e("VideoSource: onInitialize error.", e, true);
        }

        return ret;
    }

    @Override
    public boolean onStart() {
        TangLogUtil.i("VideoSource: onStart enter.", true);
        boolean ret = false;
        try {
            // A throwing start reports false.
            ret = this.videoSource.onStart();
        } catch (Throwable e) {
            TangLogUtil.e("VideoSource: onStart error.", e, true);
        }

        return ret;
    }

    @Override
    public void onStop() {
        TangLogUtil.i("VideoSource: onStop enter.", true);
        try {
            this.videoSource.onStop();
        } catch (Throwable e) {
            TangLogUtil.e("VideoSource: onStop error.", e, true);
        }
    }

    @Override
    public void onDispose() {
        TangLogUtil.i("VideoSource: onDispose enter.", true);
        try {
            this.videoSource.onDispose();
        } catch (Throwable e) {
            TangLogUtil.e("VideoSource: onDispose error.", e, true);
        }
    }

    @Override
    public int getBufferType() {
        TangLogUtil.i("VideoSource: getBufferType enter.", true);
        // A throwing call yields 0, which equals VideoBufferTypeRawData.
        int ret = 0;
        try {
            ret = this.videoSource.getBufferType();
        } catch (Throwable e) {
            TangLogUtil.e("VideoSource: getBufferType error.", e, true);
        }

        return ret;
    }

    @Override
    public int getCaptureType() {
        TangLogUtil.i("VideoSource: getCaptureType enter.", true);
        // A throwing call yields 0, the code of VideoCaptureTypeUnknown.
        int ret = 0;
        try {
            ret = this.videoSource.getCaptureType();
        } catch (Throwable e) {
            TangLogUtil.e("VideoSource: getCaptureType error.", e, true);
        }

        return ret;
    }
}
