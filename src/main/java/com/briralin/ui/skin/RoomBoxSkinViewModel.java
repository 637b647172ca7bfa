/*
 * Loads one user's skin configuration through RoomBoxSkinRepository and sorts each returned item
 * by category into a video-frame map, an avatar-frame map or a danmaku map, each keyed by item id
 * and published through its own LiveData. Danmaku items are built on a worker thread, where every
 * detail entry gets the shared text color, its position and type, and a bitmap downloaded over
 * HTTP. The three maps are kept across calls and posted as the same instances, so observers
 * receive the live map and not a copy. User ids whose lookup failed are remembered and not queried
 * again, except id 0, until onCleared empties that list.
 */
package com.briralin.ui.skin;

import android.graphics.Bitmap;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bonree.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.bonree.sdk.agent.engine.external.HttpInstrumentation;
import com.orhanobut.logger.Logger;
import com.briralin.base.RoomBoxEnum;
import com.briralin.tools.RoomBoxThreadUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class RoomBoxSkinViewModel extends ViewModel {

    private MutableLiveData<String> mErrorData = new MutableLiveData<>();
    /**
     * Video and avatar LiveData are posted together after each usable response; danmaku LiveData
     * is posted separately, once per bullet item, as each worker task finishes.
     */
    private MutableLiveData<SparseArray<RoomBoxSkinBean.DataBean.ProfileAndroidBean>> mVideoData = new MutableLiveData<>();
    private MutableLiveData<SparseArray<RoomBoxSkinBean.DataBean.ProfileAndroidBean>> mAvatarData = new MutableLiveData<>();
    private MutableLiveData<SparseArray<List<RoomBoxDanmakuData>>> mDanmakuData = new MutableLiveData<>();
    private SparseArray<RoomBoxSkinBean.DataBean.ProfileAndroidBean> videoMap = new SparseArray<>();// 视频框
    private SparseArray<RoomBoxSkinBean.DataBean.ProfileAndroidBean> avatarMap = new SparseArray<>(); // 头像框
    private SparseArray<List<RoomBoxDanmakuData>> danmaKuMap = new SparseArray<>(); // 弹幕
    /**
     * Ids whose response was null, had a code outside 200 to 300, or had null or empty data;
     * getSkinConfig skips them.
     */
    private List<Integer> noUseItemIds = new ArrayList<>();
    private final RoomBoxSkinRepository mRepository;

    public RoomBoxSkinViewModel() {
        mRepository = new RoomBoxSkinRepository();
    }

    /**
     * @param bullet ProfileAndroidBean解析
     */
    private void onBulletData(int itemId, RoomBoxSkinBean.DataBean.ProfileAndroidBean bullet) {
        // Runs on a RoomBoxThreadUtils worker, so the blocking image downloads stay off the
        // caller's thread and results go out through postValue.
        ArrayList<RoomBoxDanmakuData> temp = new ArrayList<>();
        final String rootUrl = bullet.getRootUrl();
        RoomBoxSkinBean.DataBean.ProfileAndroidBean.ConfigBean config = bullet.getConfig();
        // A null config or empty detail list returns without posting, so any earlier danmaku list
        // for this item id stays in the map.
        if (config == null) return;
        final String textColor = config.getTextColor();
        final List<RoomBoxSkinBean.DataBean.ProfileAndroidBean.ConfigBean.DetailBean> detail = config.getDetail();
        if (detail == null || detail.size() <= 0) return;
        for (RoomBoxSkinBean.DataBean.ProfileAndroidBean.ConfigBean.DetailBean synBulletBean : detail) {
            RoomBoxDanmakuData bulletData = new RoomBoxDanmakuData();
            bulletData.setTextColor(textColor);
            bulletData.setPosition(synBulletBean.getPosition());
            bulletData.setType(synBulletBean.getType());
            // The URL is the root URL, a slash and the file name, e.g. root "…/skin" and "a.png"
            // give "…/skin/a.png"; the bitmap is null when loadImage fails.
            bulletData.setBitmap(loadImage(rootUrl + "/" + synBulletBean.getFileName()));
            temp.add(bulletData);
        }
        // The item's whole list is replaced, then the shared map with every item's lists is
        // posted.
        danmaKuMap.put(itemId, temp);
        mDanmakuData.postValue(danmaKuMap);
    }

    /**
     * Blocking download that reads only params[0], with 5-second connect and read timeouts; it
     * returns null on a non-200 status or any IOException, and the finally block closes the stream
     * and disconnects in every case.
     */
    public static Bitmap loadImage(String... params) {
        Bitmap bitmap = null;
        InputStream inputStream = null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) HttpInstrumentation.openConnection(new URL(params[0]).openConnection());
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);
            // Only status 200 is decoded; the result can still be null if the body is not a
            // decodable image.
            if (HttpURLConnection.HTTP_OK == conn.getResponseCode()) {
                inputStream = conn.getInputStream();
                bitmap = BitmapFactoryInstrumentation.decodeStream(inputStream);
            } else {
                Logger.e("loadImage连接异常");
            }
        } catch (IOException e) {
            Logger.e(Log.getStackTraceString(e));
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Logger.e(Log.getStackTraceString(e));
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * Only posts msg to the error LiveData; the three maps and their LiveData keep their previous
     * values.
     */
    private void resetDataNull(String msg) {
        mErrorData.postValue(msg);
    }

    public MutableLiveData<SparseArray<RoomBoxSkinBean.DataBean.ProfileAndroidBean>> getAvatarData() {
        return mAvatarData;
    }

    public MutableLiveData<SparseArray<List<RoomBoxDanmakuData>>> getDanmakuData() {
        return mDanmakuData;
    }

    public MutableLiveData<String> getErrorData() {
        return mErrorData;
    }

    public void getSkinConfig(int mUserId) {
        // Id 0 is queried every time, even after a failure; any other id is queried only until one
        // failure adds it to noUseItemIds.
        if (mUserId == 0 || !noUseItemIds.contains(mUserId)) {
            mRepository.getSkinConfig(mUserId, roomBoxSkinBean -> {
                if (roomBoxSkinBean == null) {
                    noUseItemIds.add(mUserId);
                    resetDataNull("RoomBoxSkinBean is null");
                } else if (roomBoxSkinBean.getCode() < 200 || roomBoxSkinBean.getCode() > 300) {
                    noUseItemIds.add(mUserId);
                    resetDataNull(roomBoxSkinBean.getMsg());
                } else {
                    if (roomBoxSkinBean.getData() == null) {
                        noUseItemIds.add(mUserId);
                        resetDataNull("RoomBoxSkinBean's data is null");
                        return;
                    }
                    final List<RoomBoxSkinBean.DataBean> skinConfig = roomBoxSkinBean.getData();
                    if(skinConfig.size() <  1){
                        noUseItemIds.add(mUserId);
                        resetDataNull("skinConfig's size is zero");
                        return;
                    }
                    // Only video and avatar maps are cleared, and only after a usable response, so
                    // a failed lookup keeps earlier frames and danmaku entries from earlier calls
                    // remain.
                    avatarMap.clear();
                    videoMap.clear();
                    for (RoomBoxSkinBean.DataBean dataBean : skinConfig) {
                        // Null items or items without an Android profile are skipped; an item is
                        // placed by category id alone.
                        if (dataBean == null || dataBean.getProfileAndroid() == null) continue;
                        if (RoomBoxEnum.RoomBoxRSImageType.VIDEO_IMAGE.getValue() == dataBean.getCategoryId())
                            videoMap.put(dataBean.getItemId(), dataBean.getProfileAndroid());
                        if (RoomBoxEnum.RoomBoxRSImageType.AVATAR_IMAGE.getValue() == dataBean.getCategoryId())
                            avatarMap.put(dataBean.getItemId(), dataBean.getProfileAndroid());
                        // Bullet items are handed to RoomBoxThreadUtils, so their danmaku data
                        // arrives after the video and avatar posts below.
                        if (RoomBoxEnum.RoomBoxRSImageType.BULLET_IMAGE.getValue() == dataBean.getCategoryId())
                            RoomBoxThreadUtils.execute(2, () -> onBulletData(dataBean.getItemId(), dataBean.getProfileAndroid()));
                    }
                    // Posted even when empty, e.g. when no item matched the video or avatar
                    // category.
                    mVideoData.postValue(videoMap);
                    mAvatarData.postValue(avatarMap);
                }
            });
        }
    }

    public MutableLiveData<SparseArray<RoomBoxSkinBean.DataBean.ProfileAndroidBean>> getVideoData() {
        return mVideoData;
    }

    @Override
    public void onCleared() {
        // Empties the maps and the skip list when the ViewModel is discarded.
        super.onCleared();
        avatarMap.clear();
        videoMap.clear();
        danmaKuMap.clear();
        noUseItemIds.clear();
    }
}
