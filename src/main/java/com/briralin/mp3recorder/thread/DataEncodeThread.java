package com.briralin.mp3recorder.thread;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.briralin.mp3recorder.Transcoding;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * 编码线程：AudioRecordThread 读到的 PCM 由 addTask 排队，每次位置通知时取一段编码为 mp3 写入文件；
 * sendStopMessage 后把剩余数据编码、flush 并关闭文件，然后结束线程。
 */
public class DataEncodeThread extends Thread implements AudioRecord.OnRecordPositionUpdateListener {
    private static final int PROCESS_STOP = 1;

    private final long mEncodeContext;
    private final FileOutputStream mFileOutputStream;
    private final byte[] mMp3Buffer;
    /** 1 单声道；2 立体声，PCM 为左右交错的采样 */
    private final int mChannels;
    private final List<short[]> mTasks = Collections.synchronizedList(new LinkedList<short[]>());
    private final CountDownLatch mHandlerReady = new CountDownLatch(1);
    private Handler mHandler;
    /** 写文件失败；AudioRecordThread 在 join 之后读取 */
    boolean mWriteFailed;

    public DataEncodeThread(long encodeContext, FileOutputStream fileOutputStream, int bufferSize) {
        this(encodeContext, fileOutputStream, bufferSize, 1);
    }

    public DataEncodeThread(long encodeContext, FileOutputStream fileOutputStream, int bufferSize, int channels) {
        this.mEncodeContext = encodeContext;
        this.mChannels = channels;
        this.mFileOutputStream = fileOutputStream;
        // LAME 建议的最坏情况大小：1.25 * 采样数 + 7200
        this.mMp3Buffer = new byte[(int) (7200 + (bufferSize * 2 * 1.25))];
    }

    @Override
    public void run() {
        Looper.prepare();
        mHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == PROCESS_STOP) {
                    while (processData() > 0) ;
                    removeCallbacksAndMessages(null);
                    flushAndRelease();
                    Looper.myLooper().quit();
                }
            }
        };
        mHandlerReady.countDown();
        Looper.loop();
    }

    /** 等待线程内的 Handler 创建完成 */
    public Handler getHandler() {
        try {
            mHandlerReady.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return mHandler;
    }

    public void addTask(short[] rawData, int readSize) {
        short[] data = new short[readSize];
        System.arraycopy(rawData, 0, data, 0, readSize);
        mTasks.add(data);
    }

    public void sendStopMessage() {
        getHandler().sendEmptyMessage(PROCESS_STOP);
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) {
    }

    @Override
    public void onPeriodicNotification(AudioRecord recorder) {
        processData();
    }

    private int processData() {
        if (mTasks.isEmpty()) {
            return 0;
        }
        short[] buffer = mTasks.remove(0);
        int encodedSize;
        if (mChannels == 2) {
            // 交错的立体声拆成左右两路，每路 buffer.length / 2 个采样
            short[] left = new short[buffer.length / 2];
            short[] right = new short[buffer.length / 2];
            for (int i = 0; i < left.length; i++) {
                left[i] = buffer[2 * i];
                right[i] = buffer[2 * i + 1];
            }
            encodedSize = Transcoding.TranscodingEncode(mEncodeContext, left, right, left.length, mMp3Buffer);
        } else {
            encodedSize = Transcoding.TranscodingEncode(mEncodeContext, buffer, buffer, buffer.length, mMp3Buffer);
        }
        if (encodedSize > 0) {
            try {
                mFileOutputStream.write(mMp3Buffer, 0, encodedSize);
            } catch (IOException e) {
                e.printStackTrace();
                mWriteFailed = true;
            }
        }
        return buffer.length;
    }

    private void flushAndRelease() {
        int flushSize = Transcoding.TranscodingFlush(mEncodeContext, mMp3Buffer);
        try {
            if (flushSize > 0) {
                mFileOutputStream.write(mMp3Buffer, 0, flushSize);
            }
        } catch (IOException e) {
            e.printStackTrace();
            mWriteFailed = true;
        } finally {
            try {
                mFileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Transcoding.TranscodingClose(mEncodeContext);
        }
    }
}
