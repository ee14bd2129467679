package unnamed;

/**
 * Stand-in: the app's connection callback that MediaBrowserConnection (the copy of
 * MediaBrowserCompat's API 21 browser) holds; no compiled file calls it.
 */
public interface ConnectionCallback {
}
