package unnamed;

/** media3's MediaItem under the short name ListConfig and CommandAdapter give it; no file reads a member of it yet. */
public interface MediaItemRef {
}
