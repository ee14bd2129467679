package unnamed;

import java.util.HashMap;

/**
 * The playback metrics listener (media3's MediaMetricsListener) as its bandwidth event reads it:
 * per playback session, the bytes loaded ([indexes]) and the load time ([offsets]), and the
 * resolver of sessions. The name ProgressTracker is the reader's in the build, so this one has its own.
 */
public final class MetricsTracker implements ProgressEvent {
    /**
     * Raw maps, so neither key nor value type is checked; indexes and offsets must be keyed by the
     * same session key.
     */
    public final HashMap indexes = new HashMap<>();
    public final HashMap offsets = new HashMap<>();
    public final SessionKeyResolver resolver;

    public MetricsTracker(SessionKeyResolver resolver) {
        this.resolver = resolver;
    }
}
