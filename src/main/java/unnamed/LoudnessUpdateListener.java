package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

/**
 * Passes each loudness update of the platform controller to the owner's parameter updater, which
 * returns the parameters to apply.
 */
public final class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    public final LoudnessController owner;

    public LoudnessUpdateListener(LoudnessController owner) {
        this.owner = owner;
    }

    @Override
    public final Bundle onLoudnessCodecUpdate(MediaCodec codec, Bundle parameters) {
        // The returned bundle holds the parameters the platform applies. The codec is not passed
        // on, so the updater decides from the parameters alone.
        return this.owner.executor.onLoudnessParameterUpdate(parameters);
    }
}
