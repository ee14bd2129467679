/*
 * VolumeProvider that turns platform volume requests into VolumeTasks posted on the host's
 * handler. Each task carries the host callback, the requested value, and 1 from onAdjustVolume or
 * 0 from onSetVolumeTo, so the two kinds of request stay distinguishable.
 */
package unnamed;

import android.media.VolumeProvider;

public final class SessionVolumeProvider extends VolumeProvider {
  public final SessionHost host;

  public SessionVolumeProvider(SessionHost host, int volumeControl, int maxVolume,
      int currentVolume) {
    super(volumeControl, maxVolume, currentVolume);
    this.host = host;
  }

  @Override public final void onAdjustVolume(int direction) {
    HandlerUtils.post(host.handler,
        new VolumeTask(host.callback, direction, 1));
  }

  @Override public final void onSetVolumeTo(int volume) {
    HandlerUtils.post(host.handler,
        new VolumeTask(host.callback, volume, 0));
  }
}
