/*
 * Switches call audio between speaker (0), earpiece (1), wired headset (2) and Bluetooth (3)
 * through a singleton that must be set up once with init. Setup probes the attached devices, seeds
 * AudioRouterDirector with the list of available channels and registers a receiver for
 * headset-plug and Bluetooth broadcasts. Each event or user request asks the director which
 * channel to use next, where -1 means no change. AudioRouterHelper then applies that channel to
 * AudioManager, and the registered listeners are told about it. setInMeeting switches the
 * AudioManager mode, starts or stops the background handler thread and reopens the Bluetooth or
 * wired route, while mRouterChangeLock guards every pass over the listener list.
 */
package com.cydelix.sdk.audiorouter;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tang.meetingsdk.utils.TangLogUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 耳机、扬声器、听筒、蓝牙等音频切换管理类
 */
public class AudioRouterManager {

    /**
     * Broadcast action of the headset profile's active-device change, written as a literal. On
     * Android 9 and later the receiver treats a non-null device in it as a Bluetooth headset
     * becoming the output, and a null device as its removal.
     */
    private static final String ACTION_ACTIVE_DEVICE_CHANGED = "android.bluetooth.headset.profile.action.ACTIVE_DEVICE_CHANGED";
    private static final String TAG = "AudioRouterManager";
    /**
     * Single instance, created lazily by getInstance. Its fields stay null until init runs.
     */
    private static AudioRouterManager mAudioRouterManager;

    //是否已经初始化
    private boolean hasInit = false;
    /**
     * Whether a VOIP call is running. Only setInMeeting assigns it. The receiver and
     * BlueToothThread read it to choose between opening the Bluetooth call channel and falling
     * back to A2DP in normal mode.
     */
    private boolean isInMeeting = false;
    public AudioManager audioManager;
    private AudioRouterHelper mRouterChangeHelper;
    public AudioRouterDirector audioDirector;
    /**
     * Mode applied to AudioManager while in a meeting. setAudioMode(int) replaces it and release
     * puts it back to MODE_IN_COMMUNICATION.
     */
    private int audioMode = AudioManager.MODE_IN_COMMUNICATION;
    /**
     * Receivers of route changes. Every iteration and change of this list happens inside
     * mRouterChangeLock.
     */
    public List<AudioRouterChangeReceiver> routerChangeListeners = new ArrayList<>();
    private final Object mRouterChangeLock = new Object();
    private Context mContext;
    /**
     * Main-looper handler created in innerInit. It runs the delayed switch after a Bluetooth
     * device stops being active and BlueToothThread's follow-up check.
     */
    private Handler mHandler;
    private HandlerThread mBackgroundThread;
    /**
     * Handler on the background thread. It exists only between setInMeeting(true) and
     * setInMeeting(false), and changeAudioRouter(boolean) refuses to work while it is null.
     */
    private Handler mBackHandler;

