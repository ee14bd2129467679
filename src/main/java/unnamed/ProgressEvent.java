package unnamed;

/** A listener of playback analytics events (media3's AnalyticsListener), as its events are run on it. */
public interface ProgressEvent {
}
