package unnamed;

/** media3's DeviceInfo (the playback device's volume range) under the short name ListConfig gives it; no file reads a member of it yet. */
public interface PlaybackDeviceInfo {
}
