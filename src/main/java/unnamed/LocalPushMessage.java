/*
 * Value object pairing a JSON locator string with a millisecond timestamp, with equality and
 * hashing over both fields.
 */
package unnamed;

public final class LocalPushMessage implements LocalPushEvent {
  public final String locatorJson;
  public final long timestampMillis;

  public LocalPushMessage(long timestampMillis, String locatorJson) {
    this.locatorJson = locatorJson;
    this.timestampMillis = timestampMillis;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof LocalPushMessage)) return false;
    LocalPushMessage pushLocal = (LocalPushMessage) obj;
    // locatorJson must be non-null, since equals and hashCode both call methods on it.
    if (!locatorJson.equals(pushLocal.locatorJson)) return false;
    if (timestampMillis != pushLocal.timestampMillis) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the usual 31-based combination: a locator hash of 2 and a timestamp of 5 give 2*31+5 =
    // 67.
    int i = locatorJson.hashCode() * 31;
    return Long.hashCode(timestampMillis) + i;
  }

  @Override
  public final String toString() {
    return "PushLocal(locatorJson=" + locatorJson + ", timestampMillis=" + timestampMillis + ")";
  }
}
