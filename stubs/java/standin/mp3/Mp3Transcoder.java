/*
 * Stand-in for the native MP3 transcoder roomboxmp3transcoder (libroomboxmp3transcoder.so; the vendor's
 * library is not available). The JNI shim stubs/native/roomboxmp3transcoder.c hands the natives of
 * com.briralin.mp3recorder.Transcoding that the app calls to the static methods of the same name here,
 * which encode with the served Java LAME port jump3r (de.sciss.jump3r). A context handle names one encoder.
 */
package standin.mp3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.sound.sampled.AudioFormat;

import de.sciss.jump3r.lowlevel.LameEncoder;

public final class Mp3Transcoder {
    private static final Map<Long, Mp3Transcoder> CONTEXTS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1);

    private final LameEncoder encoder;
    private final int channels;

    private Mp3Transcoder(LameEncoder encoder, int channels) {
        this.encoder = encoder;
        this.channels = channels;
    }

    /** channelConfig: the number of channels (1 mono, 2 stereo); bitrate in kbit/s; mp3Quality 0 (best) to 9. */
    public static long TranscodingInit(int inSampleRate, int channelConfig, int outSampleRate, int bitrate, int mp3Quality) {
        LameEncoder encoder = new LameEncoder(new AudioFormat(inSampleRate, 16, channelConfig, true, false),
                bitrate, LameEncoder.CHANNEL_MODE_AUTO, mp3Quality, false);
        encoder.setTargetFormat(new AudioFormat(outSampleRate, 16, channelConfig, true, false));
        long context = NEXT.getAndIncrement();
        CONTEXTS.put(context, new Mp3Transcoder(encoder, channelConfig));
        return context;
    }

    /** Encodes samples PCM samples per channel (right is read only for stereo); returns the MP3 bytes put in mp3Buf. */
    public static int TranscodingEncode(long context, short[] left, short[] right, int samples, byte[] mp3Buf) {
        Mp3Transcoder transcoder = CONTEXTS.get(context);
        byte[] pcm = new byte[samples * transcoder.channels * 2];
        int at = 0;
        for (int i = 0; i < samples; i++) {
            for (int channel = 0; channel < transcoder.channels; channel++) {
                short sample = channel == 0 ? left[i] : right[i];
                pcm[at++] = (byte) sample;
                pcm[at++] = (byte) (sample >> 8);
            }
        }
        return transcoder.encoder.encodeBuffer(pcm, 0, pcm.length, mp3Buf);
    }

    public static int TranscodingFlush(long context, byte[] mp3Buf) {
        return CONTEXTS.get(context).encoder.encodeFinish(mp3Buf);
    }

    public static void TranscodingClose(long context) {
        Mp3Transcoder transcoder = CONTEXTS.remove(context);
        if (transcoder != null) {
            transcoder.encoder.close();
        }
    }
}
