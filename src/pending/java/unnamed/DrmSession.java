package unnamed;

import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;

import java.util.UUID;

/**
 * A DRM session whose acquire and release calls take the period they apply to.
 */
public interface DrmSession {
    void acquire(PeriodKey periodKey);

    DecoderCryptoConfig getCryptoConfig();

    DrmSession$DrmSessionException getError();

    int getState();

    UUID getSchemeUuid();

    boolean isOpen();

    /**
     * Each release is paired with an earlier acquire for the same period key.
     */
    void release(PeriodKey periodKey);

    boolean requiresSecureDecoder(String mimeType);
}
