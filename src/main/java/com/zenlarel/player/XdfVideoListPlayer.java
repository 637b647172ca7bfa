/*
 * Adapts the base video player to list playback by building a JniSaasListPlayer as its core player
 * and forwarding each list operation to it. Every method fetches the core player with
 * getCorePlayer, checks that it is a JniSaasListPlayer, logs the call and delegates. When that
 * check fails, setters do nothing and queries return null, false or 100. Sources are registered
 * under a uid with addVid or addUrl, and playback then moves among them with moveToNext,
 * moveToPrev or moveTo, optionally passing StsInfo.
 */
package com.zenlarel.player;

import android.content.Context;

import com.cicada.player.utils.Logger;
import com.zenlarel.player.nativeclass.JniSaasListPlayer;
import com.zenlarel.player.nativeclass.NativePlayerBase;
import com.zenlarel.player.source.StsInfo;

/**
 * 视频列表播放类实现子类
 */
class XdfVideoListPlayer extends XdfVideoPlayer implements XdfListPlayer {

    /**
     * Tag passed to Logger.v by every verbose log line in this class.
     */
    private final static String TAG = "NativePlayerBase_XdfVideListPlayer";

    /**
     * The context and path go straight to the base class, which decides when the core player is
     * created through the factory below.
     */
    public XdfVideoListPlayer(Context context, String pathOrUri) {
        super(context, pathOrUri);
    }

    /**
     * Overrides the base factory so the core player is a list player. The instanceof checks in
     * every method pass only because of this; if getCorePlayer returned another type, each
     * operation would silently do nothing.
     */
    @Override
    protected NativePlayerBase createAlivcMediaPlayer(final Context context) {
        return new JniSaasListPlayer(context);
    }


    @Override
    public void setDefinition(String definition) {

        NativePlayerBase corePlayer = getCorePlayer();
        if (corePlayer instanceof JniSaasListPlayer) {
            Logger.v(TAG, "setDefinition = " + definition);
            ((JniSaasListPlayer) corePlayer).setDefinition(definition);
        }
    }

    @Override

    public void setPreloadCount(int count) {

        NativePlayerBase corePlayer = getCorePlayer();
        if (corePlayer instanceof JniSaasListPlayer) {
            Logger.v(TAG, "setPreloadCount = " + count);
            ((JniSaasListPlayer) corePlayer).setPreloadCount(count);
        }
    }

    /**
     * The delegated call passes uid first and vid second, the reverse of this method's parameter
     * order.
     */
    @Override
    public void addVid(String vid, String uid) {

        NativePlayerBase corePlayer = getCorePlayer();
        if (corePlayer instanceof JniSaasListPlayer) {
            Logger.v(TAG, "addVid = " + vid + " , uid = " + uid);
            ((JniSaasListPlayer) corePlayer).addVid(uid, vid);
        }
    }

    @Override
    public void addUrl(String url, String uid) {

        NativePlayerBase corePlayer = getCorePlayer();
        if (corePlayer instanceof JniSaasListPlayer) {
            Logger.v(TAG, "addUrl = " + url + " , uid = " + uid);
            ((JniSaasListPlayer) corePlayer).addUrl(uid, url);
        }
    }

    /**
     * Removes a single entry by uid, while clear below drops every entry; both log under the
     * "removeSource" text.
     */
    @Override
    public void removeSource(String uid) {

        NativePlayerBase corePlayer = getCorePlayer();
        if (corePlayer instanceof JniSaasListPlayer) {
            Logger.v(TAG, "removeSource  uid = "   + uid);
            ((JniSaasListPlayer) corePlayer).removeSource(uid);
        }
    }

    @Override
    public void clear() {

        NativePlayerBase corePlayer = getCorePlayer();
        if (corePlayer instanceof JniSaasListPlayer) {
            Logger.v(TAG, "removeSource  clear");
            ((JniSaasListPlayer) corePlayer).clear();
        }
    }

