// Stand-in for the video player SDK's error codes (native renderer, not served).
package com.zenlarel.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(0x10000000),
    ERROR_NETWORK_HTTP_401(0x20030003),
    ERROR_NETWORK_HTTP_403(0x20030004),
    ERROR_NO_SOURCE(0x20010001),
    ERROR_FILE_NOT_FOUND(0x20010002);

    private final int mValue;

    ErrorCode(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    public static ErrorCode of(int value) {
        for (ErrorCode code : values()) {
            if (code.mValue == value) {
                return code;
            }
        }
        return ERROR_UNKNOWN;
    }
}
