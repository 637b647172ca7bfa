package com.briralin.baselibrary.net;

/**
 * A request the server answered with a failure code: the code and its message.
 */
public class RoomBoxException extends Exception {

    private final int code;
    private final String msg;

    public RoomBoxException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return msg;
    }
}
