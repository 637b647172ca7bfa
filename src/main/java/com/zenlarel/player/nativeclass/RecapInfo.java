/*
 * Mutable record of one recap job's state: identifiers, input URL, output links, status and error
 * details. The constructor gives every field a non-null default: empty strings, an empty
 * TextOutputUrl, idle status and error code 0. Getters therefore return non-null values until a
 * setter stores null. The nested RecapStatus maps integer codes to states and back.
 */
package com.zenlarel.player.nativeclass;

public class RecapInfo {
    private boolean isValid;
    private String mediaId;
    private String inputUrl;
    private String jobId;
    private String versionKey;
    private TextOutputUrl textOutputUrl;
    private String userData;
    private String stateName;
    private RecapStatus status;
    /**
     * Kept apart from status: setStatus leaves it unchanged, so getStatusRecap can differ from
     * getStatus().getValue().
     */
    private int statusRecap;
    private String errMsg;
    private int errorCode;

    public int getStatusRecap() {
        return statusRecap;
    }

    public RecapInfo() {
        isValid = false;
        mediaId = "";
        inputUrl = "";
        jobId = "";
        versionKey = "";
        // A fresh TextOutputUrl holding four empty arrays, so callers can read output lists
        // without a null check.
        textOutputUrl = new TextOutputUrl();
        userData = "";
        stateName = "";
        status = RecapStatus.RECAP_STATUS_IDLE;
        statusRecap = 5;
        errMsg = "";
        errorCode = 0;
    }

    public boolean getIsValid() {
        return isValid;
    }

    public void setIsValid(boolean isValdid) {
        isValid = isValdid;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getInputUrl() {
        return inputUrl;
    }

    public void setInputUrl(String inputUrl) {
        this.inputUrl = inputUrl;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getVersionKey() {
        return versionKey;
    }

    public void setVersionKey(String versionKey) {
        this.versionKey = versionKey;
    }

    public TextOutputUrl getTextOutputUrl() {
        return textOutputUrl;
    }

    public void setTextOutputUrl(TextOutputUrl textOutputUrl) {
        this.textOutputUrl = textOutputUrl;
    }

    public String getUserData() {
        return userData;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public RecapStatus getStatus() {
        return status;
    }

    public void setStatus(RecapStatus status) {
        this.status = status;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String exception) {
        this.errMsg = exception;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public enum RecapStatus {
        RECAP_STATUS_NONE(0),
        RECAP_STATUS_QUEUEUP(1),
        RECAP_STATUS_EXECUTING(2),
        RECAP_STATUS_SUCCESS(3),
        RECAP_STATUS_FAIL(4),
        RECAP_STATUS_IDLE(5);

        /**
         * Integer code for the state, running from 0 to 5 in declaration order.
         */
        private final int value;

        RecapStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Scans all constants in order and falls back to RECAP_STATUS_IDLE for an unmatched code
         * instead of throwing or returning null. For example, fromInt(3) gives
         * RECAP_STATUS_SUCCESS, while fromInt(7) or fromInt(-1) gives RECAP_STATUS_IDLE.
         */
        public static RecapStatus fromInt(int status) {
            for(RecapStatus s: RecapStatus.values()) {
                if (s.getValue() == status) {
                    return s;
                }
            }
            return RECAP_STATUS_IDLE;
        }
    }
}
