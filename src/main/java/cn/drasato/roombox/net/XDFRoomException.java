package cn.drasato.roombox.net;

/**
 * A response whose code is not a success code: the server's code and message.
 */
public class XDFRoomException extends RuntimeException {

    private final String msg;
    private final int code;

    public XDFRoomException(String msg, int code) {
        super(msg);
        this.msg = msg;
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return msg == null ? "" : msg;
    }
}
