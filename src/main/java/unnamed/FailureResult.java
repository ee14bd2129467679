/*
 * A load result holding the failure cause; equality, hash and text all come from that cause.
 */
package unnamed;

public final class FailureResult extends LoadResult {

  public final Throwable cause;

  public FailureResult(Throwable cause) {
    this.cause = cause;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof FailureResult) {
        FailureResult that = (FailureResult) obj;
        // cause must not be null, or equals and hashCode throw NullPointerException.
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
    return "Failure(cause=" + this.cause + ")";
  }
}
