/*
 * Opens an AudioRecord at 44100 Hz, mono, 16-bit PCM, starts it and reads back whether it really
 * entered the recording state. It then stops and releases the record. Any failure on the way
 * answers false, including a refused permission or an uninitialised record.
 */
package com.briralin.sdk.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Checks that the microphone can be opened and starts recording.
 */
public class XDFRoomMicAvailability {

    private static final int SAMPLE_RATE = 44100;

    public static boolean validateMicAvailability() {
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // getMinBufferSize gives a negative error code when the device does not support these
        // parameters, so no record is opened then.
        if (bufferSize <= 0) {
            return false;
        }
        AudioRecord record = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                return false;
            }
            record.startRecording();
            boolean recording = record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
            record.stop();
            return recording;
        } catch (IllegalStateException | SecurityException e) {
            return false;
        } finally {
            // This runs on every exit, including the early returns and caught exceptions, so the
            // microphone is not held after the check.
            if (record != null) {
                record.release();
            }
        }
    }
}
