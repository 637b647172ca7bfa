// Stand-in for the video player SDK's native core (a renderer, not served): a plain Java playback clock.
// It takes a source address, prepares it (a missing local file is an error), reports a duration,
// advances the position while playing (times the speed), pauses, seeks, reports the position every
// 500 ms and reports completion at the end. No picture is decoded. The duration is the stand-in media
// length (DEFAULT_DURATION_MS) unless the address carries a "duration" query parameter in milliseconds.
package com.zenlarel.player.nativeclass;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

public class NativePlayerBase {

    public static final long DEFAULT_DURATION_MS = 30L * 60L * 1000L;
    private static final long TICK_MS = 500L;

    public interface EngineListener {
        void onPrepared();
        void onError(int code, String msg);
        void onCompletion();
        void onPosition(long position);
        void onStateChanged(int state);
    }

    public static final int STATE_IDLE = 0;
    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_STARTED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;
    public static final int STATE_COMPLETION = 6;
    public static final int STATE_ERROR = 7;

    /** error codes used by the stand-in */
    public static final int ERROR_NO_SOURCE = 0x20010001;
    public static final int ERROR_FILE_NOT_FOUND = 0x20010002;

    protected final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private EngineListener mListener;
    private String mSourceUrl;
    private long mDuration;
    private long mBasePosition;
    private long mStartedAt;
    private float mSpeed = 1.0f;
    private int mState = STATE_IDLE;
    private boolean mAutoPlay;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mState != STATE_STARTED) {
                return;
            }
            long position = getCurrentPosition();
            if (mListener != null) {
                mListener.onPosition(position);
            }
            if (position >= mDuration) {
                mBasePosition = mDuration;
                setState(STATE_COMPLETION);
                if (mListener != null) {
                    mListener.onCompletion();
                }
                return;
            }
            // The next tick lands at the end if that comes sooner than 500 ms, and is at least 1
            // ms away; e.g. 200 ms left at speed 2 waits 100 ms.
            mHandler.postDelayed(this, Math.min(TICK_MS, Math.max(1L, (long) ((mDuration - position) / mSpeed))));
        }
    };

    public NativePlayerBase(Context context) {
        mContext = context;
    }

    public void setEngineListener(EngineListener listener) {
        mListener = listener;
    }

    public void setSourceUrl(String url) {
        mSourceUrl = url;
        mBasePosition = 0;
        setState(STATE_INITIALIZED);
    }

    public String getSourceUrl() {
        return mSourceUrl;
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void prepare() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mSourceUrl == null || mSourceUrl.isEmpty()) {
                    fail(ERROR_NO_SOURCE, "no data source");
                    return;
                }
                Uri uri = Uri.parse(mSourceUrl);
                String scheme = uri.getScheme();
                // Only an address with no scheme or a file: address is checked for existence; http
                // and other schemes go on to prepare.
                if (scheme == null || "file".equals(scheme)) {
                    String path = scheme == null ? mSourceUrl : uri.getPath();
                    if (path == null || !new File(path).exists()) {
                        fail(ERROR_FILE_NOT_FOUND, "file not found: " + mSourceUrl);
                        return;
                    }
                }
                mDuration = DEFAULT_DURATION_MS;
                try {
                    // A non-numeric duration parameter is ignored and the default length kept; a
                    // numeric one is taken as it is, even zero or negative.
                    String d = uri.isHierarchical() ? uri.getQueryParameter("duration") : null;
                    if (d != null) {
                        mDuration = Long.parseLong(d);
                    }
                } catch (NumberFormatException ignored) {
                }
                setState(STATE_PREPARED);
                if (mListener != null) {
                    mListener.onPrepared();
                }
                if (mAutoPlay) {
                    start();
                }
            }
        });
    }

    private void fail(int code, String msg) {
        setState(STATE_ERROR);
        if (mListener != null) {
            mListener.onError(code, msg);
        }
    }

    public void start() {
        if (mState == STATE_PREPARED || mState == STATE_PAUSED || mState == STATE_COMPLETION) {
            if (mState == STATE_COMPLETION) {
                mBasePosition = 0;
            }
            mStartedAt = SystemClock.uptimeMillis();
            setState(STATE_STARTED);
            mHandler.removeCallbacks(mTick);
            mHandler.post(mTick);
        }
    }

    public void pause() {
        if (mState == STATE_STARTED) {
            mBasePosition = getCurrentPosition();
            mHandler.removeCallbacks(mTick);
            setState(STATE_PAUSED);
        }
    }

    public void stop() {
        mHandler.removeCallbacks(mTick);
        if (mState != STATE_IDLE) {
            mBasePosition = getCurrentPosition();
            setState(STATE_STOPPED);
        }
    }

    public void reset() {
        mHandler.removeCallbacksAndMessages(null);
        mSourceUrl = null;
        mBasePosition = 0;
        mDuration = 0;
        setState(STATE_IDLE);
    }

    /**
     * Unlike reset, the state changes with no state callback, since the listener is dropped first.
     */
    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        mListener = null;
        mState = STATE_IDLE;
    }

    public void seekTo(long position) {
        if (mDuration <= 0) {
            return;
        }
        long target = Math.max(0, Math.min(position, mDuration));
        mBasePosition = target;
        mStartedAt = SystemClock.uptimeMillis();
        if (mListener != null) {
            mListener.onPosition(target);
        }
        if (mState == STATE_COMPLETION) {
            setState(STATE_PAUSED);
        }
        if (mState == STATE_STARTED) {
            mHandler.removeCallbacks(mTick);
            mHandler.post(mTick);
        }
    }

    public long getCurrentPosition() {
        if (mState == STATE_STARTED) {
            long played = (long) ((SystemClock.uptimeMillis() - mStartedAt) * mSpeed);
            return Math.min(mDuration, mBasePosition + played);
        }
        return mBasePosition;
    }

    public long getDuration() {
        return mDuration;
    }

    /**
     * Speeds of zero or below are ignored; while playing, the position is rebased first so the
     * time already played keeps the old speed.
     */
    public void setSpeed(float speed) {
        if (speed <= 0) {
            return;
        }
        if (mState == STATE_STARTED) {
            mBasePosition = getCurrentPosition();
            mStartedAt = SystemClock.uptimeMillis();
        }
        mSpeed = speed;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public int getState() {
        return mState;
    }

    private void setState(int state) {
        if (mState != state) {
            mState = state;
            if (mListener != null) {
                mListener.onStateChanged(state);
            }
        }
    }
}