    /**
     * Returns null when the core player is not a list player, so callers must handle null as well
     * as whatever the native player reports.
     */
    @Override
    public String getCurrentUid() {

        NativePlayerBase corePlayer = getCorePlayer();
        if (corePlayer instanceof JniSaasListPlayer) {
            String str=  ((JniSaasListPlayer) corePlayer).getCurrentUid();
            Logger.v(TAG, "getCurrentUid   = " + str);
            return str;
        }

        return null;

    }

    /**
     * A false result can mean either that the native move failed or that no list player exists,
     * and callers cannot tell these apart.
     */
    @Override
    public boolean moveToNext() {

        NativePlayerBase corePlayer = getCorePlayer();
        if (corePlayer instanceof JniSaasListPlayer) {
            Logger.v(TAG, "moveToNext  ");

            return ((JniSaasListPlayer) corePlayer).moveToNext();

        }

        return false;
    }

    @Override
    public boolean moveToPrev() {

        NativePlayerBase corePlayer = getCorePlayer();
        if (corePlayer instanceof JniSaasListPlayer) {
            Logger.v(TAG, "moveToPrev  ");

            return ((JniSaasListPlayer) corePlayer).moveToPrev();

        }

        return false;
    }

    @Override
    public boolean moveTo(String uid) {

        NativePlayerBase corePlayer = getCorePlayer();
        if (corePlayer instanceof JniSaasListPlayer) {
            Logger.v(TAG, "moveTo uid = "  + uid);

            return ((JniSaasListPlayer) corePlayer).moveTo(uid);

        }

        return false;
    }

    /**
     * The StsInfo overloads mirror the plain moves. They hand the same StsInfo reference to the
     * core player along with the move.
     */
    @Override
    public boolean moveToNext(StsInfo stsInfo) {

        NativePlayerBase corePlayer = getCorePlayer();
        if (corePlayer instanceof JniSaasListPlayer) {
            Logger.v(TAG, "moveToNext sts ");

            return ((JniSaasListPlayer) corePlayer).moveToNext(stsInfo);

        }

        return false;
    }

    @Override
    public boolean moveToPrev(StsInfo stsInfo) {

        NativePlayerBase corePlayer = getCorePlayer();
        if (corePlayer instanceof JniSaasListPlayer) {
            Logger.v(TAG, "moveToPrev sts ");

            return ((JniSaasListPlayer) corePlayer).moveToPrev(stsInfo);

        }

        return false;
    }

    @Override
    public boolean moveTo(String uid, StsInfo stsInfo) {

        NativePlayerBase corePlayer = getCorePlayer();
        if (corePlayer instanceof JniSaasListPlayer) {
            Logger.v(TAG, "moveTo sts uid = " + uid );

            return ((JniSaasListPlayer) corePlayer).moveTo(uid, stsInfo);

        }

        return false;
    }

    /**
     * Unlike the other setters, this one logs only after the native call returns.
     */
    @Override
    public void setMaxPreloadMemorySizeMB(int maxMB) {
        NativePlayerBase corePlayer = getCorePlayer();
        if (corePlayer instanceof JniSaasListPlayer) {
            ((JniSaasListPlayer) corePlayer).setMaxPreloadMemorySizeMB(maxMB);
            Logger.v(TAG, "setMaxPreloadMemorySizeMB   = " + maxMB);

        }
    }

    @Override
    public int getMaxPreloadMemorySizeMB() {
        NativePlayerBase corePlayer = getCorePlayer();
        if (corePlayer instanceof JniSaasListPlayer) {
            int value = ((JniSaasListPlayer) corePlayer).getMaxPreloadMemorySizeMB();
            Logger.v(TAG, "getMaxPreloadMemorySizeMB   = " + value);

            return value;
        }
        // The fallback of 100 is fixed; it does not reflect any earlier setMaxPreloadMemorySizeMB
        // call, because that setter also does nothing when the core player is not a list player.
        return 100;
    }

}
