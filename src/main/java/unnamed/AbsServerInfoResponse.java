package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Audiobookshelf server information: the version that the server reports. serverVersion is
 * required on decode.
 */
public final class AbsServerInfoResponse {
    public final String serverVersion;

    // Bit 0 of seen marks serverVersion as read; it must be set.
    public AbsServerInfoResponse(int seen, String serverVersion) {
        // serverVersion is required: if bit 0 is clear, decoding fails with a missing-field
        // exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AbsServerInfoResponseSerializer.INSTANCE.getDescriptor());
        }
        this.serverVersion = serverVersion;
    }
}
