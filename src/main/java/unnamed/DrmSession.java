/*
 * Interface for a DRM session: callers acquire and release it with an event dispatcher and query
 * its state, error, crypto config, scheme UUID and secure-decoder need.
 */
package unnamed;

import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import java.util.UUID;

public interface DrmSession {
    void acquire(DrmSessionEventListener.EventDispatcher periodKey);

    CryptoConfig getCryptoConfig();

    DrmSessionException getError();

    int getState();

    UUID getSchemeUuid();

    boolean isOpen();

    void release(DrmSessionEventListener.EventDispatcher periodKey);

    boolean requiresSecureDecoder(String mimeType);
}
