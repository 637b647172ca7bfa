package com.tang.xdf.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cydelix.sdk.TangSDKWrapper;
import com.cydelix.sdk.audiorouter.AudioRouterManager;
import com.cydelix.sdk.manager.TangService;
import com.tang.meetingsdk.ILogger;
import com.tang.xdf.AUDIO_PROFILE_TYPE;
import com.tang.xdf.AUDIO_SCENARIO_TYPE;
import com.tang.xdf.CHANNEL_PROFILE_TYPE;
import com.tang.xdf.CLIENT_ROLE_TYPE;
import com.tang.xdf.IAudioDeviceManager;
import com.tang.xdf.IMediaEngine;
import com.tang.xdf.IVideoDeviceManager;
import com.tang.xdf.REMOTE_VIDEO_STREAM_TYPE;
import com.tang.xdf.VIDEO_MIRROR_MODE_TYPE;
import com.tang.xdf.VideoEncoderConfiguration;

/**
 * XDF 音视频 SDK 的主要接口类，提供最基本的 SDK 功能接口，包括频道管理、媒体控制等
 */
public abstract class TangRtcEngine {

	private static final String TAG = "TangRtcEngine";

	/**
	 * The one shared engine instance. It is only read and written inside the synchronized create
	 * and destroy methods.
	 */
	private static TangRtcEngineImpl mInstance = null;

	static {
		// Runs once, when the class is first loaded. Any Throwable is caught, including
		// UnsatisfiedLinkError, so a missing library is only logged and the class still loads.
		// Later native calls are what fail.
		try {
			System.loadLibrary("AudioUtilityEngine");
			System.loadLibrary("flow_ctrl");
			System.loadLibrary("glog");
			System.loadLibrary("srt");
			System.loadLibrary("TangSDK");
		} catch (Throwable t) {
			Log.e(TAG, "Cannot load XDF SDK libraries:\n ", t);
		}
	}

	public static void init(Context context) {
		if (context == null) {
			return;
		}
		// Every exception from these steps is logged and swallowed, so the caller cannot tell
		// whether init succeeded. A null context returns without doing anything.
		try {
			// The meeting config path is the app's private files directory.
			String filePath = context.getFilesDir().getAbsolutePath();
			TangService.getInstance().setMeetingConfigPath(filePath);
			TangSDKWrapper.getInstance().init(context);
			TangSDKWrapper.getInstance().initNetwork();
			AudioRouterManager.getInstance().init(context, 0);
		} catch (Exception e) {
			Log.e(TAG, "TangRtcEngine init failed!", e);
		}
	}

