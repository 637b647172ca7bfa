package com.briralin.mp3recorder;

/**
 * 录音机状态码
 */
public class Mp3RecorderConstant {
    //录音正常
    public static final int RECORDER_SUCCEED = 0x0000;
    //录音失败
    public static final int RECORDER_FAILED = 0x1001;
    //AudioRecord 初始化失败
    public static final int RECORDER_INIT_FAILED = 0x1002;
    //文件存储失败
    public static final int RECORDER_STORAGE_FAILED = 0x1003;
    //录音时间太短
    public static final int RECORDER_SHORT_FAILED = 0x1004;
    //录音开始
    public static final int RECORDER_STATUS_START = 0x0101;
    //录音结束
    public static final int RECORDER_STATUS_STOP = 0X0102;

}
