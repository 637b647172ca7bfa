// Stand-in for the video player SDK's player interface (native renderer, not served): the calls,
// listeners and modes the app's VideoPlayer uses. The work is done by XdfVideoPlayer and NativePlayerBase.
package com.zenlarel.player;

import android.graphics.Bitmap;
import android.view.Surface;

import com.zenlarel.player.bean.ErrorInfo;
import com.zenlarel.player.bean.InfoBean;
import com.zenlarel.player.nativeclass.PlayerConfig;
import com.zenlarel.player.nativeclass.WatermarkConfig;
import com.zenlarel.player.source.UrlSource;
import com.zenlarel.player.source.XdfVidInfo;
import com.zenlarel.player.source.XdfVidSource;

public interface IPlayer {

    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    enum SeekMode { Accurate, Inaccurate }

    enum ScaleMode { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL }

    interface OnPreparedListener { void onPrepared(); }

    interface OnErrorListener { void onError(ErrorInfo errorInfo); }

    interface OnCompletionListener { void onCompletion(); }

    interface OnLoadingStatusListener {
        void onLoadingBegin();
        void onLoadingProgress(int percent, float netSpeed);
        void onLoadingEnd();
    }

    interface OnInfoListener { void onInfo(InfoBean infoBean); }

    interface OnStateChangedListener { void onStateChanged(int newState); }

    interface OnSnapShotListener { void onSnapShot(Bitmap bitmap, int width, int height); }

    interface OnSubtitleDisplayListener {
        void onSubtitleExtAdded(int trackIndex, String url);
        void onSubtitleShow(int trackIndex, long id, String data);
        void onSubtitleHide(int trackIndex, long id);
        void onSubtitleHeader(int trackIndex, String header);
    }

    PlayerConfig getConfig();
    void setConfig(PlayerConfig config);
    void setMaxAccurateSeekDelta(int delta);
    void setSurface(Surface surface);
    void surfaceChanged();
    void setDataSource(UrlSource source);
    void setDataSource(XdfVidSource source);
    void setDataInfo(XdfVidInfo info);
    void setAutoPlay(boolean auto);
    void prepare();
    void start();
    void pause();
    void stop();
    void reset();
    void release();
    void seekTo(long position, SeekMode mode);
    long getDuration();
    long getCurrentPosition();
    int getPlayerState();
    void setSpeed(float speed);
    float getSpeed();
    int getVideoWidth();
    int getVideoHeight();
    void setVolume(float volume);
    float getVolume();
    void setScaleMode(ScaleMode mode);
    void enableHardwareDecoder(boolean enable);
    void snapshot();
    void setWatermarkConfig(WatermarkConfig config);
    void addExtSubtitle(String url);
    void selectExtSubtitle(int trackIndex, boolean select);
    void sacleTexture(float centerX, float centerY, float scale);
    void moveTexture(float translationX, float translationY);
    void resetTextureTransform();
    void setEventCommonHeader(String json);
    void setEventLogConfig(String json);

    void setOnPreparedListener(OnPreparedListener l);
    void setOnErrorListener(OnErrorListener l);
    void setOnCompletionListener(OnCompletionListener l);
    void setOnLoadingStatusListener(OnLoadingStatusListener l);
    void setOnInfoListener(OnInfoListener l);
    void setOnStateChangedListener(OnStateChangedListener l);
    void setOnSnapShotListener(OnSnapShotListener l);
    void setOnSubtitleDisplayListener(OnSubtitleDisplayListener l);
}
