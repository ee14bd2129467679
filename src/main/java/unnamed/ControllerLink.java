package unnamed;

import android.os.Messenger;

/**
 * Stand-in: media-compat's MediaBrowserCompat.ServiceBinderWrapper, the link to a connected
 * browser service's messenger, which MediaBrowserConnection holds once connected.
 */
public final class ControllerLink {
    /**
     * The messenger is fixed at construction; another messenger needs a new link.
     */
    public final Messenger messenger;

    public ControllerLink(Messenger messenger) {
        this.messenger = messenger;
    }
}
