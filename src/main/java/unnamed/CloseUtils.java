package unnamed;

import java.io.Closeable;
import okhttp3.internal.Util;

/** Renamed closeQuietly (ResourceHandle): closes and ignores any non-fatal failure, by OkHttp's Util. */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        // A failure that is ignored here is lost; the caller never learns that the close failed.
        Util.closeQuietly(closeable);
    }
}
