package unnamed;

/**
 * Stand-in: media-compat's MediaBrowserCompat.ConnectionCallback as MediaBrowserConnection uses
 * it: its framework callback (first) and the connection it belongs to (second, set by the
 * connection). The copy names it MultiHolder, which another file uses for a drawing holder.
 */
public class BrowserConnectionCallback {
    public final BrowserCallback first = new BrowserCallback();
    /**
     * Null until the connection sets itself here; read it only after that.
     */
    public MediaBrowserConnection second;
}
