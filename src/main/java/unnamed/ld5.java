package unnamed;

/** media3's MediaMetadata (the playlist's metadata, which ListConfig sets and gets) under the short name ListConfig gives it; no file reads a member of it yet. */
public interface ld5 {
}
