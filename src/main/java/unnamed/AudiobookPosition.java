package unnamed;

/**
 * Row of audiobook_positions: the listening position of one audiobook on one server. The position
 * still needs sync while localUpdatedAt is greater than lastSyncedAt.
 */
public final class AudiobookPosition {
  public final String serverId;

  public final String itemId;

  public final double positionSec;

  public final long localUpdatedAt;

  public final long lastSyncedAt;

  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AudiobookPosition)) {
      return false;
    }
    AudiobookPosition obj = (AudiobookPosition) other;
    // serverId and itemId are compared first; the three numeric columns are compared only when
    // both ids match.
    if (!n43.h(serverId, obj.serverId)) {
      return false;
    }
    if (!n43.h(itemId, obj.itemId)) {
      return false;
    }
    // Double.compare, not ==, so NaN equals itself and 0.0 differs from -0.0, in line with
    // Double.hashCode in hashCode.
    if (Double.compare(positionSec, obj.positionSec) != 0) {
      return false;
    }
    if (localUpdatedAt != obj.localUpdatedAt) {
      return false;
    }
    return lastSyncedAt == obj.lastSyncedAt;
  }

  /**
   * Folds each field with multiplier 31 in declaration (column) order.
   */
  @Override public final int hashCode() {
    // serverId.hashCode() is called directly; the constructor's checks keep both ids non-null, so
    // this cannot throw.
    int result = MathUtils.hashString(serverId.hashCode() * 31, 31, itemId);
    result = MathUtils.hashLong(localUpdatedAt, (result + Double.hashCode(positionSec)) * 31, 31);
    return Long.hashCode(lastSyncedAt) + result;
  }

  @Override public final String toString() {
    StringBuilder builder = MathUtils.startBuilder("AudiobookPosition(serverId=", serverId,
        ", itemId=", itemId, ", positionSec=");
    builder.append(positionSec);
    builder.append(", localUpdatedAt=");
    builder.append(localUpdatedAt);
    builder.append(", lastSyncedAt=");
    return builder.append(lastSyncedAt).append(")").toString();
  }

  /**
   * The numeric fields come before the two ids, which is not the column order (serverId, itemId,
   * positionSec, localUpdatedAt, lastSyncedAt). The query bodies call it in this order.
   */
  public AudiobookPosition(double positionSec, long localUpdatedAt, long lastSyncedAt,
      String serverId, String itemId) {
    // getClass() throws NullPointerException on a null id, so a position always has both ids.
    serverId.getClass();
    itemId.getClass();
    this.serverId = serverId;
    this.itemId = itemId;
    this.positionSec = positionSec;
    this.localUpdatedAt = localUpdatedAt;
    this.lastSyncedAt = lastSyncedAt;
  }
}
