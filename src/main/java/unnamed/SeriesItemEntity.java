package unnamed;

/**
 * Row of series_items: places one library item (serverId, itemId) in a series. sequenceOrder is
 * the book's number in the series (a fractional sequence such as 2.5 is kept) and orders the
 * series' items.
 */
public final class SeriesItemEntity {
  public final String seriesId;

  public final String serverId;

  public final String itemId;

  /**
   * Float, so items order numerically: 10 sorts after 9, and 2.5 falls between 2 and 3.
   */
  public final float sequenceOrder;

  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SeriesItemEntity)) {
      return false;
    }
    SeriesItemEntity obj = (SeriesItemEntity) other;
    if (!n43.h(seriesId, obj.seriesId)) {
      return false;
    }
    if (!n43.h(serverId, obj.serverId)) {
      return false;
    }
    if (!n43.h(itemId, obj.itemId)) {
      return false;
    }
    // Float.compare keeps NaN equal to itself and tells 0.0 from -0.0, matching the hash.
    return Float.compare(sequenceOrder, obj.sequenceOrder) == 0;
  }

  /**
   * Folds each field with multiplier 31 in declaration order.
   */
  @Override public final int hashCode() {
    // Uses the same fields as equals, and none can be null after construction. int overflow wraps,
    // which does no harm to a hash.
    int result = seriesId.hashCode();
    result = result * 31 + serverId.hashCode();
    result = result * 31 + itemId.hashCode();
    result = result * 31 + Float.hashCode(sequenceOrder);
    return result;
  }

  @Override public final String toString() {
    StringBuilder builder = new StringBuilder("SeriesItemEntity(");
    builder.append("seriesId=").append(seriesId);
    builder.append(", serverId=").append(serverId);
    builder.append(", itemId=").append(itemId);
    builder.append(", sequenceOrder=").append(sequenceOrder);
    return builder.append(")").toString();
  }

  public SeriesItemEntity(String seriesId, String serverId, String itemId, float sequenceOrder) {
    // Every column is NOT NULL, so each reference is checked here.
    seriesId.getClass();
    serverId.getClass();
    itemId.getClass();
    this.seriesId = seriesId;
    this.serverId = serverId;
    this.itemId = itemId;
    this.sequenceOrder = sequenceOrder;
  }
}
