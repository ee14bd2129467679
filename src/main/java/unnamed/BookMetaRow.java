package unnamed;

/**
 * Row of collection_items: places one library item (serverId, itemId) in a collection. The name is
 * the one its caller (BookRepository.syncLibrary) builds it under; TortemexDatabase lists the table
 * as CollectionItemCrossRef.
 */
public final class BookMetaRow {
  public final String collectionId;

  public final String serverId;

  public final String itemId;

  /**
   * Equality and hashCode use the same three fields, so equal rows always hash alike.
   */
  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BookMetaRow)) {
      return false;
    }
    BookMetaRow obj = (BookMetaRow) other;
    // All three fields must match, compared in declaration order.
    if (!n43.h(collectionId, obj.collectionId)) {
      return false;
    }
    if (!n43.h(serverId, obj.serverId)) {
      return false;
    }
    return n43.h(itemId, obj.itemId);
  }

  /**
   * Folds each field with multiplier 31 in declaration order.
   */
  @Override public final int hashCode() {
    // The constructor rejects null fields, so these hashCode calls need no null check.
    int result = collectionId.hashCode();
    result = result * 31 + serverId.hashCode();
    result = result * 31 + itemId.hashCode();
    return result;
  }

  @Override public final String toString() {
    StringBuilder builder = new StringBuilder("BookMetaRow(");
    builder.append("collectionId=").append(collectionId);
    builder.append(", serverId=").append(serverId);
    builder.append(", itemId=").append(itemId);
    return builder.append(")").toString();
  }

  public BookMetaRow(String collectionId, String serverId, String itemId) {
    // Every column is NOT NULL, so each reference is checked here.
    collectionId.getClass();
    serverId.getClass();
    itemId.getClass();
    this.collectionId = collectionId;
    this.serverId = serverId;
    this.itemId = itemId;
  }
}
