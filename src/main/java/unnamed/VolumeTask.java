package unnamed;

import androidx.media3.session.legacy.VolumeProviderCompat;

/**
 * Stand-in: the task that SessionVolumeProvider posts: kind 1 adjusts the volume by the value's
 * direction, kind 0 sets it to the value (media3's VolumeProviderCompat).
 */
public final class VolumeTask implements Runnable {
    private final VolumeProviderCompat callback;
    private final int value;
    private final int kind;

    public VolumeTask(VolumeProviderCompat callback, int value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 1 sets the volume, so kind 0 and unknown kinds both reach
        // onSetVolumeTo.
        if (kind == 1) {
            // Here value is a direction, not a level.
            callback.onAdjustVolume(value);
        } else {
            callback.onSetVolumeTo(value);
        }
    }
}
