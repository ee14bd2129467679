package unnamed;

/**
 * Row of readaloud_dismissals: a dismissal for a Storyteller book. scope is "BOOK" (the whole
 * book, with empty abs ids) or "CANDIDATE" (one proposed Audiobookshelf item).
 */
public final class SyncTarget {
  public final String storytellerServerId;

  public final String storytellerBookId;

  public final String scope;

  public final String absServerId;

  public final String absLibraryItemId;

  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // instanceof is false for null, so a null argument returns false.
    if (!(other instanceof SyncTarget)) {
      return false;
    }
    SyncTarget obj = (SyncTarget) other;
    if (!n43.h(storytellerServerId, obj.storytellerServerId)) {
      return false;
    }
    if (!n43.h(storytellerBookId, obj.storytellerBookId)) {
      return false;
    }
    if (!n43.h(scope, obj.scope)) {
      return false;
    }
    if (!n43.h(absServerId, obj.absServerId)) {
      return false;
    }
    if (!n43.h(absLibraryItemId, obj.absLibraryItemId)) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field with multiplier 31 in declaration order.
   */
  @Override public final int hashCode() {
    // No field can be null, since the constructor checks all five, so no null guard is needed.
    // Equal targets fold the same fields and so hash equally.
    int result = storytellerServerId.hashCode();
    result = result * 31 + storytellerBookId.hashCode();
    result = result * 31 + scope.hashCode();
    result = result * 31 + absServerId.hashCode();
    result = result * 31 + absLibraryItemId.hashCode();
    return result;
  }

  @Override public final String toString() {
    StringBuilder builder = new StringBuilder("SyncTarget(");
    builder.append("storytellerServerId=").append(storytellerServerId);
    builder.append(", storytellerBookId=").append(storytellerBookId);
    builder.append(", scope=").append(scope);
    builder.append(", absServerId=").append(absServerId);
    builder.append(", absLibraryItemId=").append(absLibraryItemId);
    return builder.append(")").toString();
  }

  public SyncTarget(String storytellerServerId, String storytellerBookId, String scope, String
      absServerId, String absLibraryItemId) {
    // Every non-null column is checked here, so a bad row fails at construction.
    storytellerServerId.getClass();
    storytellerBookId.getClass();
    scope.getClass();
    absServerId.getClass();
    // The abs ids are checked even for "BOOK" rows, which must pass empty strings, never null.
    absLibraryItemId.getClass();
    this.storytellerServerId = storytellerServerId;
    this.storytellerBookId = storytellerBookId;
    this.scope = scope;
    this.absServerId = absServerId;
    this.absLibraryItemId = absLibraryItemId;
  }
}
