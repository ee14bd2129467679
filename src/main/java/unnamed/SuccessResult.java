/*
 * A successful fetch result carrying the body source, its total byte count and whether the content
 * is partial; equality and hash cover all three fields.
 */
package unnamed;

import okio.Source;

public final class SuccessResult extends BundleFetchResult {

  public final boolean isPartial;

  public final Source body;

  public final long totalBytes;

  public SuccessResult(Source body, long totalBytes, boolean isPartial) {
    // Rejects a null body with NullPointerException.
    body.getClass();
    this.body = body;
    this.totalBytes = totalBytes;
    this.isPartial = isPartial;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof SuccessResult) {
        SuccessResult that = (SuccessResult) obj;
        return Objects2.areEqual(this.body, that.body) && this.totalBytes == that.totalBytes && this.isPartial == that.isPartial;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.body.hashCode();
    // The hash folds totalBytes into body hash * 31 through Hashing.combine, then adds the hash of
    // the boolean.
    return (((Hashing.combine(this.totalBytes, result * 31, 31) + (Boolean.hashCode(this.isPartial)))));
  }

  @Override
  public String toString() {
    return "Success(body=" + this.body + ", totalBytes=" + this.totalBytes + ", isPartial=" + this.isPartial + ")";
  }
}
