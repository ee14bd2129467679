package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion object of Release: its one shared instance is held in Release.Companion. */
public final class ReleaseCompanion {
    /**
     * Always returns the same ReleaseSerializer instance; nothing is built per call.
     */
    public final KSerializer serializer() {
        return ReleaseSerializer.INSTANCE;
    }
}
