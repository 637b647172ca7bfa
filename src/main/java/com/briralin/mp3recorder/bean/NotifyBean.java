package com.briralin.mp3recorder.bean;

/**
 * 错误码和文件封装类
 * 用于 录音机 -> 外部回调 透传信息
 */
public class NotifyBean {
    /** 状态码 */
    public int status;
    /** 错误码 */
    public int errorCode;
    /** 文件路径 */
    public String filePath;

    /**
     * status is the START or STOP constant; a START event always carries RECORDER_SUCCEED.
     */
    public NotifyBean(int status, int errorCode, String filePath) {
        this.status = status;
        this.errorCode = errorCode;
        this.filePath = filePath;
    }
}
