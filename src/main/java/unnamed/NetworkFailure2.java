/*
 * RequestError that wraps a Throwable; toString prints it as NetworkError(cause=...).
 */
package unnamed;

public final class NetworkFailure2 implements RequestError {
    public final Throwable cause;

    public NetworkFailure2(Throwable th) {
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NetworkFailure2) {
                // Equality and hashing defer to the cause. Because Throwable keeps Object's
                // identity equals, two wrappers usually match only around the same throwable. A
                // null cause makes hashCode, and equals against another instance, throw
                // NullPointerException.
                return this.cause.equals(((NetworkFailure2) obj).cause);
            }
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
