package unnamed;

import java.io.IOException;

public final class NetworkError extends ResultError implements NetworkFailure {
  public final IOException cause;

  public NetworkError(IOException cause) {
    this.cause = cause;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // The cause must be non-null, or equals and hashCode throw; IOException equality is by
    // identity unless a subclass overrides it.
    // cause must be non-null, because equals and hashCode dereference it. IOException keeps
    // identity equality, so errors match only when they wrap the same exception.
    if (other instanceof NetworkError) {
      NetworkError that = (NetworkError) other;
      return cause.equals(that.cause);
    }
    return false;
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
