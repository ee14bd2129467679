/*
 * BundleFetchResult for a failed fetch that carries the IOException; equality and hashing go
 * through that exception, and toString prints NetworkError(cause=...).
 */
package unnamed;

import java.io.IOException;

public final class NetworkError3 extends BundleFetchResult {
    /**
     * Must be non-null, since equals and hashCode call methods on it.
     */
    public final IOException cause;

    public NetworkError3(IOException iOException) {
        this.cause = iOException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkError3) || !this.cause.equals(((NetworkError3) obj).cause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkError(cause=" + this.cause + ")";
    }
}
