/*
 * Carries the parameters of an on-demand video request: video id, request URL, request header
 * JSON, definition and encryption type, each set and read through plain accessors. The
 * one-argument setVidInfo changes only the id and keeps any URL and header set earlier.
 */
package com.zenlarel.player.source;

/**
 * 类说明：点播视频信息
 */
public class XdfVidSource extends SourceBase {

    private String mVideoId = null;     // 视频id
    private String mOrgUrl = null;      // 请求地址
    private String mHeaderJson = null;  // 请求报头
    private String mDefinition = null;  // 清晰度

    /**
     * Stays 0 until setEncryptType is called.
     */
    private int mEncryptType = 0;       // 加密类型

    /**
     * 类说明：初始化video视频信息
     */
    public void setVidInfo(String videoId, String orgUrl, String headerJson) {
        mVideoId = videoId;
        mOrgUrl = orgUrl;
        mHeaderJson = headerJson;
    }

    /**
     * 类说明：初始化video视频信息
     */
    public void setVidInfo(String videoId) {
        mVideoId = videoId;
    }

    public String getVideoId() {
        return mVideoId;
    }

    public String getOrgUrl() {
        return mOrgUrl;
    }

    public void setHeaderJson(String headerJson) {
        mHeaderJson = headerJson;
    }
    public String getHeaderJson() {
        return mHeaderJson;
    }

    public void setDefinition(String definition) {
        mDefinition = definition;
    }

    public String getDefinition() {
        return mDefinition;
    }

    public void setEncryptType(int type) {
        mEncryptType = type;
    }

    public int getEncryptType() {
        return mEncryptType;
    }
}
