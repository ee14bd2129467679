package unnamed;

/**
 * Row of reading_positions: the EPUB position (cfi) of one item on one server, with the local edit
 * time and the time of the last successful sync. The constructor takes the two timestamps first,
 * as the generated queries call it; the fields are in column order.
 */
public final class ReadingPositionRow {
  public final String serverId;

  public final String itemId;

  public final String cfi;

  public final long localUpdatedAt;

  public final long lastSyncedAt;

  /**
   * Every field counts, timestamps too: the same position synced at a different time is a
   * different row.
   */
  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ReadingPositionRow)) {
      return false;
    }
    ReadingPositionRow obj = (ReadingPositionRow) other;
    if (!n43.h(serverId, obj.serverId)) {
      return false;
    }
    if (!n43.h(itemId, obj.itemId)) {
      return false;
    }
    if (!n43.h(cfi, obj.cfi)) {
      return false;
    }
    if (localUpdatedAt != obj.localUpdatedAt) {
      return false;
    }
    if (lastSyncedAt != obj.lastSyncedAt) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field with multiplier 31 in declaration order.
   */
  @Override public final int hashCode() {
    // Calls hashCode on the strings without null checks, which holds because the constructor
    // rejects null strings.
    int result = serverId.hashCode();
    result = result * 31 + itemId.hashCode();
    result = result * 31 + cfi.hashCode();
    result = result * 31 + Long.hashCode(localUpdatedAt);
    result = result * 31 + Long.hashCode(lastSyncedAt);
    return result;
  }

  @Override public final String toString() {
    StringBuilder builder = new StringBuilder("ReadingPositionRow(");
    builder.append("serverId=").append(serverId);
    builder.append(", itemId=").append(itemId);
    builder.append(", cfi=").append(cfi);
    builder.append(", localUpdatedAt=").append(localUpdatedAt);
    builder.append(", lastSyncedAt=").append(lastSyncedAt);
    return builder.append(")").toString();
  }

  /**
   * Both timestamps are long, so passing them in field order still compiles and silently swaps
   * edit and sync times.
   */
  public ReadingPositionRow(long localUpdatedAt, long lastSyncedAt, String serverId, String itemId,
      String cfi) {
    // Every non-null column is checked here, so a bad row fails at construction.
    serverId.getClass();
    itemId.getClass();
    cfi.getClass();
    this.serverId = serverId;
    this.itemId = itemId;
    this.cfi = cfi;
    this.localUpdatedAt = localUpdatedAt;
    this.lastSyncedAt = lastSyncedAt;
  }
}
