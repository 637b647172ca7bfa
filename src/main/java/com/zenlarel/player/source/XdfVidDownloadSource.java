/*
 * Carries the parameters of one video download. setDownloadSource records the video, token,
 * expiry, target path, definition, encryption type and header JSON, while either initVodInfo
 * overload records the app credentials and the service address. The two calls set separate fields,
 * so they can run in either order, and setVidId later replaces only the video id. Getters return
 * what was stored, or null or 0 for anything not yet set.
 */
package com.zenlarel.player.source;

public class XdfVidDownloadSource extends SourceBase{

    private String mVideoId = null;
    private String mOrgUrl = null;
    private String mAppId = null;
    private String mAppSecret = null;
    private String mVodAddr = null;
    /**
     * Has no explicit initializer, so it is null until an initVodInfo overload runs.
     */
    private String mVodAddrBackup;
    private String mToken = null;
    private int mExpiredDays = 0;
    private String mFilePath = null;
    private String mDefinition = null;
    private int mEncryptType = 0;
    private String mHeaderJson = null;

    public void setDownloadSource(String vidId, String orgUrl, String token, int expiredDays,
                                  String filePath, String definition, int encryptType, String headerJson) {
        mVideoId = vidId;
        mOrgUrl = orgUrl;
        mToken = token;
        mExpiredDays = expiredDays;
        mFilePath = filePath;
        mDefinition = definition;
        mEncryptType = encryptType;
        mHeaderJson = headerJson;
    }

    public void initVodInfo(String mAppId, String mAppSecret, String mVodAddr) {
        this.mAppId = mAppId;
        this.mAppSecret = mAppSecret;
        this.mVodAddr = mVodAddr;
        // With no separate backup given, the backup list is just the primary address.
        this.mVodAddrBackup = mVodAddr;
    }
    public void initVodInfo(String mAppId, String mAppSecret, String mVodAddr, String mVodAddrBackup) {
        this.mAppId = mAppId;
        this.mAppSecret = mAppSecret;
        this.mVodAddr = mVodAddr;
        // Builds a comma-separated list with the primary first, so "a" and "b" give "a,b", while
        // an empty primary leaves only "b". mVodAddr must be non-null here, because isEmpty is
        // called on it.
        if (!mVodAddr.isEmpty()) {
            this.mVodAddrBackup = mVodAddr+","+mVodAddrBackup;
        } else {
            this.mVodAddrBackup = mVodAddrBackup;
        }
    }
    public void setVidId(String vid) {
        mVideoId = vid;
    }

    public String getVideoId() {
        return mVideoId;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getOrgUrl() {
        return mOrgUrl;
    }

    public String getAppSecret() {
        return mAppSecret;
    }

    public String getVodAddr() {
        return mVodAddr;
    }

    public String getToken() {
        return mToken;
    }

    public int getExpiredDays() {
        return mExpiredDays;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public String getDefinition() {
        return mDefinition;
    }

    public int getEncryptType() {
        return mEncryptType;
    }

    public void setHeaderJson(String headerJson) {
        this.mHeaderJson = headerJson;
    }

    public String getHeaderJson() {
        return this.mHeaderJson;
    }

    public String getVodAddrBackup() {
        return mVodAddrBackup;
    }
}
