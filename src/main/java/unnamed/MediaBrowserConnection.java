/*
 * Prepares a connection to a media browser service. The constructor copies the caller's root
 * hints, adds a client version and the calling process id, links the callback back to this object,
 * and creates the platform MediaBrowser with those hints. serviceMessenger, controller and
 * connectionCallback start out null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;

import java.util.Objects;

public class MediaBrowserConnection {
    public final MediaBrowser mediaBrowser;
    public final ConnectionHandler callbackHandler = new ConnectionHandler(this);
    public Messenger serviceMessenger;
    public ControllerLink controller;
    public final Context context;
    public final SubscriptionTable subscriptions;
    public ConnectionCallback connectionCallback;
    public final Bundle rootHints;

    public MediaBrowserConnection(Context context, ComponentName serviceComponent,
                                  BrowserConnectionCallback callback, Bundle rootHints) {
        this.subscriptions = new SubscriptionTable(0);
        this.context = context;
        // Copied so the entries added next do not change the caller's Bundle; null hints become an
        // empty Bundle.
        this.rootHints = rootHints != null ? new Bundle(rootHints) : new Bundle();
        this.rootHints.putInt("extra_client_version", 1);
        this.rootHints.putInt("extra_calling_pid", android.os.Process.myPid());
        // The back link is set before the MediaBrowser is built. requireNonNull throws if the
        // callback's first field is null.
        callback.second = this;
        mediaBrowser = new MediaBrowser(context, serviceComponent,
                Objects.requireNonNull((BrowserCallback) callback.first), this.rootHints);
    }

}
