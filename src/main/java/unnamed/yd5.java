package unnamed;

/** A player state that ListConfig's getDeviceComponent returns (one of media3's Tracks, Timeline or Player.Commands); no file reads a member of it yet. */
public interface yd5 {
}
