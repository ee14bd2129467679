package unnamed;

/**
 * Row of readaloud_resume_positions: where read-aloud playback of one item stopped. serverId,
 * itemId and href are required; progression and fragmentRef stay null when unset, so a position
 * can hold just an href.
 */
public final class ReadAloudResumePosition {
  public final String serverId;

  public final String itemId;

  public final String href;

  public final Double progression;

  public final String fragmentRef;

  public final long localUpdatedAt;

  /**
   * All six fields take part, localUpdatedAt included, so the same spot saved at two different
   * times gives two unequal positions.
   */
  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ReadAloudResumePosition)) {
      return false;
    }
    ReadAloudResumePosition obj = (ReadAloudResumePosition) other;
    if (!n43.h(serverId, obj.serverId)) {
      return false;
    }
    if (!n43.h(itemId, obj.itemId)) {
      return false;
    }
    if (!n43.h(href, obj.href)) {
      return false;
    }
    if (!n43.h(progression, obj.progression)) {
      return false;
    }
    if (!n43.h(fragmentRef, obj.fragmentRef)) {
      return false;
    }
    return localUpdatedAt == obj.localUpdatedAt;
  }

  /**
   * Folds each field with multiplier 31 in declaration order; a null progression or fragmentRef
   * adds 0.
   */
  @Override public final int hashCode() {
    // serverId is dereferenced directly; the constructor has already ensured it is not null.
    int result = MathUtils.hashString(MathUtils.hashString(serverId.hashCode() * 31, 31, itemId),
        31, href);
    result = (result + (progression == null ? 0 : progression.hashCode())) * 31;
    result = (result + (fragmentRef == null ? 0 : fragmentRef.hashCode())) * 31;
    // localUpdatedAt is added after the last multiply by 31, so it is not scaled; Long.hashCode
    // folds the value's high and low 32 bits together with xor.
    return Long.hashCode(localUpdatedAt) + result;
  }

  @Override public final String toString() {
    StringBuilder builder = MathUtils.startBuilder("ReadAloudResumePosition(serverId=", serverId,
        ", itemId=", itemId, ", href=");
    StringBuilders.appendPairs(builder, href, ", progression=", progression, ", fragmentRef=");
    builder.append(fragmentRef);
    builder.append(", localUpdatedAt=");
    return builder.append(localUpdatedAt).append(")").toString();
  }

  /**
   * getClass() on each required argument throws NullPointerException for a null one before any
   * field is assigned.
   */
  public ReadAloudResumePosition(String serverId, String itemId, String href, Double progression,
      String fragmentRef, long localUpdatedAt) {
    // progression and fragmentRef are the only nullable fields.
    serverId.getClass();
    itemId.getClass();
    href.getClass();
    this.serverId = serverId;
    this.itemId = itemId;
    this.href = href;
    this.progression = progression;
    this.fragmentRef = fragmentRef;
    this.localUpdatedAt = localUpdatedAt;
  }
}
