package com.tang.xdf.sdk;

/**
 * 自采集外部视频源的抽象接口。实现该接口可以用来实现自定义的采集机制。
 */
public abstract interface IVideoSource {

    /** 初始化视频源。
     *
     * @param consumer 视频帧消费者 */
    abstract boolean onInitialize(IVideoFrameConsumer consumer);

    /** 启动视频源。
     *
     * @return
     * - true：启动成功。
     * - false：启动失败。 */
    abstract boolean onStart();

    /** 停止视频源。 */
    abstract void onStop();

    /** 释放视频源。 */
    abstract void onDispose();

    /** 获取视频帧数据格式。
     *
     * @return 视频帧数据格式，参考 TangVideoBufferType。 */
    abstract int getBufferType();

    /** 获取视频采集类型。
     *
     * @return 视频采集类型，参考 TangVideoCaptureType。 */
    abstract int getCaptureType();
}
