package com.briralin.sdk.recorder.model;

/**
 * The recorded audio pushed to the whiteboard page (type "recordMicDataNotify").
 */
public class RoomBoxWBRecordMicDataNotify {

    private ParamBean param;
    private String status;
    private int statusCode;
    private String type;

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class ParamBean {
        /** The mp3 bytes, Base64. */
        private String data;
        /** 1 when this notify holds the last (here: the whole) part of the recording. */
        private int lastdata;
        private int state;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setLastdata(int lastdata) {
            this.lastdata = lastdata;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
