/*
 * Captures PCM from an AudioRecord on its own thread and feeds it to a DataEncodeThread that
 * writes MP3 to the target file. startRecording runs on the caller's thread. It opens the file,
 * builds the recorder, the native encoder context and the encoder thread, and starts capture
 * before starting this thread. run reads until stopRecording clears the shared flag. It then shuts
 * down the recorder, stops and joins the encoder, and reports the final status. Start and stop
 * events go to the given Handler as NotifyBean messages.
 */
package com.briralin.mp3recorder.thread;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Message;

import com.briralin.mp3recorder.Mp3RecorderConstant;
import com.briralin.mp3recorder.Transcoding;
import com.briralin.mp3recorder.bean.NotifyBean;
import com.briralin.mp3recorder.config.IMp3RecorderConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 录音线程
 */
public class AudioRecordThread extends Thread {
    private AudioRecord mAudioRecord = null;
    private int mBufferSize;
    private short[] mPCMBuffer;
    /**
     * The flag is written from the caller's thread and read by the read loop, so it is atomic. It
     * is set at the top of startRecording, so a second call during a recording returns at once.
     */
    private AtomicBoolean mIsRecording = new AtomicBoolean(false);
    private String mRecordFilePath; // 不允许为空
    /**
     * 缓冲区采样数向上取整为 FRAME_COUNT 的倍数，也作为位置通知周期
     */
    private static final int FRAME_COUNT = 160;
    /**
     * This native encoder handle from TranscodingInit is handed to the encode thread.
     */
    private long mEncodeContext = 0;
    private DataEncodeThread mEncodeThread = null;
    private Handler mNotifyHandler; // 如果为 空，无法通知 录音开始和录音结束两个事件

    public AudioRecordThread(String recordFilePath, Handler handler) {
        this.mRecordFilePath = recordFilePath;
        this.mNotifyHandler = handler;
    }

    public void stopRecording() {
        mIsRecording.set(false);
    }

    public boolean isRecording() {
        return mIsRecording.get();
    }

    public void startRecording(IMp3RecorderConfig mp3RecorderConfig) {
        if (mIsRecording.get()) {
            return;
        }
        mIsRecording.set(true);
        initAudioRecorder(mp3RecorderConfig);
        // 文件创建失败时已通知结束
        if (!mIsRecording.get()) {
            return;
        }

        // startRecording throws if the recorder failed to initialize. In that case the recorder is
        // released, the already started encode thread is told to stop, and INIT_FAILED is reported
        // without this thread ever starting.
        try {
            mAudioRecord.startRecording();
        } catch (Exception e) {
            mIsRecording.set(false);
            mAudioRecord.release();
            mAudioRecord = null;
            mEncodeThread.sendStopMessage();
            sendStatusMessageToHandler(Mp3RecorderConstant.RECORDER_STATUS_STOP, Mp3RecorderConstant.RECORDER_INIT_FAILED);
            return;
        }

        // START is queued before this thread starts, so the listener receives it ahead of any STOP
        // posted from run.
        sendStatusMessageToHandler(Mp3RecorderConstant.RECORDER_STATUS_START, Mp3RecorderConstant.RECORDER_SUCCEED);
        this.start();
    }

    private void initAudioRecorder(IMp3RecorderConfig mp3RecorderConfig) {
        Objects.requireNonNull(mp3RecorderConfig, "mp3RecorderConfig must not null");

        File recordFile = new File(mRecordFilePath);
        File dir = recordFile.getParentFile();
        // Missing parent directories are created here; if that fails, opening the stream below
        // fails and STORAGE_FAILED is reported.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }

        FileOutputStream recordFileOutputStream;
        try {
            recordFileOutputStream = new FileOutputStream(recordFile);
        } catch (Exception e) {
            mIsRecording.set(false);
            sendStatusMessageToHandler(Mp3RecorderConstant.RECORDER_STATUS_STOP, Mp3RecorderConstant.RECORDER_STORAGE_FAILED);
            return;
        }

        mBufferSize = AudioRecord.getMinBufferSize(mp3RecorderConfig.getSampleingRate(),
                mp3RecorderConfig.getChannelConfig(),
                mp3RecorderConfig.getAudioFormat());

        // The buffer is rounded up to a whole multiple of FRAME_COUNT samples. For example, a
        // minimum of 3528 bytes at 2 bytes per sample is 1764 samples; 1764 % 160 = 4, so 156
        // samples are added to reach 1920, and the buffer becomes 3840 bytes.
        int bytesPerFrame = mp3RecorderConfig.getBytesPerFrame();
        int frameSize = mBufferSize / bytesPerFrame;
        if (frameSize % FRAME_COUNT != 0) {
            frameSize += (FRAME_COUNT - frameSize % FRAME_COUNT);
            mBufferSize = frameSize * bytesPerFrame;
        }

        mAudioRecord = new AudioRecord(mp3RecorderConfig.getAudioSource(),
                mp3RecorderConfig.getSampleingRate(),
                mp3RecorderConfig.getChannelConfig(),
                mp3RecorderConfig.getAudioFormat(),
                mBufferSize);
        mPCMBuffer = new short[mBufferSize];

        mEncodeContext = Transcoding.TranscodingInit(
                mp3RecorderConfig.getSampleingRate(),
                mp3RecorderConfig.getMp3ChannelConfig(),
                mp3RecorderConfig.getSampleingRate(),
                mp3RecorderConfig.getMp3Bitrate(),
                mp3RecorderConfig.getMp3Quality());

        mEncodeThread = new DataEncodeThread(mEncodeContext, recordFileOutputStream, mBufferSize,
                mp3RecorderConfig.getMp3ChannelConfig());
        mEncodeThread.start();

        // The encode thread is registered as the position listener on its own handler and is
        // notified every FRAME_COUNT frames.
        mAudioRecord.setRecordPositionUpdateListener(mEncodeThread, mEncodeThread.getHandler());
        mAudioRecord.setPositionNotificationPeriod(FRAME_COUNT);
    }

    private void sendStatusMessageToHandler(int what, int errorCode) {
        if (mNotifyHandler == null) {
            return;
        }
        Message msg = new Message();
        msg.what = what;
        msg.obj = new NotifyBean(what, errorCode, mRecordFilePath);
        mNotifyHandler.sendMessage(msg);
    }

    @Override
    public void run() {
        super.run();
        boolean error = false;
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);

        // stopRecording only clears the flag, so the loop ends once the read in progress returns;
        // reads returning zero or an error code are skipped.
        while (mIsRecording.get()) {
            int readSize = mAudioRecord.read(mPCMBuffer, 0, mBufferSize);
            if (readSize > 0) {
                mEncodeThread.addTask(mPCMBuffer, readSize);
            }

        }

        // Capture is shut down before the encoder is stopped and joined, so STOP is only reported
        // after the encode thread has ended.
        mAudioRecord.stop();
        mAudioRecord.release();
        mAudioRecord = null;

        mEncodeThread.sendStopMessage();
        try {
            mEncodeThread.join();
        } catch (InterruptedException e) {
            error = true;
        }
        // A failed write to the mp3 file is reported as RECORDER_FAILED too.
        sendStatusMessageToHandler(Mp3RecorderConstant.RECORDER_STATUS_STOP, error || mEncodeThread.mWriteFailed ? Mp3RecorderConstant.RECORDER_FAILED : Mp3RecorderConstant.RECORDER_SUCCEED);
    }

}
