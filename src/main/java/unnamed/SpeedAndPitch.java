package unnamed;

/** media3's PlaybackParameters (speed and pitch) under the short name ListConfig gives it; no file reads a member of it yet. */
public interface SpeedAndPitch {
}
