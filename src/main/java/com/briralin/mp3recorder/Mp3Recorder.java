/*
 * Keeps one recording configuration, starts a new AudioRecordThread for each startRecording call,
 * and relays that thread's start and stop events to the listener. The thread posts NotifyBean
 * messages to ListenerHandler, which unwraps them and calls onHandlerNotifyRecorderStatus, which
 * in turn calls the listener. The listener and this recorder are both held weakly, so the handler
 * keeps neither of them alive. setOnRecordListener must run before startRecording, because the
 * handler it creates is what the thread receives; without it no events are delivered.
 */
package com.briralin.mp3recorder;

import android.os.Handler;
import android.os.Message;

import com.briralin.mp3recorder.bean.NotifyBean;
import com.briralin.mp3recorder.config.IMp3RecorderConfig;
import com.briralin.mp3recorder.config.Mp3RecorderConfigImpl;
import com.briralin.mp3recorder.thread.AudioRecordThread;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * MP3录音类
 * 主要的功能类
 */
class Mp3Recorder implements IMp3Recorder {
    private IMp3RecorderConfig mIMp3RecorderConfig = new Mp3RecorderConfigImpl();

    /** 录音状态回调，弱引用 */
    private WeakReference<OnRecordListener> mOnRecordListener;
    /** 透传 */
    private ListenerHandler mListenerHandler;

    /** 录音线程 */
    private AudioRecordThread mAudioRecordThread;

    public Mp3Recorder() {
    }

    @Override
    public IMp3RecorderConfig getConfig() {
        return mIMp3RecorderConfig;
    }

    @Override
    public void setOnRecordListener(OnRecordListener listener) {
        mOnRecordListener = new WeakReference<>(listener);
        // A Handler built with no looper argument binds to the calling thread's looper, so
        // listener callbacks run on the thread that set the listener.
        mListenerHandler = new ListenerHandler(this);
    }

    @Override
    public boolean startRecording(String filePath) throws IOException {
        // The thread reads the config while it starts, so config changes made later only apply to
        // the next recording.
        mAudioRecordThread = new AudioRecordThread(filePath, mListenerHandler);
        mAudioRecordThread.startRecording(mIMp3RecorderConfig);
        return true;
    }

    @Override
    public void stopRecording() {
        if (mAudioRecordThread != null) {
            mAudioRecordThread.stopRecording();
        }
    }

    @Override
    public boolean isRecording() {
        if (mAudioRecordThread != null) {
            return mAudioRecordThread.isRecording();
        }
        return false;
    }

    /**
     * Status values other than START and STOP are ignored, and nothing happens if the listener has
     * already been garbage collected.
     */
    public void onHandlerNotifyRecorderStatus(int status, int errorCode, String filePath) {
        if (mOnRecordListener == null || mOnRecordListener.get() == null) {
            return;
        }
        if (Mp3RecorderConstant.RECORDER_STATUS_START == status) {
            mOnRecordListener.get().onMp3RecorderStart();
        } else if (Mp3RecorderConstant.RECORDER_STATUS_STOP == status) {
            mOnRecordListener.get().onMp3RecorderStop(errorCode, filePath);
        }
    }

    /**
     * 将录音状态转发到{@link IMp3Recorder.OnRecordListener} 中
     */
    public static class ListenerHandler extends Handler {

        private WeakReference<Mp3Recorder> mMP3Recorder;

        public ListenerHandler(Mp3Recorder mp3Recorder) {
            this.mMP3Recorder = new WeakReference<>(mp3Recorder);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mMP3Recorder.get() == null) {
                return;
            }
            NotifyBean notifyBean = (NotifyBean) msg.obj;
            mMP3Recorder.get().onHandlerNotifyRecorderStatus(notifyBean.status, notifyBean.errorCode, notifyBean.filePath);

        }
    }
}
