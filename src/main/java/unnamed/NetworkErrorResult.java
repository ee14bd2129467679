package unnamed;

import java.io.IOException;

/**
 * A download that failed with an I/O error.
 */
public final class NetworkErrorResult extends DownloadResult implements ErrorStateBase {

  public final Exception cause;

  public NetworkErrorResult(IOException cause) {
    this.cause = cause;
  }

  public NetworkErrorResult(final Exception cause) {
    this.cause = cause;
  }

  @Override
  public boolean equals(final Object o) {
    // Delegates to the exception's equals, which for most exceptions is identity; cause must
    // not be null.
    // Equality and hash depend only on cause, which must not be null.
    return this == o || (o instanceof NetworkErrorResult && this.cause.equals(((NetworkErrorResult)o).cause));
  }

  @Override
  public int hashCode() {
    return this.cause.hashCode();
  }

  @Override
  public String toString() {
    return "NetworkError(cause=" + this.cause + ")";
  }
}
