/*
 * Stores the app id, app secret and primary and backup VOD addresses, which callers fill through
 * one of three initVodInfo overloads and read back through plain getters. The JSON overload only
 * overwrites fields whose keys are present and never touches the backup address.
 */
package com.zenlarel.player.source;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类说明：VOD视频信息
 */
public class XdfVidInfo extends SourceBase {

    private String mAppId = null;
    private String mAppSecret = null;
    private String mVodAddr = null;
    /**
     * Has no initializer, so it stays null until a string-argument initVodInfo overload runs.
     */
    private String mVodAddrBackup;

    public String getAppId() {
        return mAppId;
    }

    public String getAppSecret() {
        return mAppSecret;
    }

    public String getVodAddr() {
        return mVodAddr;
    }

    public String getVodAddrBackup() {
        return mVodAddrBackup;
    }

    /**
     * 类说明：初始化VOD信息
     */
    public void initVodInfo(String appId, String appSecret, String vodAddr) {
        mAppId = appId;
        mAppSecret = appSecret;
        mVodAddr = vodAddr;
        mVodAddrBackup = vodAddr;
    }

    /**
     * 类说明：初始化VOD信息,带备用域名
     * 如果vodAddr为空，备份域名只取vodAddrBak，否则主域名排在备份域名之前
     * 此处备份域名支持多个
     */
    public void initVodInfo(String appId, String appSecret, String vodAddr, String vodAddrBak) {
        mAppId = appId;
        mAppSecret = appSecret;
        mVodAddr = vodAddr;
        // vodAddr must be non-null here or isEmpty throws; for example "a" with backups "b,c"
        // gives "a,b,c", while "" with "b,c" gives just "b,c".
        if (!vodAddr.isEmpty()) {
            mVodAddrBackup = vodAddr + ',' + vodAddrBak;
        } else {
            mVodAddrBackup = vodAddrBak;
        }
    }

    /**
     * 类说明：初始化VOD信息
     */
    public void initVodInfo(String jsonStr) {
        try {
            JSONObject myJsonObject = new JSONObject(jsonStr);
            if (myJsonObject.has("domain")) {
                mVodAddr = myJsonObject.getString("domain");
            }
            if (myJsonObject.has("appId")) {
                mAppId = myJsonObject.getString("appId");
            }
            if (myJsonObject.has("appSecret")) {
                mAppSecret = myJsonObject.getString("appSecret");
            }
        } catch (JSONException e) {
            // A malformed string resets all three fields to empty strings, discarding values set
            // by earlier calls.
            mVodAddr = "";
            mAppId = "";
            mAppSecret = "";
        }
    }
}