    /**
     * Translates plug and Bluetooth broadcasts into director calls of the form
     * devicePlugForChange(channel, 1 for added / 0 for removed). Any resulting channel other than
     * -1 is applied and then sent to the listeners once, at the end of onReceive.
     */
    private final BroadcastReceiver headsetAndBluetoothReceiver = new BroadcastReceiver() {

        /**
         * 有线耳机插上或者拔出
         * 蓝牙连接或者断开
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            if (intent == null) {
                Log.e(TAG, "intent is null return ");
                return;
            }
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                Log.e(TAG, "action is null or 0-length return ");
                return;
            }

            // 需要通知业务方的通道, -1 表示不通知
            int output = -1;
            // Branches that return early skip the final listener notification, even when a channel
            // was already chosen.
            switch (action) {
                case Intent.ACTION_HEADSET_PLUG:
                    int state = intent.getIntExtra("state", -1);
                    switch (state) {
                        case 0:
                            if (audioManager.isWiredHeadsetOn()) {
                                //这个特殊处理一下,上报耳机拔出,但系统底层可能还没更新状态，逻辑判断失败。
                                TangLogUtil.i(TAG + "  Headset-> 拔出耳机,实际上耳机还连着,直接返回", true);
                                return;
                            }
                            // The helper's wired flag is cleared before the director is asked, so
                            // both agree the headset is gone. The director's answer may be 3
                            // (Bluetooth), which the next check handles.
                            mRouterChangeHelper.setWireHeadSetConnected(false);
                            output = audioDirector.devicePlugForChange(2, 0);
                            //VOIP 未运行时不需要打开蓝牙 sco 通道
                            if (output != -1) {
                                // If Bluetooth was chosen but no call is running, the method
                                // returns without applying the route and without notifying
                                // listeners.
                                if (output == 3 && !isInMeeting) {
                                    TangLogUtil.i(TAG + "  Headset-> 拔出耳机,但是VOIP并未打开,不需要打开sco通道，直接返回 ,output = " + getModeName(output) + ", isVoipOpen = " + false, true);
                                    return;
                                }
                                mRouterChangeHelper.audioRouteChangeWithMode(output);
                            }

                            TangLogUtil.i(TAG + "  Headset-> devicePlugForChange = " + getModeName(output), true);
                            break;
                        case 1:
                            //有线耳机接入
                            mRouterChangeHelper.setWireHeadSetConnected(true);
                            // The open Bluetooth channel is closed first, so it is not left active
                            // when the wired headset takes over.
                            if (mRouterChangeHelper.isBluetoothHeadSetConnected()) {
                                TangLogUtil.i(TAG + "  Headset-> 连上耳机,如果有蓝牙存在,需要断开蓝牙通道", true);
                                mRouterChangeHelper.enableBluetooth(false);
                            }
                            output = audioDirector.devicePlugForChange(2, 1);
                            TangLogUtil.i(TAG + "  Headset-> 插入耳机 devicePlugForChange" + getModeName(output), true);
                            if (output != -1) {
                                mRouterChangeHelper.audioRouteChangeWithMode(output);
                            }
                            TangLogUtil.i(TAG + "  Headset-> 插入耳机", true);

                            break;
                        default:
                            break;
                    }

                    break;
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // ERROR is the fallback, so a broadcast missing the extra reaches the default
                    // branch and does nothing.
                    final int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    switch (blueState) {
                        case BluetoothAdapter.STATE_OFF:
                            //蓝牙关闭
                            mRouterChangeHelper.setBluetoothHeadSetConnected(false);
                            // Bluetooth being switched off is handled like removing the Bluetooth
                            // headset. The Bluetooth channel is closed before the replacement
                            // route is applied.
                            output = audioDirector.devicePlugForChange(3, 0);
                            TangLogUtil.i(TAG + "  audioLog: 蓝牙关闭 devicePlugForChange, output = " + getModeName(output), true);
                            mRouterChangeHelper.enableBluetooth(false);
                            if (output != -1) {
                                mRouterChangeHelper.audioRouteChangeWithMode(output);
                            }
                            TangLogUtil.i(TAG + "  debug info 蓝牙关闭", true);
                            break;
                        case BluetoothAdapter.STATE_ON:
                            TangLogUtil.i(TAG + "  debug info 蓝牙打开", true);
                            break;

                        default:
                            break;
                    }
                    break;
                case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED:
                    //蓝牙耳机状态变化
                    int status = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, -1);
                    TangLogUtil.i(TAG + "  BluetoothHeadset-> state change = " + status + "  note: 0->断开 2->连接", true);
                    // The device is only used for logging here and may be null.
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (status == BluetoothHeadset.STATE_DISCONNECTED) {
                        // Only before Android 9 does a disconnect change the route here. On 9 and
                        // later the active-device broadcast with a null device does that work, so
                        // this branch just logs.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            mRouterChangeHelper.setBluetoothHeadSetConnected(false);
                            output = audioDirector.devicePlugForChange(3, 0);
                            TangLogUtil.i(TAG + " BluetoothHeadset-> devicePlugForChange output =" + getModeName(output), true);
                            mRouterChangeHelper.enableBluetooth(false);

                            if (output != -1) {
                                mRouterChangeHelper.audioRouteChangeWithMode(output);
                            }
                        }
                        if (device != null) {
                            // The device name is read only when BLUETOOTH_CONNECT is granted;
                            // otherwise nothing is logged for a known device.
                            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                                TangLogUtil.i(TAG + "  BluetoothHeadset-> 蓝牙耳机断开,设备名称 = " + device.getName(), true);
                            }
                        } else {
                            TangLogUtil.i(TAG + "  BluetoothHeadset-> 蓝牙耳机断开", true);
                        }
                    } else if (status == BluetoothHeadset.STATE_CONNECTED) {
                        TangLogUtil.i(TAG + "  BluetoothHeadset-> STATE_CONNECTED 蓝牙耳机连接, Android 版本是否小于9?= " + (Build.VERSION.SDK_INT < Build.VERSION_CODES.P ? "yes" : "no") + ",蓝牙设备地址 = " + Objects.requireNonNull(device).getAddress(), true);
                        // Before Android 9 a connect starts BlueToothThread. output stays -1 here,
                        // so the thread notifies listeners itself rather than this method doing
                        // it.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            mRouterChangeHelper.setBluetoothHeadSetConnected(true);
                            BlueToothThread blueToothThread = new BlueToothThread();
                            blueToothThread.start();
                        }
                    }
                    break;
                //Android 9 + 用此接口进行交互
                case ACTION_ACTIVE_DEVICE_CHANGED:
                    // Below Android 9 this action is ignored and the method returns; the
                    // connection-state branch above covers those versions.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        TangLogUtil.i(TAG + "   BluetoothHeadset-> " + "Android 9 以下版本,不需要关注", true);
                        return;
                    }
                    BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // A non-null device means a Bluetooth headset became active: the flag is set
                    // and BlueToothThread asks the director and opens the channel.
                    if (null != bluetoothDevice) {
                        //设置蓝牙链接
                        mRouterChangeHelper.setBluetoothHeadSetConnected(true);
                        new BlueToothThread().start();
                        TangLogUtil.i(TAG + "  BluetoothHeadset-> ACTION_ACTIVE_DEVICE_CHANGED " + "带上蓝牙耳机 address = " + bluetoothDevice.getAddress(), true);
                    } else {
                        mRouterChangeHelper.setBluetoothHeadSetConnected(false);
                        output = audioDirector.devicePlugForChange(3, 0);
                        TangLogUtil.i(TAG + "  BluetoothHeadset-> ACTION_ACTIVE_DEVICE_CHANGED " + "摘除蓝牙耳机 devicePlugForChange output = " + output, true);
                        if (output != -1) {
                            // 延迟切换通道
                            int finalOutput = output;
                            // The switch away from Bluetooth is applied 800 ms later on the main
                            // thread. The listeners, however, are notified right away at the end
                            // of onReceive, and the Bluetooth channel is closed before this delay
                            // runs.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mRouterChangeHelper.audioRouteChangeWithMode(finalOutput);
                                }
                            }, 800);
                        }
                        mRouterChangeHelper.enableBluetooth(false);
                    }
                    break;

                default:
                    break;
            }
            // Common notification for every branch that picked a channel. For example, unplugging
            // a wired headset with output 0 reports the speaker to all listeners.
            if (output != -1) {
                TangLogUtil.i(TAG + "  Notify to business, output =  " + getModeName(output), true);
                synchronized (mRouterChangeLock) {
                    for (AudioRouterChangeReceiver receiver : routerChangeListeners) {
                        receiver.onAudioRouterChanged(AudioRouterType.enumOf(output));
                    }
                }
            }
        }
    };

    /**
     * Runs off the main thread because it sleeps 2 s before touching the route. It tells the
     * director a Bluetooth headset is present, notifies listeners at once, then either opens the
     * call channel or switches to A2DP.
     */
    private class BlueToothThread extends Thread {
        @Override
        public void run() {
            // (3, 1) reports Bluetooth as added. A -1 answer skips the notification, but the
            // delayed step below still runs.
            int output = audioDirector.devicePlugForChange(3, 1);
            TangLogUtil.i(TAG + "  BlueToothThread-> output=" + getModeName(output), true);
            if (output != -1) {
                synchronized (mRouterChangeLock) {
                    TangLogUtil.i(TAG + "  BlueToothThread-> notify to business, output = " + getModeName(output) + " , routerChangeListeners size = " + routerChangeListeners.size(), true);
                    for (AudioRouterChangeReceiver receiver : routerChangeListeners) {
                        receiver.onAudioRouterChanged(AudioRouterType.enumOf(output));
                    }
                }
            }
            try {
                // The 2 s wait comes before the route is acted on, and isInMeeting is read only
                // after it, so a call started during the wait is honoured.
                Thread.sleep(2000);
                TangLogUtil.i(TAG + "  BlueToothThread is voip on = " + isInMeeting, true);
                // In a meeting, the main thread rechecks the director's current channel. Bluetooth
                // is enabled only if that channel still equals the one picked above, so a user
                // switch made during the wait is not undone. Outside a meeting, the speaker is
                // turned off, the mode is set to normal and A2DP is used instead.
                if (isInMeeting) {
                    int finalOutput = output;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            int newOutput = audioDirector.getAudioRouter(false);
                            TangLogUtil.i(TAG + "  BlueToothThread-> newOutput : " + getModeName(newOutput) + " , output=" + getModeName(finalOutput), true);
                            if (newOutput == finalOutput) {
                                TangLogUtil.i(TAG + "  BlueToothThread" + " " + "enableBluetooth true", true);
                                audioManager.setSpeakerphoneOn(false);
                                audioManager.setMode(getAudioMode());
                                mRouterChangeHelper.enableBluetooth(true);
                            }
                        }
                    });
                } else {
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                    mRouterChangeHelper.setBluetoothA2dpOn();
                }
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * 当前AudioRouter是否为扬声器状态
     */
    public Boolean isSpeakerphoneOn() {
        // True only when the director's current channel is 0. For example, 1 (earpiece) or 3
        // (Bluetooth) give false.
        int audioRouter = audioDirector.getAudioRouter(false);
        return audioRouter == 0;
    }

    public AudioRouterType getCurrentRouter() {
        // Converts the director's numeric channel into AudioRouterType via enumOf.
        return AudioRouterType.enumOf(audioDirector.getAudioRouter(false));
    }

    /**
     * Registered only while in a meeting, for outgoing calls. It reads the telephony call state
     * for other actions but only logs. Route restoration after a call happens when
     * recoveryAfterCall is called.
     */
    private final BroadcastReceiver phoneStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            TangLogUtil.i(TAG + "  phoneStateChange-> on phone state receive", true);
            if (TextUtils.equals(intent.getAction(), Intent.ACTION_NEW_OUTGOING_CALL)) {
                TangLogUtil.i(TAG + " phoneStateChange-> 电话呼出", true);
            } else {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                switch (tm.getCallState()) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        TangLogUtil.i(TAG + "  phoneStateChange-> 电话响铃", true);
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        TangLogUtil.i(TAG + "  phoneStateChange-> 电话接听", true);
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        TangLogUtil.i(TAG + "  phoneStateChange-> 电话挂断", true);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Lazily creates the instance under the class lock, so concurrent first calls share one
     * object. The instance is unusable until init has run.
     */
    public static AudioRouterManager getInstance() {
        synchronized (AudioRouterManager.class) {
            if (mAudioRouterManager == null) {
                mAudioRouterManager = new AudioRouterManager();
            }
        }
        return mAudioRouterManager;
    }

    private AudioRouterManager() {
    }

    /**
     * Registers on the application context and adds BLUETOOTH as the broadcast permission, so only
     * senders holding it reach the receiver.
     */
    private void registerOutputDevicesChangeObserver() {

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(ACTION_ACTIVE_DEVICE_CHANGED);
        mContext.getApplicationContext().registerReceiver(headsetAndBluetoothReceiver, filter, Manifest.permission.BLUETOOTH, null);
    }

    /**
     * Android's unregisterReceiver throws IllegalArgumentException when the receiver is not
     * registered.
     */
    private void unregisterOutputDevicesChangeObserver() {
        TangLogUtil.i(TAG + " unregisterOutputDevicesChangeObserver", true);
        mContext.getApplicationContext().unregisterReceiver(headsetAndBluetoothReceiver);
    }

    /**
     * Paired with unregisterPhoneStateReceiver through setInMeeting, whose same-state guard stops
     * a second register or unregister.
     */
    private void registerPhoneStateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        mContext.getApplicationContext().registerReceiver(phoneStateReceiver, filter);
    }

    private void unregisterPhoneStateReceiver() {
        mContext.getApplicationContext().unregisterReceiver(phoneStateReceiver);
    }

    /**
     * 设置通道统一入口
     *
     * @param defaultMode 默认通道
     *                    -1 表示默认不设置,跟随系统;
     *                    0 扬声器,
     *                    1 听筒
     */
    public void init(Context context, int defaultMode) {
        TangLogUtil.i(TAG + "  init->" + "defaultMode=" + getModeName(defaultMode), true);

        // Later calls are ignored even when defaultMode differs. The flag is set before innerInit,
        // so a failure inside it still leaves the manager marked as initialized.
        if (hasInit) {
            TangLogUtil.i(TAG + "  init->" + "hasInit=" + true + ", defaultMode=" + getModeName(defaultMode), true);
            return;
        }
        hasInit = true;
        innerInit(context, defaultMode);
    }

    /**
     * Null is ignored. Duplicates are kept, so a listener added twice is called twice per change.
     */
    public void addRouterChangeListener(AudioRouterChangeReceiver receiver) {
        if (receiver == null) {
            return;
        }
        synchronized (mRouterChangeLock) {
            TangLogUtil.i(TAG + " addRouterChangeListener :" + routerChangeListeners.add(receiver) + " now number is : " + routerChangeListeners.size());
        }
    }

    /**
     * ArrayList.remove drops only the first matching entry, so a listener added twice needs two
     * removals.
     */
    public void removeRouterChangeListener(AudioRouterChangeReceiver receiver) {
        if (receiver == null) {
            return;
        }
        synchronized (mRouterChangeLock) {
            TangLogUtil.i(TAG + " removeRouterChangeListener :" + routerChangeListeners.remove(receiver) + " now number is : " + routerChangeListeners.size());
        }
    }



    /**
     * 切换音频通道
     */
    private void changeAudioRouter() {
        // Asks the director for the next channel of a user toggle. The channel is applied at once,
        // but listeners hear about it 800 ms later on the background thread. This needs
        // mBackHandler, which only the null-checked caller guarantees.
        int output = audioDirector.userClickForChange();
        TangLogUtil.i(TAG + " changeAudioRouter-> output=" + getModeName(output), true);
        if (output == -1) {
            return;
        }

        mRouterChangeHelper.audioRouteChangeWithMode(output);
        mBackHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (mRouterChangeLock) {
                    for (AudioRouterChangeReceiver receiver : routerChangeListeners) {
                        receiver.onAudioRouterChanged(AudioRouterType.enumOf(output));
                    }
                }
            }
        }, 800);
    }

    /**
     * The route is switched first, then the director's default becomes 0 for speaker or 1 for
     * earpiece, so later device removals fall back to it.
     */
    public void enableLoudSpeaker(boolean on) {
        changeAudioRouter(on);
        int defaultMode = on ? 0 : 1;
        audioDirector.setDefaultAudioMode(defaultMode);
    }

    /**
     * Compares the target with the current channel. For example: speaker wanted and current 0, the
     * route is reapplied and re-reported; speaker wanted and current 1, 2 or 3, it toggles through
     * the director; earpiece wanted and current 0, it toggles; earpiece wanted and current 1, 2 or
     * 3, it only logs.
     */
    private void changeAudioRouter(boolean enableLoudSpeaker) {
        if (null == mBackHandler) {
            TangLogUtil.i(TAG + " changeAudioRouter-> mHandler not init yet!", true);
            return;
        }
        // calibrationAudioRoute reapplies the director's current channel before returning it, so
        // the comparison works on a route the helper has just set.
        int output = calibrationAudioRoute();
        TangLogUtil.i(TAG + " changeAudioRouter-> output=" + getModeName(output) + ", target isSpeaker=" + enableLoudSpeaker, true);
        if (enableLoudSpeaker) { //目标为扬声器
            if (output == 0) {
                mRouterChangeHelper.audioRouteChangeWithMode(output);
                mBackHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (mRouterChangeLock) {
                            for (AudioRouterChangeReceiver receiver : routerChangeListeners) {
                                receiver.onAudioRouterChanged(AudioRouterType.enumOf(output));
                            }
                        }
                    }
                }, 800);
            } else if (output != -1) {
                changeAudioRouter();
            } else {
                TangLogUtil.i(TAG + " changeAudioRouter-> output=" + getModeName(output) + ", 逻辑异常", true);
            }
        } else { //目标为非扬声器
            if (output == 0) {
                changeAudioRouter();
            } else if (output != -1) {
                TangLogUtil.i(TAG + " changeAudioRouter-> 当前非外放状态,无需切换!!", true);
            } else {
                TangLogUtil.i(TAG + " changeAudioRouter-> output=" + getModeName(output) + ", 逻辑异常", true);
            }
        }

    }


    public boolean isWireHeadSetConnected() {
        return mRouterChangeHelper.isWireHeadSetConnected();
    }

    public boolean isBluetoothHeadSetConnected() {
        return mRouterChangeHelper.isBluetoothHeadSetConnected();
    }

    /**
     * The order matters: the in-meeting flag, receivers and background thread come first, then the
     * AudioManager mode, then the Bluetooth or wired route, and finally the listener report. An
     * unchanged value returns before any of it.
     */
    public void setInMeeting(boolean isInMeeting) {
        TangLogUtil.i(TAG + "  setInMeeting->: old=" + this.isInMeeting + ", new=" + isInMeeting, true);
        if (this.isInMeeting == isInMeeting) {
            TangLogUtil.i(TAG + "  setInMeeting-> current  status is same as input, so return!", true);
            return;
        }
        this.isInMeeting = isInMeeting;
        if (isInMeeting) {
            // Entering a meeting always resets the director's default channel to speaker (0).
            audioDirector.setDefaultAudioMode(0);
            registerPhoneStateReceiver();
            startBackgroundThread();
        } else {
            unregisterPhoneStateReceiver();
            stopBackgroundThread();
        }

        // A failure while setting the mode is only logged, so the route and notification steps
        // still run.
        try {
            setAudioMode(isInMeeting);
        } catch (Exception e) {
            TangLogUtil.i(TAG + " setAudioMode fail" + e.getMessage(), true);
        }

        // With Bluetooth connected and the director reporting 3, the call channel is opened in a
        // meeting and A2DP is used otherwise. The wired headset mode is forced only in a meeting.
        if (isBluetoothHeadSetConnected() && audioDirector.getAudioRouter(true) == 3) {
            if (isInMeeting) {
                mRouterChangeHelper.enableBluetooth(true);
            } else {
                mRouterChangeHelper.setBluetoothA2dpOn();
            }
        } else if (isWireHeadSetConnected() && audioDirector.getAudioRouter(true) == 2 && isInMeeting) {
            mRouterChangeHelper.changeToHeadsetMode();
        }
        // On entering a meeting, listeners get the channel from getCurrentRouteState, which reads
        // the device state and the speaker flag rather than the director.
        if (isInMeeting) {
            int state = getCurrentRouteState();
            synchronized (mRouterChangeLock) {
                for (AudioRouterChangeReceiver receiver : routerChangeListeners) {
                    receiver.onAudioRouterChanged(AudioRouterType.enumOf(state));
                }
            }
        }
    }

    public boolean getIsInMeeting() {
        return isInMeeting;
    }


    /**
     * Leaves the mode untouched for one Build.BRAND value. Otherwise it uses the configured
     * audioMode in a meeting and MODE_NORMAL outside one.
     */
    private void setAudioMode(boolean isInMeeting) {
        String brand = Build.BRAND;
        if ((brand.equals("XDF") || brand.equals("xdf"))) {
            TangLogUtil.i(TAG + " don't setAudioMode for XDF pad.");
        }else {
            if (isInMeeting) {
                audioManager.setMode(getAudioMode());
            } else {
                audioManager.setMode(AudioManager.MODE_NORMAL);
            }
        }
    }


    /**
     * 校准当前音频通道---听筒 or 扬声器
     *
     * @return 当前音频通道
     */
    public int calibrationAudioRoute() {
        // Reads the director's current channel (false) and pushes it to the helper again, so the
        // system route matches the director. It returns -1 unchanged when the director has none.
        int output = audioDirector.getAudioRouter(false);
        TangLogUtil.i(TAG + "  calibration-> output=" + getModeName(output), true);
        mRouterChangeHelper.audioRouteChangeWithMode(output);
        return output;
    }

    /**
     * 重置音频通道
     *
     * @return 重置后的音频通道
     */
    public int resetAudioRoute() {
        // Same as calibration, but reads the director with true and applies that channel.
        int output = audioDirector.getAudioRouter(true);
        TangLogUtil.i(TAG + "  resetAudioRoute->output=" + getModeName(output), true);
        mRouterChangeHelper.audioRouteChangeWithMode(output);
        return output;
    }

    /**
     * called after inComingCall
     * <p/>
     * 通话结束后恢复VOIP原先的通道, 做了一下延迟恢复
     */
    public void recoveryAfterCall() {
        // In a meeting, the saved Bluetooth channel is reopened after 1 s. Any other saved channel
        // is reapplied after 2 s, and only if the director's current channel still matches it. For
        // example, saved 0 and current 0 restores the speaker, while saved 0 and current 1 does
        // nothing.
        if (isInMeeting) {
            //获取上一次的音频通道,然后恢复通道.
            final int output = audioDirector.getAudioRouter(true);
            TangLogUtil.i(TAG + "  recoveryAfterCall-> old output=" + getModeName(output), true);
            if (output == 3) {
                final Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        // Cancelling inside the one-shot task ends the Timer's thread, so one
                        // timer thread does not linger per call.
                        timer.cancel();
                        audioManager.setMode(getAudioMode());
                        mRouterChangeHelper.enableBluetooth(true);
                        TangLogUtil.i(TAG + "  CallState-> CALL_STATE_IDL output=" + getModeName(output), true);
                        synchronized (mRouterChangeLock) {
                            for (AudioRouterChangeReceiver receiver : routerChangeListeners) {
                                receiver.onAudioRouterChanged(AudioRouterType.enumOf(output));
                            }
                        }
                    }
                };
                timer.schedule(task, 1000);
            } else if (output != -1) {
                final Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        final int newoutput = audioDirector.getAudioRouter(false);
                        TangLogUtil.i(TAG + "  recoveryAfterCall-> new output=" + getModeName(newoutput) + " , output=" + getModeName(output), true);
                        if (newoutput == output) {
                            mRouterChangeHelper.audioRouteChangeWithMode(output);
                            TangLogUtil.i(TAG + "  CallState-> CALL_STATE_IDL output=" + getModeName(output), true);
                            synchronized (mRouterChangeLock) {
                                for (AudioRouterChangeReceiver receiver : routerChangeListeners) {
                                    receiver.onAudioRouterChanged(AudioRouterType.enumOf(output));
                                }
                            }
                        }
                    }
                };
                timer.schedule(task, 2000);
            }
            return;
        }



        // Outside a meeting, the saved channel is restored 2 s later unless it is -1 or Bluetooth
        // (3).
        setInMeeting(false);
        //先延时再恢复通道
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    TangLogUtil.i(TAG + "  The thread occurs interrupted exception.", true);
                }

                //恢复上一次的音频通道(蓝牙除外)
                int output = audioDirector.getAudioRouter(true);
                TangLogUtil.i(TAG + "  CALL_STATE_IDLE-> getAudioRouter() output=" + getModeName(output), true);
                if (output == -1 || output == 3) {
                    return;
                }
                mRouterChangeHelper.audioRouteChangeWithMode(output);
            }
        }).start();
    }

    private void setAudioFocus(boolean isFocus) {
        if (isFocus) {
            if (audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                TangLogUtil.i(TAG + "  request AudioFocus failed!", true);
            }
        } else {
            if (Build.MODEL.contains("MI-ONE")) {
                audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                audioManager.abandonAudioFocus(null);
            } else {
                audioManager.abandonAudioFocus(null);
            }
        }
    }

    /**
     * 1. 初始化设置 通道
     * 2. 注册音频通道变化广播
     *
     * @param defaultMode 默认通道
     */
    private void innerInit(Context context, int defaultMode) {
        // The helper, director and main handler must exist before either routing path runs, since
        // both use them.
        mContext = context;
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mRouterChangeHelper = new AudioRouterHelper(context, audioManager);
        audioDirector = new AudioRouterDirector();
        mHandler = new Handler(Looper.getMainLooper());

        // 如果是Android 9+，需要获取蓝牙，进一步判断蓝牙耳机是否连接
        // 否则，不需要关注额外的连接拓扑
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && mRouterChangeHelper.isBluetoothHeadSetConnected()) {
            // On Android 9 and later with Bluetooth reported connected, the headset profile is
            // queried asynchronously first. setRouter then runs in that callback instead of now.
            initRouter(defaultMode);
        } else {
            setRouter(defaultMode);
        }

        registerOutputDevicesChangeObserver();
    }

    private void initRouter(int defaultMode) {
        // Asynchronous query of the headset profile. The callback refreshes the Bluetooth flag,
        // then calls setRouter, and always closes the proxy in finally. An exception before
        // setRouter leaves the route unset.
        BluetoothAdapter.getDefaultAdapter().getProfileProxy(mContext, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                TangLogUtil.i(TAG + "  " + "BluetoothHeadset->onServiceConnected is run", true);
                if (!(proxy instanceof BluetoothHeadset)) {
                    return;
                }

                try {
                    Object device = null;
                    BluetoothHeadset bluetoothHeadset = (BluetoothHeadset) proxy;
                    // On Android 10 and later, only the first connected device is checked. It
                    // counts as connected only in STATE_CONNECTED, and without BLUETOOTH_CONNECT
                    // the flag is left as it was.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                            List<BluetoothDevice> devices = proxy.getConnectedDevices();
                            for (BluetoothDevice dev : devices) {
                                device = dev;
                                TangLogUtil.i(TAG + "  " + "BluetoothHeadset->" + "BluetoothDevice found :" + dev.getName(), true);
                                break;
                            }

                            if (null != device) {
                                int connectState = bluetoothHeadset.getConnectionState((BluetoothDevice) device);

                                TangLogUtil.i(TAG + "  " + "BluetoothHeadset-> connectionState " + connectState + " note:2 is OK", true);

                                // 只有 STATE_CONNECTED 时才视为蓝牙耳机已连接
                                mRouterChangeHelper.setBluetoothHeadSetConnected(connectState == BluetoothProfile.STATE_CONNECTED);
                            }
                        } else {
                            TangLogUtil.e(TAG + "  " + "BluetoothHeadset->has no bluetooth connect permission", true);
                        }

                    } else {
                        // Below Android 10, getActiveDevice is called through reflection, and any
                        // active device counts as connected.
                        Class<?> cBluetoothHeadset = Class.forName("android.bluetooth.BluetoothHeadset");
                        Method method = cBluetoothHeadset.getMethod("getActiveDevice");
                        device = (BluetoothDevice) method.invoke(proxy);

                        // 存在活动设备即视为蓝牙耳机已连接
                        mRouterChangeHelper.setBluetoothHeadSetConnected(device != null);
                        if (null != device) {
                            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                                TangLogUtil.i(TAG + "  " + "BluetoothHeadset->getActiveDevice: name: " + ((BluetoothDevice) device).getName(), true);
                            } else {
                                TangLogUtil.e(TAG + "  " + "BluetoothHeadset->has no bluetooth connect permission", true);
                            }
                        } else {
                            TangLogUtil.i(TAG + "  " + "BluetoothHeadset->getActiveDevice: device == null", true);
                        }
                    }
                    setRouter(defaultMode);
                } catch (Exception e) {
                    TangLogUtil.i(TAG + "  " + "BluetoothHeadset-> error: " + e.getMessage(), true);
                } finally {
                    BluetoothAdapter.getDefaultAdapter().closeProfileProxy(profile, proxy);
                }
            }

            @Override
            public void onServiceDisconnected(int i) {
                TangLogUtil.i(TAG + " " + "BluetoothHeadset-> onServiceDisconnected ", true);
            }
        }, BluetoothProfile.HEADSET);
    }

    /**
     * Builds the channel list given to the director. For example, defaultMode -1 with the speaker
     * off, a wired headset and no Bluetooth gives [1, 2]. Only a 0 or 1 answer is applied here;
     * headset and Bluetooth answers are left to the system.
     */
    private void setRouter(int defaultMode) {
        boolean isWireHeadSetConnected = mRouterChangeHelper.isWireHeadSetConnected();
        boolean isBluetoothHeadSetConnected = mRouterChangeHelper.isBluetoothHeadSetConnected();

        //外放 听筒 有线耳机 蓝牙
        ArrayList<Integer> device = new ArrayList<>();
        // Any negative value follows the system's speaker flag.
        if (defaultMode <= -1) {//默认值需要跟随系统,不需要强制设置
            boolean speakerOn = audioManager.isSpeakerphoneOn();
            TangLogUtil.i(TAG + "  init : isSpeakerphoneOn == " + speakerOn, true);
            if (speakerOn) {
                defaultMode = 0;
            } else {
                defaultMode = 1;
            }
        }

        // Any default other than 1, including 2 or 3, puts the speaker (0) in the list and is
        // stored unchanged as the director's default.
        if (defaultMode == 1) {
            device.add(1);
        } else {
            device.add(0);
        }

        if (isWireHeadSetConnected) {
            device.add(2);
        }
        if (isBluetoothHeadSetConnected) {
            device.add(3);
        }
        int output = audioDirector.init(device);

        audioDirector.setDefaultAudioMode(defaultMode);
        TangLogUtil.i(TAG + "  init :output=" + getModeName(output) + " ,defaultMode=" + getModeName(defaultMode), true);
        if (output == 0 || output == 1) {

            mRouterChangeHelper.audioRouteChangeWithMode(output);
        }
    }

    /**
     * Each call makes a new HandlerThread. getLooper waits until that thread's looper exists, so
     * the handler can be built right away.
     */
    private void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("background");
        mBackgroundThread.start();
        mBackHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * quit followed by join waits for the thread to end. Clearing mBackHandler makes
     * changeAudioRouter(boolean) stop before switching.
     */
    private void stopBackgroundThread() {
        if (mBackgroundThread != null) {
            mBackgroundThread.quit();
            try {
                mBackgroundThread.join();
            } catch (InterruptedException e) {
                TangLogUtil.i(TAG + "  mHandlerThread quit, exception: " + e.getMessage(), true);
            }
            TangLogUtil.i(TAG + "  mHandlerThread quit, alive: " + mBackgroundThread.isAlive(), true);
            mBackgroundThread = null;
        }
        if (mBackHandler != null) {
            mBackHandler = null;
        }
    }

    /**
     * 在开始会议后获取通道信息，用来同步之前的设置
     *
     * @return 当前通道
     */
    private int getCurrentRouteState() {
        // Priority is Bluetooth, then wired headset, then speaker or earpiece by the speaker flag.
        // With a wired headset and the speaker on, it also switches to the headset mode, so the
        // reported 2 matches the system.
        int state;
        if (isBluetoothHeadSetConnected()) {
            state = 3;
        } else if (isWireHeadSetConnected()) {
            if (audioManager.isSpeakerphoneOn()) {//切换到耳机
                mRouterChangeHelper.changeToHeadsetMode();
            }
            state = 2;
        } else {
            if (audioManager.isSpeakerphoneOn()) {

                state = 0;
            } else {
                state = 1;
            }
        }
        return state;
    }

    public int getAudioMode() {
        return audioMode;
    }

    /**
     * Stores the mode and reapplies it at once. Outside a meeting the private overload still sets
     * MODE_NORMAL, so the new value takes effect when a meeting starts.
     */
    public void setAudioMode(int audioMode) {
        this.audioMode = audioMode;
        setAudioMode(isInMeeting);
    }

    /**
     * Only resets the mode and empties the listener list. The receivers, init flag and in-meeting
     * state are kept.
     */
    public void release() {
        audioMode = AudioManager.MODE_IN_COMMUNICATION;
        synchronized (mRouterChangeLock) {
            routerChangeListeners.clear();
        }
    }

    /**
     * Labels channel codes for log lines. Any code other than 0 to 3, such as -1, gets the unknown
     * label.
     */
    private String getModeName(int mode) {
        String modeName = "未知";
        if (mode == 0) {
            modeName = "扬声器";
        } else if (mode == 1) {
            modeName = "听筒";
        } else if (mode == 2) {
            modeName = "耳机";
        } else if (mode == 3) {
            modeName = "蓝牙";
        }

        return modeName;
    }

}