	/**
	 * 创建并初始化 RtcEngine 对象。
	 * <p>
	 * RtcEngine 类在整个应用程序中只支持一个类实例，重复调用会使用新的参数重新初始化已有的实例。调用该方法后，
	 * 必须要调用 {@link #destroy destroy} 方法销毁创建的 RtcEngine 实例。
	 *
	 * @param context 访问安卓系统的申请的资源。请在创建 RtcEngine 类之前初始化 Context 。
	 * @param appId 应用 ID。
	 * @param handler IRtcEngineEventHandler 使用者必须继承 IRtcEngineEventHandler.
	 * @return 成功返回 RtcEngine 实例，参数无效或创建失败返回 null。
	 */
	public static synchronized TangRtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
		// A null context or a null or empty appId returns null. The handler is passed through
		// without a check.
		if (context == null || TextUtils.isEmpty(appId)) {
			return null;
		}
		try {
			// Calling create again reuses the same object with the new arguments, so references
			// from earlier calls still point at the live engine.
			if (mInstance == null)
				mInstance = new TangRtcEngineImpl(context, appId, handler);
			else
				mInstance.reinitialize(context, appId, handler);

			return mInstance;
		} catch (Exception ex) {
			// Exceptions never reach the caller here. If reinitialize throws, mInstance keeps the
			// existing object while this call returns null.
			return null;
		}
	}

	/**
	 * 销毁 RtcEngine 对象，并释放所有的资源。
	 */
	public static synchronized void destroy() {
		// Calling destroy with no instance does nothing, so a second call is harmless.
		if (mInstance == null) {
			return;
		}
		mInstance.doDestroy();

		// Cleared only after doDestroy, so the next create builds a fresh engine instead of
		// reinitializing a destroyed one. System.gc is only a hint.
		mInstance = null;
		System.gc();
	}


	/****************** Engine methods from here *******************************************************/

	public abstract IMediaEngine getTangMediaEngine();

	/**
	 * Joins a channel with the user ID (UID) for audio/video chatting.
	 *
	 * @param token access token
	 * @param channel The channel name.
	 * @param info Extra information.
	 * @param optionalUid User specified ID.
	 */
	public abstract int joinChannel(String token, String channel, String info,int optionalUid);

	/**
	 * Creates a channel object for the given channel name.
	 *
	 * @param channelName The channel name.
	 * @return The channel object.
	 */
	public abstract TangRtcChannel createChannel(String channelName);

	/**
	 * Sets the profile of an audio stream.
	 * @param profile Sets the sample rate, bitrate, encoding mode, and the number channels
	 * @param scenario Sets the audio application domain
	 */
	public abstract int setAudioProfile(AUDIO_PROFILE_TYPE profile, AUDIO_SCENARIO_TYPE scenario);

	/**
	 * Set channel profile.
	 * @param profile The channel profile to set.
	 */
	public abstract int setChannelProfile(CHANNEL_PROFILE_TYPE profile);

	/**
	 * Set client role.
	 * @param role The client role.
	 */
	public abstract int setClientRole(CLIENT_ROLE_TYPE role);

	/**
	 * Leave the channel, quit the call.
	 */
	public abstract int leaveChannel();

	/**
	 * Start the local video preview.
	 */
	public abstract int startPreview();

	/**
	 * Stop the local video preview.
	 */
	public abstract int stopPreview();

	/**
	 * Enable video mode.
	 */
	public abstract int enableVideo();

	/**
	 * Disable video mode.
	 */
	public abstract int disableVideo();

	/**
	 * Sets the video encoder configuration.
	 *
	 * @param config Pre-defined encoding parameter
	 */
	public abstract int setVideoEncoderConfiguration(VideoEncoderConfiguration config);

	/**
	 * Sets up the video view of the local video.
	 * @param canvas Local video canvas
	 */
	public abstract int setupLocalVideo(TangVideoCanvas canvas);

	/**
	 * Sets up the video view of a remote user.
	 * @param canvas Remote video rendering canvas
	 */
	public abstract int setupRemoteVideo(TangVideoCanvas canvas);

	/**
	 * Sets the remote video rendering mode.
	 * @param uid The user ID
	 * @param mode The rendering mode of the user view.
	 */
	public abstract int setRemoteRenderMode(long uid, int mode);

	/**
	 * Sets the video mirroring mode.
	 * @param mode Sets the mirroring mode
	 */
	public abstract int setLocalVideoMirrorMode(VIDEO_MIRROR_MODE_TYPE mode);

	/**
	 * Enables/Disables the local audio capture.
	 * @param enable Whether to enable the local audio capture.
	 */
	public abstract int enableLocalAudio(boolean enable);

	/**
	* Stop/Resume sending the local audio stream.
	* @param stop Sets whether to send the local audio stream:
	* - true: Stop sending the local audio stream.
	* - false: Resume sending the local audio stream.
	*/
	public abstract int muteLocalAudioStream(boolean stop);

	/**
	 * Stops/Resumes receiving all remote users audio stream.
	 * @param muted Whether to stop receiving all remote users audio stream
	 */
	public abstract int muteAllRemoteAudioStreams(boolean muted);

	/**
	 * Sets whether to receive remote audio streams by default.
	 * @param muted Whether to stop receiving remote audio streams by default
	 */
	public abstract int setDefaultMuteAllRemoteAudioStreams(boolean muted);

	/**
	 * Enables the audio volume indication.
	 * @param interval Sets the time interval between two consecutive volume indications.
	 * @param smooth Smoothing factor.
	 * @param report Report flag.
	 */
	public abstract int enableAudioVolumeIndication(int interval, int smooth, boolean report);

	/**
	 * Stops/Resumes receiving all remote users video stream.
	 * @param stop Whether to stop receiving all remote users video stream
	 */
	public abstract int muteAllRemoteVideoStreams(boolean stop);

	/**
	 * Sets whether to receive remote video streams by default.
	 * @param stop Whether to stop receiving remote video streams by default
	 */
	public abstract int setDefaultMuteAllRemoteVideoStreams(boolean stop);

	/**
	 * Stop/Resume sending the local video stream.
	 * @param stop Whether to stop sending the local video stream
	 */
	public abstract int muteLocalVideoStream(boolean stop);

	/**
	 * Enables the audio module.
	 */
	public abstract int enableAudio();

	/**
	 * Disables the audio module.
	 */
	public abstract int disableAudio();

	/**
	 * Specifies an SDK output log file.
	 *
	 * @param filePath Log file
	 */
	public abstract int setLogFile(String filePath);

	/**
	 * Sets the SDK output log filter.
	 * @param filter Log filter level
	 */
	public abstract int setLogFilter(int filter);

	/**
	 * Sets the SDK log file size, in KB.
	 * @param fileSizeInKBytes Log file size, in KB.
	 */
	public abstract int setLogFileSize(int fileSizeInKBytes);

	/**
	 * Sets the audio route.
	 * @param defaultToSpeaker Whether to route the audio to the loudspeaker by default.
	 */
	public abstract int setAudioMode(boolean defaultToSpeaker);

	/**
	 * Re-route to device speaker or headset.
	 * @param speakerEnable Enable the speaker. If false, headset used.
	 */
	public abstract int setEnableSpeakerphone(boolean speakerEnable);


	/**
	 * Saves the current frame of the video to a file.
	 * @param filePath The file path.
	 * @param uid The user ID.
	 * @param currentTime The current time.
	 * @param channelId The channel name.
	 */
    public abstract int takeScreenShot(String filePath, int uid, int currentTime, String channelId);

    public abstract int enableLastmileTest();

    public abstract int disableLastmileTest();

	/**
	 * Gets the video device manager.
	 */
	public abstract IVideoDeviceManager getVideoDeviceManager();

	/**
	 * Switches between front and rear cameras.
	 */
	public abstract int switchCamera();

	public abstract IAudioDeviceManager getAudioDeviceManager();

	public abstract int setRemoteVideoStreamType(int userId, int streamType);

	public abstract int setRemoteDefaultVideoStreamType(REMOTE_VIDEO_STREAM_TYPE streamType);

	public abstract int adjustRecordingSignalVolume(int volume);

	public abstract int enableLocalVideo(boolean enabled);

	public abstract int muteRemoteAudioStream(int uid, boolean muted);

	public abstract int muteRemoteVideoStream(int uid, boolean muted);

	public abstract int enableAEC(boolean enable);

	public abstract int setVideoSource(IVideoSource source);

	public abstract int setRecordingAudioFrameParameters(int sampleRate, int channel, int mode, int samplesPerCall);

	public abstract ILogger getLogger();

	public abstract long getNativeHandle();
}
