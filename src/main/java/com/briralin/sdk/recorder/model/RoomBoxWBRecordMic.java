package com.briralin.sdk.recorder.model;

/**
 * A recordMic request from the whiteboard page: {"requestId": ..., "param": {"state": ...}}.
 */
public class RoomBoxWBRecordMic {

    private String requestId;
    private ParamBean param;

    public String getRequestId() {
        return requestId;
    }

    public ParamBean getParam() {
        return param;
    }

    public static class ParamBean {
        /** "-1" checks the microphone, "1" starts recording, anything else stops it. */
        private String state;

        public String getState() {
            return state;
        }
    }
}
