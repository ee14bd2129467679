package unnamed;

import java.io.IOException;

/**
 * A download that failed with an I/O error.
 */
public final class NetworkErrorResult extends DownloadResult {

  public final IOException cause;

  public NetworkErrorResult(IOException cause) {
    this.cause = cause;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof NetworkErrorResult) {
        NetworkErrorResult that = (NetworkErrorResult) obj;
        // Delegates to the exception's equals, which for most exceptions is identity; cause must
        // not be null.
        return this.cause.equals(that.cause);
      }
      return false;
    }
    return true;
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
