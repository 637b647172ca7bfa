// Stand-in for the video player SDK's player (native renderer, not served). It drives the Java playback
// clock of NativePlayerBase and turns its events into the SDK callbacks the app registers. Sources are
// handed to the clock directly, not through JniSaasPlayer's native methods. A vid source plays its
// request address (getOrgUrl); the VOD lookup of a bare vid is not served.
package com.zenlarel.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.zenlarel.player.bean.ErrorCode;
import com.zenlarel.player.bean.ErrorInfo;
import com.zenlarel.player.bean.InfoBean;
import com.zenlarel.player.bean.InfoCode;
import com.zenlarel.player.nativeclass.JniSaasPlayer;
import com.zenlarel.player.nativeclass.NativePlayerBase;
import com.zenlarel.player.nativeclass.PlayerConfig;
import com.zenlarel.player.nativeclass.WatermarkConfig;
import com.zenlarel.player.source.UrlSource;
import com.zenlarel.player.source.XdfVidInfo;
import com.zenlarel.player.source.XdfVidSource;

import java.util.ArrayList;
import java.util.List;

public class XdfVideoPlayer implements ZenlaRel {

    private final NativePlayerBase mCorePlayer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PlayerConfig mConfig = new PlayerConfig();
    private float mVolume = 1.0f;
    private Surface mSurface;
    private final List<String> mSubtitles = new ArrayList<>();

    private OnPreparedListener mOnPreparedListener;
    private OnErrorListener mOnErrorListener;
    private OnCompletionListener mOnCompletionListener;
    private OnLoadingStatusListener mOnLoadingStatusListener;
    private OnInfoListener mOnInfoListener;
    private OnStateChangedListener mOnStateChangedListener;
    private OnSnapShotListener mOnSnapShotListener;
    private OnSubtitleDisplayListener mOnSubtitleDisplayListener;

    public XdfVideoPlayer(Context context, String pathOrUri) {
        mCorePlayer = createAlivcMediaPlayer(context);
        mCorePlayer.setEngineListener(new NativePlayerBase.EngineListener() {
            @Override
            public void onPrepared() {
                if (mOnLoadingStatusListener != null) {
                    mOnLoadingStatusListener.onLoadingEnd();
                }
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (mOnErrorListener != null) {
                    ErrorInfo info = new ErrorInfo();
                    info.setCode(ErrorCode.of(code));
                    info.setMsg(msg);
                    mOnErrorListener.onError(info);
                }
            }

            @Override
            public void onCompletion() {
                if (mOnCompletionListener != null) {
                    mOnCompletionListener.onCompletion();
                }
            }

            @Override
            public void onPosition(long position) {
                if (mOnInfoListener != null) {
                    InfoBean info = new InfoBean();
                    info.setCode(InfoCode.CurrentPosition);
                    info.setExtraValue(position);
                    mOnInfoListener.onInfo(info);
                    // The buffered position is always reported as the whole duration, as if the
                    // media were fully loaded.
                    InfoBean buffered = new InfoBean();
                    buffered.setCode(InfoCode.BufferedPosition);
                    buffered.setExtraValue(mCorePlayer.getDuration());
                    mOnInfoListener.onInfo(buffered);
                }
            }

            @Override
            public void onStateChanged(int state) {
                if (mOnStateChangedListener != null) {
                    mOnStateChangedListener.onStateChanged(state);
                }
            }
        });
    }

    protected NativePlayerBase createAlivcMediaPlayer(Context context) {
        return new JniSaasPlayer(context);
    }

    protected NativePlayerBase getCorePlayer() {
        return mCorePlayer;
    }

    @Override public PlayerConfig getConfig() { return mConfig; }

    @Override public void setConfig(PlayerConfig config) { mConfig = config; }

    /**
     * Ignored: the clock always seeks to the exact clamped position, whatever delta is set.
     */
    @Override public void setMaxAccurateSeekDelta(int delta) { }

    @Override public void setSurface(Surface surface) { mSurface = surface; }

    @Override public void surfaceChanged() { }

    @Override
    public void setDataSource(UrlSource source) {
        mCorePlayer.setSourceUrl(source == null ? null : source.getUri());
    }

