package unnamed;

/** media3's VideoSize under the short name ListConfig gives it; no file reads a member of it yet. */
public interface PlayerVideoSize {
}
