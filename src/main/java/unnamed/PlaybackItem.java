package unnamed;

/**
 * The item that the player has loaded, as PlaybackEvents passes it (in no file; no caller reads a
 * member of it).
 */
public interface PlaybackItem {
}
