package unnamed;

/** Stand-in for the playback status that MediaItemSource reports; no file reads a member of it yet. */
public class PlaybackStatus {
}
