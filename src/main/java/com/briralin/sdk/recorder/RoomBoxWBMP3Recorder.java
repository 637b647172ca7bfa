package com.briralin.sdk.recorder;

import com.briralin.mp3recorder.IMp3Recorder;
import com.briralin.mp3recorder.Mp3RecorderFactory;
import com.briralin.tools.RoomBoxUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.rtc.RtcManager;

/**
 * Records the microphone into one mp3 file for the whiteboard page. While it records, the RTC
 * engine's local audio is off, so the two do not compete for the microphone.
 */
public class RoomBoxWBMP3Recorder {

    private static final String FILE_NAME = "roombox_wb_record_mic.mp3";

    private static volatile RoomBoxWBMP3Recorder instance;

    private IMp3Recorder recorder;
    private File mp3File;

    public static RoomBoxWBMP3Recorder getInstance() {
        if (instance == null) {
            synchronized (RoomBoxWBMP3Recorder.class) {
                if (instance == null) {
                    instance = new RoomBoxWBMP3Recorder();
                }
            }
        }
        return instance;
    }

    private RoomBoxWBMP3Recorder() {
    }

    /**
     * Starts a new recording, replacing the previous file.
     *
     * @throws IllegalStateException while a recording is running
     */
    public synchronized void start() throws IOException {
        if (recorder != null && recorder.isRecording()) {
            throw new IllegalStateException("recording already running");
        }
        mp3File = new File(RoomBoxUtils.getApp().getCacheDir(), FILE_NAME);
        if (mp3File.exists() && !mp3File.delete()) {
            throw new IOException("cannot replace " + mp3File);
        }
        RtcManager.INSTANCE.enableLocalAudio(false);
        recorder = Mp3RecorderFactory.getMp3Recorder();
        if (!recorder.startRecording(mp3File.getAbsolutePath())) {
            recorder = null;
            resetRTCLocalAudio();
            throw new IOException("recording did not start");
        }
    }

    /**
     * Stops the recording and gives the microphone back to the RTC engine.
     */
    public synchronized void stop() throws IOException {
        if (recorder == null) {
            throw new IOException("no recording running");
        }
        recorder.stopRecording();
        recorder = null;
        resetRTCLocalAudio();
    }

    /**
     * The bytes of the last recording.
     */
    public byte[] getMp3FileBytes() throws IOException {
        if (mp3File == null || !mp3File.exists()) {
            throw new IOException("no recording");
        }
        return Files.readAllBytes(mp3File.toPath());
    }

    /**
     * Turns the RTC engine's local audio back on.
     */
    public void resetRTCLocalAudio() {
        RtcManager.INSTANCE.enableLocalAudio(true);
    }
}
