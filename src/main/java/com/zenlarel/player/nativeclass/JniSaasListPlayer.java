/*
 * Adds a playlist-style layer on top of JniSaasPlayer. Callers register sources under a uid (by
 * vid or by URL), tune preloading by count and memory cap, then switch the current item with the
 * moveTo calls. Each public method forwards straight to a same-named native method. The list, the
 * current uid and the preload state therefore live in native code, and this Java class keeps none
 * of it. The StsInfo overloads of the move methods pass credentials along with the switch.
 */
package com.zenlarel.player.nativeclass;

import android.content.Context;

import com.zenlarel.player.source.StsInfo;

public class JniSaasListPlayer extends JniSaasPlayer {
    private static final String TAG = "JniSaasListPlayer";
    public JniSaasListPlayer(Context context)
    {
        super(context);
    }

    /**
     * @method 设置预加载视频数据。
     */
    public void setPreloadCount(int count) {
        nSetPreloadCount(count);
    }

    /**
     * @method 添加点播视频资源id资源到列表变量
     * @param uid  视频的唯一标识
     * @param vid  视频源id
     */
    public void addVid(String uid, String vid) {
        nAddVid(uid, vid);
    }

    /**
     * @method 添加URL视频源到列表变量
     * @param uid  视频的唯一标识
     * @param url  视频源地址
     */
    public void addUrl(String uid, String url) {
        nAddUrl(uid, url);
    }

    /**
     * @method 删除指定的视频资源，通常用于滑动列表场景，删除视频不需要预加载或是不需要循环时调用。
     * @param uid  视频的唯一标识
     */
    public void removeSource(String uid) {
        nRemoveSource(uid);
    }

    /**
     * @method 清空所有添加的视频，此时还可以再次添加新的视频
     */
    public void clear() {
        nClear();
    }

    /**
     * Reads the current uid back from native code, so it reflects the latest successful move or
     * list change made there.
     */
    public String getCurrentUid() {
        return nGetCurrentUid();
    }

    /**
     * Returns the native result unchanged; no Java-side check of list bounds happens first.
     */
    public boolean moveToNext() {
        return nMoveToNext();
    }

    public boolean moveToPrev() {
        return nMoveToPrev();
    }

    public boolean moveTo(String uid) {
        return nMoveTo(uid);
    }

    /**
     * Same as moveToNext() but hands the StsInfo to native code together with the move.
     */
    public boolean moveToNext(StsInfo sts) {
        return nMoveToNextWithSts(sts);
    }

    public boolean moveToPrev(StsInfo sts) {
        return nMoveToPrevWithSts(sts);
    }

    public boolean moveTo(String uid, StsInfo sts) {
        return nMoveToWithSts(uid, sts);
    }

    /**
     * The definition string is passed through as given, with no validation in Java.
     */
    public void setDefinition(String definition) { nSetDefinition(definition); }
    /**
     * Value is in megabytes and is stored natively; getMaxPreloadMemorySizeMB() reads it back from
     * there.
     */
    public void setMaxPreloadMemorySizeMB(int memory) {
        nSetMaxPreloadMemorySizeMB(memory);
    }

    public int getMaxPreloadMemorySizeMB() {
        return nGetMaxPreloadMemorySizeMB();
    }

    /**
     * Package-private native entry points, so code in this package can bypass the public wrappers.
     */
    native void nSetPreloadCount(int count);
    native void nAddVid(String uid, String vid);
    native void nAddUrl(String uid, String url);
    native void nRemoveSource(String uid);
    native void nClear();
    native String nGetCurrentUid();

    native boolean nMoveToNext();

    native boolean nMoveToPrev();

    native boolean nMoveTo(String uid);

    native boolean nMoveToNextWithSts(StsInfo sts);

    native boolean nMoveToPrevWithSts(StsInfo sts);

    native boolean nMoveToWithSts(String uid, StsInfo sts);
    native void nSetDefinition(String definition);

    native void nSetMaxPreloadMemorySizeMB(int memory);
    native int nGetMaxPreloadMemorySizeMB();
}
