package com.briralin.mp3recorder;

import com.briralin.mp3recorder.config.IMp3RecorderConfig;

import java.io.IOException;

/**
 * MP3录音类外部接口
 */
public interface IMp3Recorder {
    /**
     * 录音状态回调监听类
     */
    interface OnRecordListener {
        /**
         * 录音开始时回调
         */
        void onMp3RecorderStart();

        /**
         * 录音结束时回调
         * 当文件创建失败、初始化 AudioRecord 失败、写入文件失败 或者 等待编码线程结束被中断时
         * errorCode = Mp3RecorderConstant.RECORDER_STORAGE_FAILED、Mp3RecorderConstant.RECORDER_INIT_FAILED 或者 Mp3RecorderConstant.RECORDER_FAILED
         *
         * @param errorCode 错误码
         * @param filePath  文件路径
         */
        void onMp3RecorderStop(int errorCode, String filePath);
    }

    /**
     * 配置项
     *
     * @return 当前配置项可以获取，如果要修改录音配置，必须在 {@link #startRecording} 方法调用前修改
     */
    IMp3RecorderConfig getConfig();

    /**
     * @param listener 设置监听 {@link OnRecordListener}
     */
    void setOnRecordListener(OnRecordListener listener);

    /**
     * @return true 录音中 false 非录音
     */
    boolean isRecording();

    /**
     * @param filePath mp3 输出路径
     * @return 录音开始结果，以 {@link OnRecordListener} 回调为准
     */
    boolean startRecording(String filePath) throws IOException;

    /**
     * 调用时不会立即结束录音，请以 {@link OnRecordListener} 回调为准
     */
    void stopRecording();
}
