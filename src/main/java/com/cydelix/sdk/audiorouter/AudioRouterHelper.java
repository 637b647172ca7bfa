/*
 * Applies a route code to AudioManager. Speaker turns the speakerphone on and stops bluetooth SCO.
 * Earpiece only turns the speakerphone off, and headset also stops SCO. Bluetooth starts SCO, but
 * only while AudioRouterManager reports a meeting in progress. The wired and bluetooth connection
 * flags are read once in the constructor and afterwards change only through their setters.
 */
package com.cydelix.sdk.audiorouter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.tang.meetingsdk.utils.TangLogUtil;

/**
 *   realize  the audio route  change of the method.
 *   audio route :          speakerphone (0),  earpiece (1),  headset (2),  bluetooth (3)
 */
public class AudioRouterHelper {

    private static final String TAG = "RouterChangeHelper";

    private Context mContext;
    private final AudioManager audioManager;
    //有线耳机
    private boolean isWireHeadSetConnected;
    //蓝牙耳机
    private boolean isBluetoothHeadSetConnected;

    public AudioRouterHelper(Context context, AudioManager mAudioManager) {

        mContext = context;
        audioManager = mAudioManager;
        try {
            isWireHeadSetConnected = audioManager.isWiredHeadsetOn();

            // Bluetooth headset state is read only when BLUETOOTH_CONNECT is granted; otherwise
            // the flag keeps its default of false.
            if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                isBluetoothHeadSetConnected = BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothHeadset.HEADSET) !=
                        BluetoothProfile.STATE_DISCONNECTED;
            }
        } catch (Exception e) {
            Log.e(TAG, "getProfileConnectionState error: " + e.getMessage());

            // Any failure during the reads clears both flags, including a wired state that was
            // already read.
            isBluetoothHeadSetConnected = false;
            isWireHeadSetConnected = false;
        }


        TangLogUtil.i(TAG + "WireHeadSetConnected: " + isWireHeadSetConnected + ", BluetoothHeadSetConnected: " + isBluetoothHeadSetConnected, true);
    }

    /**
     * 音频路由类型
     */
    public void audioRouteChangeWithMode(int mode) {
        // The cases follow the AudioRouterType codes; any other value leaves the route unchanged.
        switch (mode) {
            //扬声器
            case 0:
                changeToSpeakerMode();
                break;
            //听筒
            case 1:
                changeToEarpieceMode();
                break;
            //耳机
            case 2:
                changeToHeadsetMode();
                break;
            //蓝牙
            case 3:
                changeToBlueTooth();
                break;
            default:
                break;
        }
    }


    //切换到听筒
    private void changeToEarpieceMode() {
        TangLogUtil.i(TAG + "changeSpeakerPhone set to earpiece", true);
        // Only the speakerphone is turned off; any active SCO link is left as it is.
        audioManager.setSpeakerphoneOn(false);
    }


    //切换到扬声器
    private void changeToSpeakerMode() {
        TangLogUtil.i(TAG + "  changeToSpeakerMode create ", true);
        //关闭本地蓝牙
        enableBluetooth(false);
        //扬声器打开
        audioManager.setSpeakerphoneOn(true);
        TangLogUtil.i(TAG + "  changeToSpeakerMode setSpeakerphoneOn done ", true);
    }


    /**
     * 切换到耳机
     */
    public void changeToHeadsetMode() {
        TangLogUtil.i(TAG + "changeToHeadsetMode create ", true);
        //蓝牙关闭
        enableBluetooth(false);

        //关闭扬声器
        audioManager.setSpeakerphoneOn(false);
        TangLogUtil.i(TAG + "changeToHeadsetMode setSpeakerphoneOff done ", true);

    }

    /**
     * change to the bluetooth
     */
    private void changeToBlueTooth() {
        TangLogUtil.i(TAG + "changeToBlueTooth!!", true);

        enableBluetooth(true);
    }

    //设置蓝牙是否开启
    public void enableBluetooth(boolean enable) {
        TangLogUtil.i(TAG + "====>enableBluetooth is enable: " + enable, true);

        setBluetoothScoService(enable);
    }

    public void setBluetoothScoService(boolean enable) {
        // A start request outside a meeting does nothing, while a stop request is always applied.
        if (enable && AudioRouterManager.getInstance().getIsInMeeting()) {
            audioManager.startBluetoothSco();
            TangLogUtil.i(TAG + "setBluetoothScoService 启动蓝牙 ", true);
        } else if (!enable) {
            audioManager.stopBluetoothSco();
            TangLogUtil.i(TAG + "setBluetoothScoService 关闭蓝牙 ", true);
        }
    }

    public void setBluetoothA2dpOn() {
        TangLogUtil.i(TAG + "setBluetoothA2dpOn ", true);
        try {
            // SCO is turned off and stopped before the routing change, and the calling thread then
            // blocks for 500 ms between the two steps.
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
            TangLogUtil.i(TAG + "setBluetoothA2dpOn isBluetoothScoOn = " + audioManager.isBluetoothScoOn(), true);
            Thread.sleep(500);
            audioManager.setRouting(AudioManager.MODE_NORMAL, AudioManager.ROUTE_BLUETOOTH_A2DP, AudioManager.ROUTE_BLUETOOTH_SCO);
        } catch (InterruptedException e) {
            TangLogUtil.i(TAG + "The thread occurs interrupted exception.", true);

        }
    }

    public boolean isWireHeadSetConnected() {
        return isWireHeadSetConnected;
    }

    public void setWireHeadSetConnected(boolean wireHeadSetConnected) {
        isWireHeadSetConnected = wireHeadSetConnected;
    }

    public boolean isBluetoothHeadSetConnected() {
        return isBluetoothHeadSetConnected;
    }

    public void setBluetoothHeadSetConnected(boolean bluetoothHeadSetConnected) {
        isBluetoothHeadSetConnected = bluetoothHeadSetConnected;
    }

    // 检查是否已经插入耳机或者插入蓝牙
    private int isHeadSetOrBluetoothConnect() {
        // Returns 1 when either a wired or a bluetooth headset is flagged, and 0 otherwise.
        if (isWireHeadSetConnected) {
            return 1;
        } else if (isBluetoothHeadSetConnected) {
            return 1;
        } else {
            return 0;
        }
    }


}
