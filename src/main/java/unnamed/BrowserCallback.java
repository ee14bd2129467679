package unnamed;

import android.media.browse.MediaBrowser;

/**
 * Stand-in: the framework callback of media-compat's MediaBrowserCompat.ConnectionCallback,
 * which a browser connection (MediaBrowserConnection) gives to android.media.browse.MediaBrowser.
 */
public class BrowserCallback extends MediaBrowser.ConnectionCallback {
}
