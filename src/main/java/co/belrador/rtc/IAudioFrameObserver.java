/*
 * Declares four PCM hooks, for captured, played, mixed and per-user pre-mix audio, each handing
 * over the bytes along with their format.
 */
package co.belrador.rtc;

/**
 * 原始音频数据的观察者；返回 true 时修改后的数据写回引擎
 */
public interface IAudioFrameObserver {
    boolean onRecordFrame(byte[] samples, int numOfSamples, int channels, int bytesPerSample, int samplesPerSec);

    boolean onPlaybackFrame(byte[] samples, int numOfSamples, int channels, int bytesPerSample, int samplesPerSec);

    /**
     * The argument order differs from the two hooks above: here channels comes before the
     * per-channel sample count.
     */
    boolean onMixedAudioFrame(byte[] samples, int channels, int samplesPerChannel, int bytesPerSample, int samplesPerSec);

    boolean onPlaybackAudioFrameBeforeMixing(int uid, byte[] samples, int channels, int samplesPerChannel, int bytesPerSample, int samplesPerSec);
}