    @Override
    public void setDataSource(XdfVidSource source) {
        mCorePlayer.setSourceUrl(source == null ? null : source.getOrgUrl());
    }

    /**
     * Ignored, so a vid info gives no source; only setDataSource changes what plays.
     */
    @Override public void setDataInfo(XdfVidInfo info) { }

    @Override public void setAutoPlay(boolean auto) { mCorePlayer.setAutoPlay(auto); }

    @Override
    public void prepare() {
        if (mOnLoadingStatusListener != null) {
            mOnLoadingStatusListener.onLoadingBegin();
        }
        mCorePlayer.prepare();
    }

    @Override public void start() { mCorePlayer.start(); }

    @Override public void pause() { mCorePlayer.pause(); }

    @Override public void stop() { mCorePlayer.stop(); }

    @Override public void reset() { mCorePlayer.reset(); }

    @Override public void release() { mCorePlayer.release(); }

    /**
     * The mode is dropped; Accurate and Inaccurate both go through the same exact seek of the
     * clock.
     */
    @Override public void seekTo(long position, SeekMode mode) { mCorePlayer.seekTo(position); }

    @Override public long getDuration() { return mCorePlayer.getDuration(); }

    @Override public long getCurrentPosition() { return mCorePlayer.getCurrentPosition(); }

    @Override public int getPlayerState() { return mCorePlayer.getState(); }

    @Override public void setSpeed(float speed) { mCorePlayer.setSpeed(speed); }

    @Override public float getSpeed() { return mCorePlayer.getSpeed(); }

    // No picture is decoded, so the stream has no size.
    @Override public int getVideoWidth() { return 0; }

    @Override public int getVideoHeight() { return 0; }

    /**
     * Only stored and read back by getVolume; nothing is played, so no loudness changes.
     */
    @Override public void setVolume(float volume) { mVolume = volume; }

    @Override public float getVolume() { return mVolume; }

    @Override public void setScaleMode(ScaleMode mode) { }

    @Override public void enableHardwareDecoder(boolean enable) { }

    /**
     * Gives a blank 640 by 360 bitmap on the main thread, not a frame of the video, since none is
     * decoded.
     */
    @Override
    public void snapshot() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnSnapShotListener != null) {
                    Bitmap bitmap = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
                    mOnSnapShotListener.onSnapShot(bitmap, 640, 360);
                }
            }
        });
    }

    @Override public void setWatermarkConfig(WatermarkConfig config) { }

    /**
     * Only records the URL and reports it with its list index; the subtitle file is never read.
     */
    @Override
    public void addExtSubtitle(final String url) {
        mSubtitles.add(url);
        final int index = mSubtitles.size() - 1;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnSubtitleDisplayListener != null) {
                    mOnSubtitleDisplayListener.onSubtitleExtAdded(index, url);
                }
            }
        });
    }

    /**
     * Ignored: no subtitle track is shown, so onSubtitleShow and onSubtitleHide never fire.
     */
    @Override public void selectExtSubtitle(int trackIndex, boolean select) { }

    @Override public void sacleTexture(float centerX, float centerY, float scale) { }

    @Override public void moveTexture(float translationX, float translationY) { }

    @Override public void resetTextureTransform() { }

    @Override public void setEventCommonHeader(String json) { }

    @Override public void setEventLogConfig(String json) { }

    @Override public void setOnPreparedListener(OnPreparedListener l) { mOnPreparedListener = l; }

    @Override public void setOnErrorListener(OnErrorListener l) { mOnErrorListener = l; }

    @Override public void setOnCompletionListener(OnCompletionListener l) { mOnCompletionListener = l; }

    @Override public void setOnLoadingStatusListener(OnLoadingStatusListener l) { mOnLoadingStatusListener = l; }

    @Override public void setOnInfoListener(OnInfoListener l) { mOnInfoListener = l; }

    @Override public void setOnStateChangedListener(OnStateChangedListener l) { mOnStateChangedListener = l; }

    @Override public void setOnSnapShotListener(OnSnapShotListener l) { mOnSnapShotListener = l; }

    @Override public void setOnSubtitleDisplayListener(OnSubtitleDisplayListener l) { mOnSubtitleDisplayListener = l; }
}
