package unnamed;

/**
 * Row of audiobook_bookmarks: one bookmark at positionSec seconds into an audiobook. Deleted
 * bookmarks stay as tombstones (deleted = true) until sync has sent them; a row still needs sync
 * while localUpdatedAt is greater than lastSyncedAt.
 */
public final class AudiobookBookmark {
  public final String id;

  public final String serverId;

  public final String itemId;

  public final double positionSec;

  public final String title;

  public final long createdAt;

  public final long localUpdatedAt;

  public final long lastSyncedAt;

  public final boolean deleted;

  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AudiobookBookmark)) {
      return false;
    }
    AudiobookBookmark obj = (AudiobookBookmark) other;
    if (!n43.h(id, obj.id)) {
      return false;
    }
    if (!n43.h(serverId, obj.serverId)) {
      return false;
    }
    if (!n43.h(itemId, obj.itemId)) {
      return false;
    }
    // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching
    // Double.hashCode in hashCode.
    if (Double.compare(positionSec, obj.positionSec) != 0) {
      return false;
    }
    if (!n43.h(title, obj.title)) {
      return false;
    }
    if (createdAt != obj.createdAt) {
      return false;
    }
    if (localUpdatedAt != obj.localUpdatedAt) {
      return false;
    }
    if (lastSyncedAt != obj.lastSyncedAt) {
      return false;
    }
    return deleted == obj.deleted;
  }

  /**
   * Folds each field with multiplier 31 in declaration order. Keep this in step with equals.
   */
  @Override public final int hashCode() {
    int result = MathUtils.hashString(MathUtils.hashString(id.hashCode() * 31, 31, serverId), 31,
        itemId);
    result = MathUtils.hashString((result + Double.hashCode(positionSec)) * 31, 31, title);
    // The longs fold in declaration order (createdAt, then localUpdatedAt, then lastSyncedAt); the
    // nesting reads from the inside out.
    result = MathUtils.hashLong(lastSyncedAt,
        MathUtils.hashLong(localUpdatedAt, MathUtils.hashLong(createdAt, result, 31), 31), 31);
    // deleted is added last, without a multiply.
    return Boolean.hashCode(deleted) + result;
  }

  @Override public final String toString() {
    StringBuilder builder = MathUtils.startBuilder("AudiobookBookmark(id=", id, ", serverId=",
        serverId, ", itemId=");
    builder.append(itemId);
    builder.append(", positionSec=");
    builder.append(positionSec);
    builder.append(", title=");
    builder.append(title);
    builder.append(", createdAt=");
    builder.append(createdAt);
    builder.append(", localUpdatedAt=");
    builder.append(localUpdatedAt);
    builder.append(", lastSyncedAt=");
    builder.append(lastSyncedAt);
    builder.append(", deleted=");
    return builder.append(deleted).append(")").toString();
  }

  public AudiobookBookmark(String id, String serverId, String itemId, double positionSec,
      String title, long createdAt, long localUpdatedAt, long lastSyncedAt, boolean deleted) {
    // Every reference field is required; getClass() throws NullPointerException on a null.
    id.getClass();
    serverId.getClass();
    itemId.getClass();
    title.getClass();
    this.id = id;
    this.serverId = serverId;
    this.itemId = itemId;
    this.positionSec = positionSec;
    this.title = title;
    this.createdAt = createdAt;
    this.localUpdatedAt = localUpdatedAt;
    this.lastSyncedAt = lastSyncedAt;
    this.deleted = deleted;
  }

  /** A server bookmark stored here, its position in whole seconds (Dispatcher3's bookmark push). */
  public AudiobookBookmark(String id, String serverId, String itemId, int position,
      String title, long createdAt, long localUpdatedAt, long lastSyncedAt, boolean deleted) {
    // An int widens exactly, so 90 becomes 90.0 seconds.
    this(id, serverId, itemId, (double) position, title, createdAt, localUpdatedAt, lastSyncedAt, deleted);
  }

  /** The data class's copy with a new title and change and sync times (the other fields kept, as the mask says). */
  public static AudiobookBookmark copyWith(AudiobookBookmark bookmark, String title, long localUpdatedAt,
      long lastSyncedAt, int mask) {
    // Keeps id, position, createdAt and deleted, so a tombstone stays a tombstone.
    return new AudiobookBookmark(bookmark.id, bookmark.serverId, bookmark.itemId, bookmark.positionSec, title,
        bookmark.createdAt, localUpdatedAt, lastSyncedAt, bookmark.deleted);
  }
}
