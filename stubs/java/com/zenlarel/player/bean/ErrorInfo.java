// Stand-in for the video player SDK's error report (native renderer, not served).
package com.zenlarel.player.bean;

public class ErrorInfo {
    private ErrorCode mCode = ErrorCode.ERROR_UNKNOWN;
    private String mMsg;

    public ErrorCode getCode() {
        return mCode;
    }

    public void setCode(ErrorCode code) {
        mCode = code;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }
}
