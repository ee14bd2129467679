/*
 * Wraps an IOException as a value whose equality and hash come from the cause. For exception types
 * that keep Object.equals, two instances are equal only when they share the same exception object,
 * and a null cause makes equals and hashCode throw NullPointerException.
 */
package unnamed;

import java.io.IOException;

public final class NetworkError5 {
    public final IOException cause;

    public NetworkError5(IOException iOException) {
        this.cause = iOException;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NetworkError5) && this.cause.equals(((NetworkError5) obj).cause);
        }
        return true;
    }

    public final int hashCode() {
        return this.cause.hashCode();
    }

    public final String toString() {
        return "NetworkError(cause=" + this.cause + ")";
    }
}
