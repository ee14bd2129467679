package unnamed;

/** The playback session of a media period in a timeline, by its id (media3's PlaybackSessionManager.getSessionForMediaPeriodId). */
public interface SessionKeyResolver {
    /**
     * Returns the session for a period within the given timeline.
     */
    String buildKey(Object timeline, ItemRecord mediaPeriodId);
}
