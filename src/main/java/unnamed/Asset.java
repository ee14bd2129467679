package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One file attached to a GitHub release: its name, its download address (browser_download_url)
 * and its size in bytes. All three are required on decode.
 */
public final class Asset {
    public final String name;
    public final String url;
    public final long size;

    // Bits 0 to 2 of seen mark name, url and size as read; all must be set.
    public Asset(int seen, String name, String url, long size) {
        // Only the low three bits are checked; any one of them clear throws, naming the missing
        // fields.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, AssetSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.url = url;
        this.size = size;
    }
}
