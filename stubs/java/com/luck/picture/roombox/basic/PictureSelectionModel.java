/* Stand-in for PictureSelector v3 (renamed fork, not served): a small working replacement, called members only. */
package com.luck.picture.roombox.basic;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.roombox.engine.CompressFileEngine;
import com.luck.picture.roombox.engine.ImageEngine;
import com.luck.picture.roombox.engine.VideoPlayerEngine;
import com.luck.picture.roombox.entity.LocalMedia;
import com.luck.picture.roombox.interfaces.OnResultCallbackListener;
import com.luck.picture.roombox.style.PictureSelectorStyle;

/**
 * The picker's settings; forResult starts the pick, build() gives a fragment that picks once its host
 * adds it. Display-only settings are kept, not used.
 */
public class PictureSelectionModel {
    final FragmentActivity activity;
    final int mimeType;
    final boolean camera;
    CompressFileEngine compressEngine;
    ImageEngine imageEngine;
    int maxSelectNum = 9;
    int maxVideoSelectNum = 1;
    boolean gif = true;

    PictureSelectionModel(FragmentActivity activity, int mimeType, boolean camera) {
        this.activity = activity;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    /**
     * The style is dropped, as are the video player engine, orientation, preview,
     * video-with-image, mask, camera tile, time axis and language settings below, each of which
     * only returns this, while the real PictureSelector acts on them.
     */
    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle style) {
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        compressEngine = engine;
        return this;
    }

    public PictureSelectionModel setVideoPlayerEngine(VideoPlayerEngine engine) {
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int orientation) {
        return this;
    }

    public PictureSelectionModel isPreviewFullScreenMode(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isWithSelectVideoImage(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isMaxSelectEnabledMask(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isPreviewVideo(boolean enabled) {
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int count) {
        maxSelectNum = count;
        return this;
    }

    public PictureSelectionModel setMaxVideoSelectNum(int count) {
        maxVideoSelectNum = count;
        return this;
    }

    public PictureSelectionModel isGif(boolean enabled) {
        gif = enabled;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isDisplayTimeAxis(boolean enabled) {
        return this;
    }

    public PictureSelectionModel setLanguage(int language) {
        return this;
    }

    public PictureCommonFragment build() {
        return PictureSelectorStandInFragment.forHost(this);
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        PictureSelectorStandInFragment.start(this, listener);
    }
}
