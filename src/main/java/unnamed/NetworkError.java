package unnamed;

import java.io.IOException;

public final class NetworkError implements NetworkFailure {
  public final IOException cause;

  public NetworkError(IOException cause) {
    this.cause = cause;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NetworkError)) return false;
    NetworkError that = (NetworkError) o;
    // The cause must be non-null, or equals and hashCode throw; IOException equality is by
    // identity unless a subclass overrides it.
    if (!cause.equals(that.cause)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return cause.hashCode();
  }

  @Override
  public final String toString() {
    return "NetworkError(cause=" + cause + ")";
  }
}
