/*
 * Declares sound-effect control keyed by an int soundId: preload or unload, play with loop count,
 * pitch, pan and gain, pause, resume or stop one effect or all, and a shared effects volume.
 */
package co.belrador.rtc;

/**
 * 音效管理
 */
public interface IAudioEffectManager {
    double getEffectsVolume();

    int setEffectsVolume(double volume);

    int setVolumeOfEffect(int soundId, double volume);

    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish);

    int stopEffect(int soundId);

    int stopAllEffects();

    int preloadEffect(int soundId, String filePath);

    int unloadEffect(int soundId);

    int pauseEffect(int soundId);

    int pauseAllEffects();

    int resumeEffect(int soundId);

    int resumeAllEffects();
}
