/*
 * Declares, as abstract methods, the engine operations beyond RtcEngine: recap and echo tests,
 * last-mile probing, quality report links, audio route monitoring, API call mode, app type,
 * profile and texture input. Every method returns an int status except getAudioEffectManager and
 * makeQualityReportUrl.
 */
package co.belrador.rtc;

import android.opengl.EGLContext;

import co.belrador.rtc.internal.LastmileProbeConfig;

/**
 * 引擎的扩展接口
 */
public abstract class RtcEngineEx extends RtcEngine {
    public abstract int enableRecap(int interval);

    public abstract IAudioEffectManager getAudioEffectManager();

    public abstract String makeQualityReportUrl(String channel, int listenerUid, int speakerUid, int format);

    public abstract int monitorAudioRouteChange(boolean enabled);

    public abstract int playRecap();

    public abstract int setApiCallMode(int mode);

    public abstract int setAppType(int appType);

    public abstract int setProfile(String profile, boolean merge);

    /**
     * The texture and shared-context methods each have two overloads, one for an android.opengl
     * (EGL14) context and one for a javax.microedition.khronos (EGL10) context, so callers on
     * either EGL API can pass their own context.
     */
    public abstract int setTextureId(int id, EGLContext eglContext, int width, int height, long timestamp);

    public abstract int setTextureId(int id, javax.microedition.khronos.egl.EGLContext eglContext, int width, int height, long timestamp);

    public abstract int startEchoTest(int intervalInSeconds);

    public abstract int startLastmileProbeTest(LastmileProbeConfig config);

    public abstract int stopEchoTest();

    public abstract int stopLastmileProbeTest();

    public abstract int updateSharedContext(EGLContext sharedContext);

    public abstract int updateSharedContext(javax.microedition.khronos.egl.EGLContext sharedContext);
}
