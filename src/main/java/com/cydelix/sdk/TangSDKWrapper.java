/*
 * Sets up a lazily created singleton wrapper for a meeting SDK on Android. init stores the
 * context, registers a receiver that logs audio routing and stream volumes on each system volume
 * change, then starts the native layer, the AV engine, the address book and the three device
 * managers. Each stage has its own try block, so a failure is printed to stderr and the later
 * stages still run. initNetwork reads the context saved by init, so it does nothing until init has
 * been called.
 */
package com.cydelix.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.cydelix.sdk.device.MicrophoneDeviceManager;
import com.cydelix.sdk.device.SpeakerDeviceManager;
import com.cydelix.sdk.device.VideoDeviceManager;
import com.cydelix.tang.network.NetworkUtils;
import com.tang.addressbook.AddressBook;
import com.tang.meetingsdk.net.AVEngineCore;
import com.tang.meetingsdk.utils.TangLogUtil;

import java.util.Locale;

/**
 * Tang 会议SDK Wrapper
 */

public class TangSDKWrapper extends SuperSDKWrapper {

    private static TangSDKWrapper mInstance;
    private Context mContext;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static TangSDKWrapper getInstance() {
        if (mInstance == null) {
            mInstance = new TangSDKWrapper();
        }
        return mInstance;
    };

    private native static void initDev(String model);
    private native static int initJNI();

    private void registerVolumeBroadcast(Context context) {
        if (context != null) {
            // The AudioManager comes from the application context and is captured by the receiver
            // below, which queries it on each broadcast.
            final AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            IntentFilter receiverFilter = new IntentFilter();
            receiverFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
            BroadcastReceiver volumeChangeReceiver = new BroadcastReceiver() {
                // Per-receiver flag, so the first-received message is logged once for each
                // registered receiver, whatever the broadcast's action.
                private boolean firstReceived = true;
                @Override
                public void onReceive(Context context, Intent intent) {
                    VdsAgent.onBroadcastReceiver(this, context, intent);
                    if (firstReceived) {
                        TangLogUtil.i(":volume changing first received.", true);
                        firstReceived = false;
                    }
                    if("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
                        try {
                            // Each stream is logged as current/max, for example music=7/15. Any
                            // exception from these AudioManager queries is swallowed, so logging
                            // can never break broadcast handling.
                            TangLogUtil.i(String.format(Locale.getDefault(),
                                    ":volume mode:%d sco=%s a2dp=%s speaker=%s wired=%s ring=%d/%d voice=%d/%d music=%d/%d alarm=%d/%d system=%d/%d", audioManager.getMode(),
                                    audioManager.isBluetoothScoOn(), audioManager.isBluetoothA2dpOn(), audioManager.isSpeakerphoneOn(), audioManager.isWiredHeadsetOn(),
                                    audioManager.getStreamVolume(AudioManager.STREAM_RING), audioManager.getStreamMaxVolume(AudioManager.STREAM_RING),
                                    audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL), audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                                    audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                                    audioManager.getStreamVolume(AudioManager.STREAM_ALARM), audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM),
                                    audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM), audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)
                            ), true);
                        } catch (Exception ignore) {
                        }
                    }
                }
            };
            // Registered on the context passed in, not the application context. Each call to init
            // registers another receiver.
            context.registerReceiver(volumeChangeReceiver, receiverFilter);
        }
    }

    @Override
    public void init(Context context) {
        // The superclass init runs before this class stores the context or starts anything.
        super.init(context);
        mContext = context;
        registerVolumeBroadcast(context);
        try {
            // Throwable is caught rather than Exception because a native call whose library is not
            // loaded throws UnsatisfiedLinkError, which is an Error.
            initJNI();
            // Passes the board and model names joined by one space.
            initDev(Build.BOARD + " " + Build.MODEL);
        } catch (Throwable e) {
            System.err.println("init failed:\n " + e.toString());
        }
        try {
            // The constructed engine is not kept; only construction happens here.
            new AVEngineCore(context);
        } catch (Throwable e) {
            System.err.println("Cannot init AVEgineCore:\n " + e.toString());
        }
        try {
            new AddressBook(context);
        } catch (Throwable e) {
            System.err.println("Cannot init AddressBook:\n " + e.toString());
        }
        // The three managers share one try, so if the microphone init throws, the speaker and
        // video managers are not initialised. Only Exception is caught here, not Error.
        try {
            MicrophoneDeviceManager.getInstance().init();
            SpeakerDeviceManager.getInstance().init();
            VideoDeviceManager.getInstance().init();
        } catch (Exception e) {
            System.err.println("Cannot init Device Manager:\n " + e.toString());
        }
    }

    /**
     * 初始化网络监听
     */
    public void initNetwork() {
        // A null context, meaning init has not run, makes this a silent no-op.
        if (mContext != null) {
            try {
                NetworkUtils.getInstance().initialize(mContext);
            } catch (Exception e) {
                System.err.println("Cannot init NetworkUtils:\n " + e.toString());
            }
        }
    }

}
