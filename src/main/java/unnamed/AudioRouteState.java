package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

/**
 * Stand-in: the state of media3's AudioCapabilitiesReceiver (private there) that its device
 * callback, the copy AudioDeviceListener, reads: the routed device, and the capabilities handed to
 * the listener again when the devices change (media3's public AudioCapabilities.getCapabilities).
 */
public final class AudioRouteState {
    public final Context context;
    public final AudioCapabilitiesReceiver.Listener listener;
    public final AudioAttributes audioAttributes;
    /**
     * Held as Object and cast to AudioDeviceInfo on use; null stays null.
     */
    public Object selectedDevice;

    public AudioRouteState(Context context, AudioCapabilitiesReceiver.Listener listener, AudioAttributes audioAttributes) {
        this.context = context;
        this.listener = listener;
        this.audioAttributes = audioAttributes;
    }

    public void onDevicesChanged() {
        // Capabilities are recomputed from the current device on every change, never cached, so
        // the listener gets a fresh object each time.
        listener.onAudioCapabilitiesChanged(
                AudioCapabilities.getCapabilities(context, audioAttributes, (AudioDeviceInfo) selectedDevice));
    }
}
