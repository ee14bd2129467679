/*
 * Relays Android audio-device connect and disconnect events to an AudioRouteState, which is told
 * through onDevicesChanged after every change. On removal, the state's selected device is cleared
 * first if it is among the removed devices, so the refresh already sees no selection.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.Objects;

public final class AudioDeviceListener extends AudioDeviceCallback {

   public final AudioRouteState owner;

   public AudioDeviceListener(AudioRouteState owner) {
      super();
      this.owner = owner;
   }

   public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
      this.owner.onDevicesChanged();
   }

   public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
      AudioRouteState state = this.owner;
      AudioDeviceInfo selected = (AudioDeviceInfo) state.selectedDevice;
      String tag = MathUtils.tag;
      boolean removed = false;
      int i = 0;

      for (int count = removedDevices.length; i < count; ++i) {
         AudioDeviceInfo device = removedDevices[i];
         // Objects.equals copes with a null selection, which never matches a non-null device.
         if (Objects.equals(device, selected)) {
            removed = true;
            break;
         }
      }

      // Forget the selected device once it has been disconnected.
      if (removed) {
         state.selectedDevice = null;
      }

      state.onDevicesChanged();
   }
}
