/*
 * Picks an audio output route from the devices AudioManager reports, switches the speakerphone to
 * match, and tells a listener when the chosen route changes. start stores the listener and runs a
 * scan; setDefaultAudioDevice and reConnetBluetooth run the same scan again; stop drops the
 * listener and resets the selection to NONE. The selected device is the only route state kept, and
 * querySpeakerStatus reads it.
 */
package co.belrador.rtc.audio;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.HashSet;
import java.util.Set;

/**
 * 音频路由管理：选择扬声器、听筒、有线耳机或蓝牙，并在设备变化时通知
 */
public class MetaRTCAudioManager {
    public enum AudioDevice {
        SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE
    }

    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private final AudioManager audioManager;
    private AudioManagerEvents events;
    private AudioDevice defaultAudioDevice = AudioDevice.SPEAKER_PHONE;
    private AudioDevice selectedAudioDevice = AudioDevice.NONE;

    private MetaRTCAudioManager(Context context) {
        // Keeps the application context's service, so the manager does not hold on to an Activity.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static MetaRTCAudioManager create(Context context) {
        return new MetaRTCAudioManager(context);
    }

    public void start(AudioManagerEvents events) {
        // The listener is stored before the scan, so after construction or stop the first
        // selection is reported, since a scan never selects NONE.
        this.events = events;
        updateAudioDeviceState();
    }

    public void stop() {
        events = null;
        selectedAudioDevice = AudioDevice.NONE;
    }

    public void setMode(int mode) {
        audioManager.setMode(mode);
    }

    public void setDefaultAudioDevice(AudioDevice device) {
        defaultAudioDevice = device;
        updateAudioDeviceState();
    }

    public void setSpeakerphoneOn(boolean on) {
        audioManager.setSpeakerphoneOn(on);
    }

    public boolean isSpeakerphoneOn() {
        return audioManager.isSpeakerphoneOn();
    }

    /**
     * 1 speaker, 2 wired headset, 3 bluetooth, 0 earpiece or none.
     */
    public int querySpeakerStatus() {
        // EARPIECE and NONE both reach the default branch, so 0 cannot tell them apart.
        switch (selectedAudioDevice) {
            case SPEAKER_PHONE:
                return 1;
            case WIRED_HEADSET:
                return 2;
            case BLUETOOTH:
                return 3;
            default:
                return 0;
        }
    }

    public void reConnetBluetooth() {
        updateAudioDeviceState();
    }

    /**
     * Priority is Bluetooth SCO, then any wired or USB headset, then the default device if the
     * scan listed it, else the speaker. SPEAKER_PHONE is always added to the set, so the fallback
     * is always listed; for example a default of EARPIECE on a device reporting no earpiece
     * selects SPEAKER_PHONE. getDevices needs API level 23.
     */
    private void updateAudioDeviceState() {
        Set<AudioDevice> available = new HashSet<>();
        for (AudioDeviceInfo info : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            switch (info.getType()) {
                case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                case AudioDeviceInfo.TYPE_USB_HEADSET:
                    available.add(AudioDevice.WIRED_HEADSET);
                    break;
                case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                    available.add(AudioDevice.BLUETOOTH);
                    break;
                case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
                    available.add(AudioDevice.EARPIECE);
                    break;
                case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                    available.add(AudioDevice.SPEAKER_PHONE);
                    break;
                default:
                    break;
            }
        }
        available.add(AudioDevice.SPEAKER_PHONE);
        AudioDevice selected;
        if (available.contains(AudioDevice.BLUETOOTH)) {
            selected = AudioDevice.BLUETOOTH;
        } else if (available.contains(AudioDevice.WIRED_HEADSET)) {
            selected = AudioDevice.WIRED_HEADSET;
        } else {
            selected = available.contains(defaultAudioDevice) ? defaultAudioDevice : AudioDevice.SPEAKER_PHONE;
        }
        // Runs on every scan even when the selection is unchanged, so a speakerphone state set
        // through setSpeakerphoneOn is overwritten by the next scan.
        audioManager.setSpeakerphoneOn(selected == AudioDevice.SPEAKER_PHONE);
        // The listener hears only changes; if setDefaultAudioDevice leaves the route as it was, no
        // callback is made.
        if (selected != selectedAudioDevice) {
            selectedAudioDevice = selected;
            if (events != null) {
                events.onAudioDeviceChanged(selected, available);
            }
        }
    }
}
