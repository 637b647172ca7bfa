/*
 * Checks that DataEncodeThread turns PCM samples into an MP3 file. A Transcoding context is built
 * from a fresh Mp3RecorderConfigImpl, and the thread writes into a temporary file. About a second
 * of tone is queued in chunks of 3840 samples, then the thread is told to stop and joined. The
 * file must then be longer than 3000 bytes and begin with a frame header whose fields are checked
 * mask by mask.
 */
package com.briralin.mp3recorder.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.briralin.mp3recorder.Transcoding;
import com.briralin.mp3recorder.config.Mp3RecorderConfigImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataEncodeThreadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void recordedPcmIsEncodedToMp3File() throws Exception {
        // As AudioRecordThread sets up the encoder: the recording rate in and out, the config's MP3 settings.
        Mp3RecorderConfigImpl config = new Mp3RecorderConfigImpl();
        long context = Transcoding.TranscodingInit(config.getSampleingRate(), config.getMp3ChannelConfig(),
                config.getSampleingRate(), config.getMp3Bitrate(), config.getMp3Quality());
        File mp3 = folder.newFile("answer.mp3");
        // Chunks are whole buffers, so the loop can overshoot the rate: at 44100 Hz it queues 12
        // chunks, 46080 samples.
        int bufferSize = 3840;
        DataEncodeThread thread = new DataEncodeThread(context, new FileOutputStream(mp3), bufferSize);
        thread.start();

        // One second of a 440 Hz tone, handed over in AudioRecord-sized reads.
        short[] read = new short[bufferSize];
        for (int done = 0; done < config.getSampleingRate(); done += bufferSize) {
            for (int i = 0; i < bufferSize; i++) {
                // The phase counts from done + i, so the tone runs on across chunk edges; 8000
                // stays well inside the short range.
                read[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * (done + i) / config.getSampleingRate()));
            }
            thread.addTask(read, bufferSize);
        }
        // Stop first, then wait for the thread to end. The file is only read once encoding has
        // finished.
        thread.sendStopMessage();
        // join returns after 30 s even if the thread is still running; a short or broken file then
        // fails the checks below.
        thread.join(30000);

        byte[] bytes = Files.readAllBytes(mp3.toPath());
        // At 48 kbit/s one second is 6000 bytes, so 3000 leaves room for encoder delay and
        // padding.
        assertTrue("mp3 of " + bytes.length + " bytes", bytes.length > 3000);
        // First frame header: sync 0xFFE, MPEG-1 Layer III, 48 kbit/s, 44.1 kHz, mono.
        assertEquals(0xFF, bytes[0] & 0xFF);
        // The top three bits of the second byte finish the 11-bit sync that byte 0 starts.
        assertEquals(0xE0, bytes[1] & 0xE0);
        // Mask 0x1E keeps the version and layer bits. 0x1A means version 11 (MPEG-1) and layer 01
        // (Layer III).
        assertEquals(0x1A, bytes[1] & 0x1E);
        // Mask 0xFC keeps the bitrate index and sample-rate index. 0x30 is bitrate index 3 with
        // rate index 0.
        assertEquals(0x30, bytes[2] & 0xFC);
        // The top two bits of the fourth byte are the channel mode, and 11 means a single channel.
        assertEquals(0xC0, bytes[3] & 0xC0);
    }
}
