/*
 * Reads per-stream volume from the system audio service and relays volume-change broadcasts to one
 * listener. The nested receiver filters for the volume-changed action, pulls stream type and level
 * from the extras, and calls the observer's current listener, reaching the observer through a weak
 * reference so the receiver does not keep it alive.
 */
package app.client.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.tools.RoomBoxUtils;

import java.lang.ref.WeakReference;

public class VolumeObserver {

    public final Context context;
    public final AudioManager audioManager;
    public VolumeReceiver receiver;
    public VolumeListener listener;
    public boolean registered = false;

    public interface VolumeListener {
        void onVolumeChanged(int streamType, int volume);
    }

    public VolumeObserver(Context context) {
        this.context = context;
        // The audio service comes from the application context, not the passed-in one.
        this.audioManager = (AudioManager)
                RoomBoxUtils.getApp().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Returns 0 when the audio service is unavailable.
     */
    public int getVolume(int streamType) {
        return audioManager != null ? audioManager.getStreamVolume(streamType) : 0;
    }

    public static class VolumeReceiver extends BroadcastReceiver {

        public final WeakReference<VolumeObserver> owner;

        public VolumeReceiver(VolumeObserver observer) {
            this.owner = new WeakReference<>(observer);
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            VdsAgent.onBroadcastReceiver(this, context, intent);

            String action = intent.getAction();

            if (!"android.media.VOLUME_CHANGED_ACTION".equals(action)) {
                return;
            }

            int streamType =
                    intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);

            int volume =
                    intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", -1);

            // If the observer has been collected, the broadcast is dropped.
            VolumeObserver observer = owner.get();
            if (observer != null) {
                VolumeListener cb = observer.listener;
                // A missing level extra yields -1 and is skipped; a missing stream type is still
                // passed on as -1.
                if (cb != null && volume >= 0) {
                    cb.onVolumeChanged(streamType, volume);
                }
            }
        }
    }
}
