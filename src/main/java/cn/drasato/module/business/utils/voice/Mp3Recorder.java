/*
 * Records 16 kHz mono 16-bit microphone audio into a WAV file and plays such a file back, all
 * through one shared instance. start runs a background task that writes a WAV header and then
 * loops: it reads 320-byte chunks from AudioRecord, appends them to the file and posts a volume
 * level to a Handler, which calls the Callback. stop and pause only change volatile flags that the
 * loop checks, so recording ends after the current read, and restart appends to the same file.
 * When the loop ends, Callback.onRecorderFinish receives the setting unless the session was
 * cancelled or failed. playback streams the file, minus its 44-byte header, into an AudioTrack.
 */
package cn.drasato.module.business.utils.voice;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class Mp3Recorder {
    private AudioRecord recorder = null;
    private AudioTrack player = null;
    private MediaPlayer mMediaPlayer = null;
    private static Mp3Recorder instance;
    public PlayBackTask mPlayBackTask;
    private RecordTask mRecordTask;
    // 录音参数
    private static int FREQUENCY = 16000;// 单位Hz
    /**
     * CHANNELS and BITS feed only the WAV header and the volume buffer size, while AudioRecord and
     * AudioTrack are fixed to mono 16-bit, so changing these alone makes the header disagree with
     * the samples.
     */
    private static int CHANNELS = 1;
    private static int BITS = 16;
    private static int INTERVAL = 50;
    private static String TAG = "Mp3Recorder";

    // 回调
    private Callback mCallback;

    private byte[] buffer = null;// 读取缓冲
    private String path = null;// 输出文件路径
    /**
     * Flags are volatile because callers set them on their own thread while the background tasks
     * read them in their loops.
     */
    public volatile boolean mIsRecording = false;
    private volatile boolean mIsPlaying = false;
    public volatile boolean mIsRecordPaused = false;
    public volatile boolean mIsReStartRecord = false;
    public volatile boolean mIsCancled = false;
    private Mp3RecorderSetting setting;
    private static final String mAudioType = "wav";
    /**
     * 160 frames × 16 bits / 8 gives a 320-byte buffer, which is 10 ms of audio at 16000 Hz mono;
     * recording, playback and the microphone test all share this one buffer.
     */
    private static final int FRAME_COUNT = 160;
    private int bufferSize;

    private Mp3Recorder() {
        bufferSize = AudioRecord.getMinBufferSize(FREQUENCY, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, FREQUENCY, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        player = new AudioTrack(AudioManager.STREAM_MUSIC, FREQUENCY, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                AudioTrack.getMinBufferSize(FREQUENCY, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT), AudioTrack.MODE_STREAM);
        buffer = new byte[FRAME_COUNT * BITS / 8];
    }

    /**
     * The instance is created lazily on the first call, and its Handler field is bound then to the
     * calling thread's Looper, so that thread needs a Looper and receives every callback.
     */
    public static Mp3Recorder getInstance() {
        if (instance == null) {
            instance = new Mp3Recorder();
        }
        return instance;
    }

    //回收
    protected void finalize() {
        // Frees the recorder, track and media player when the instance is collected.
        recorder.release();
        if (player != null) {
            player.release();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        Log.e(TAG, "released");
    }

    //开始录音
    public void start(Mp3RecorderSetting mp3RecorderSetting, Callback callback) {
        // Only setting.path is used for I/O; the whole setting object is handed back unchanged in
        // onRecorderFinish.
        this.setting = mp3RecorderSetting;
        path = setting.path;
        mCallback = callback;
        //开始录音
        mRecordTask = new RecordTask();
        mIsPlaying = false;
        mIsRecordPaused = false;
        mIsReStartRecord = false;
        Log.e(TAG, "start record");
        mRecordTask.execute(path);
    }

    //结束录音
    public void stop(boolean isCancled) {
        // Clearing mIsRecording and setting mIsRecordPaused both end the read loop; passing true
        // makes RecordTask skip the finish callback.
        this.mIsCancled = isCancled;
        this.mIsRecording = false;
        this.mIsRecordPaused = true;
        this.mIsReStartRecord = false;
    }

    //暂停录音
    public void pause() {
        // path and setting are kept, so restart can later append to the same file.
        this.mIsRecording = false;
        this.mIsRecordPaused = true;
    }

    /**
     * startRecordTest, isRecordSuccess and stopRecordTest probe the microphone: one read that
     * returns more than zero bytes counts as success.
     */
    public void startRecordTest() {
        recorder.startRecording();
    }

    public boolean isRecordSuccess() {
        return recorder.read(buffer, 0, buffer.length) > 0;
    }

    public void stopRecordTest() {
        recorder.stop();
    }

    public void releaseRecordTest() {
        // Releases the same AudioRecord that RecordTask uses, so this instance cannot record after
        // this call.
        recorder.release();
    }

    //继续录音
    public void restart() {
        // mIsReStartRecord makes the new task reopen the existing file and seek to its end instead
        // of recreating it.
        mIsRecordPaused = false;
        mIsReStartRecord = true;
        //开始录音
        mRecordTask = new RecordTask();
        Log.e(TAG, "start record");
        mRecordTask.execute(path);
    }

    //开始回放
    public void playback() {
        mPlayBackTask = new PlayBackTask();
        Log.e(TAG, "start playback");
        mPlayBackTask.execute();
    }

    // 录音异步任务
    private class RecordTask extends AsyncTask<String, Integer, Void> {
        @Override
        protected Void doInBackground(String... arg0) {
            RandomAccessFile out = null;
            boolean failed = false;
            try {
                // A fresh start goes through fopen, which deletes any old file and writes a new
                // header; a restart appends raw samples after the existing data.
                if (path != null && !mIsReStartRecord) {
                    out = fopen(path);
                } else if (mIsReStartRecord) {
                    out = new RandomAccessFile(new File(path), "rw");
                    out.seek(out.length());
                }
                Log.e(TAG, "start record");
                recorder.startRecording();
                // The loop runs only while recording is on and not paused, so stop or pause takes
                // effect after at most one further read.
                mIsRecording = true;
                while (mIsRecording && !mIsRecordPaused) {
                    int read = recorder.read(buffer, 0, buffer.length);
                    // The level is computed over the whole 320-byte buffer, and it is posted only
                    // when the read returned data.
                    int db = calculateVolume(buffer);
                    if (read > 0) {
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        message.arg1 = db;
                        handler.sendMessage(message);
                        if (out != null) {
                            fwrite(out, buffer, 0, read);
                        }
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                failed = true;
            } finally {
                mIsRecording = false;
                try {
                    // The recorder is stopped only if it is still running, whichever way the loop
                    // ended.
                    if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
                        Log.e("sss", "ssssssssssssssssssssssssssssssssssssssssssssssssssss");
                        recorder.stop();
                    }
                    Log.e(TAG, "record is stoped");
                    // fclose runs only when the loop did not end through a pause; the handle is closed either way.
                    if (!mIsRecordPaused && out != null) {
                        fclose(out);
                    }
                    if (out != null) {
                        out.close();
                    }
                } catch (Exception e) {
                }
                // The cancel flag is consumed and reset here, so the next session reports
                // normally. A recording that failed to open or write its file is not reported as
                // finished.
                if (mIsCancled) {
                    mIsCancled = false;
                } else if (!failed) {
                    Message msg = handler.obtainMessage();
                    msg.what = 2;//结束录音
                    msg.obj = setting;
                    handler.sendMessage(msg);
                }
            }
            return null;
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class PlayBackTask extends AsyncTask<Void, Integer, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            if (isCancelled()) {
                return null;
            }
            RandomAccessFile in = null;
            try {
                if (path != null) {
                    in = new RandomAccessFile(path, "r");
                    // Skips the 44-byte header that fopen writes, so only PCM samples reach the
                    // AudioTrack.
                    in.seek(44);
                    mIsPlaying = true;
                    player.play();
                    Log.e(TAG, "start playback");
                    // The loop ends at end of file or when mIsPlaying is cleared; each chunk is up
                    // to 320 bytes.
                    while (mIsPlaying) {
                        int read = in.read(buffer, 0, buffer.length);
                        if (read != -1) {
                            player.write(buffer, 0, read);
                        } else {
                            break;
                        }
                    }
                    player.flush();
                }
            } catch (IOException e) {
                Log.e(TAG, e.getMessage());
            } finally {
                mIsPlaying = false;
                // stop is called only when the track is not already stopped, which also covers an
                // IOException thrown mid-play.
                if (player.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
                    player.stop();
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                    }
                }
                Log.e(TAG, "playback is stoped");
            }
            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            mIsPlaying = false;
            if (player != null) {
                player.stop();
            }
            Log.e(TAG, "playback is cancled");
        }
    }

    //回调
    public interface Callback {
        /**
         * Called on the Handler's thread with the setting passed to start.
         */
        void onRecorderFinish(Mp3RecorderSetting mp3RecorderSetting);

        /**
         * Receives the value from calculateVolume for each chunk read.
         */
        void onRecording(int db);
    }

    //通知
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (mCallback != null) {
                        mCallback.onRecording(msg.arg1);
                    }
                    break;

                case 2:
                    Mp3RecorderSetting set = (Mp3RecorderSetting) msg.obj;
                    if (mCallback != null) {
                        mCallback.onRecorderFinish(set);
                    }
                    break;

                default:
                    break;
            }
            return false;
        }
    });

    // 写入辅助函数
    private void fwrite(RandomAccessFile out, byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    private void fwrite(RandomAccessFile out, int len) throws IOException {
    }

    // 打开文件并写入WAV文件头
    private RandomAccessFile fopen(String path) throws IOException {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        } else {
            File fp = file.getParentFile();
            if (!fp.exists()) {
                fp.mkdirs();
            }
        }
        RandomAccessFile out = new RandomAccessFile(file, "rw");
        out.writeBytes("RIFF");
        // RandomAccessFile writes big-endian, so numeric fields go through reverseBytes to get the
        // little-endian order that WAV needs.
        out.writeInt(0);
        out.writeBytes("WAVE");
        out.writeBytes("fmt ");
        out.writeInt(Integer.reverseBytes(16));
        // Format 1 means uncompressed PCM.
        out.writeShort(Short.reverseBytes((short) (1)));
        out.writeShort(Short.reverseBytes((short) (CHANNELS)));
        out.writeInt(Integer.reverseBytes(FREQUENCY));
        // The byte rate is 1 × 16000 × 16 / 8 = 32000, and the block align is 1 × 16 / 8 = 2 bytes
        // per frame.
        out.writeInt(Integer.reverseBytes(CHANNELS * FREQUENCY * BITS / 8));
        out.writeShort(Short.reverseBytes((short) (CHANNELS * BITS / 8)));
        out.writeShort(Short.reverseBytes((short) (CHANNELS * BITS)));
        out.writeBytes("data");
        out.writeInt(0);
        return out;
    }

    private void fclose(RandomAccessFile out) throws IOException {
    }

    // 分贝值
    private int calculateVolume(byte[] buf) {
        double sum = 0;
        for (int i = 0; i < buf.length; i += 2) {
            // Samples are read as little-endian 16-bit pairs; a value of 0x8000 or more is a
            // negative sample, folded to its magnitude.
            int x = (buf[i] & 0xFF) + ((buf[i + 1] & 0xFF) << 8);
            if (x >= 0x8000) {
                x = 0xFFFF - x;
            }
            sum += Math.abs(x);
        }
        // For example, 320 bytes all at amplitude 1000 give sum 160000, diff 1000 and (int)(3 *
        // 25) = 75. A silent or near-silent buffer is clamped to diff 1, which gives 0.
        double diff = Math.max(sum / (buf.length / 2), 1);
        return (int) (Math.log10(diff) * 25);
    }
}
