package unnamed;

/**
 * Row of readaloud_links: links an Audiobookshelf item (absServerId, absLibraryItemId) to a
 * Storyteller book. state is "CONFIRMED" or another link state; userConfirmed is stored as an
 * integer.
 */
public final class BookLink {
  public final String absServerId;

  public final String absLibraryItemId;

  public final String storytellerServerId;

  public final String storytellerBookId;

  public final String state;

  public final boolean userConfirmed;

  public final long createdAt;

  public final long updatedAt;

  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BookLink)) {
      return false;
    }
    BookLink obj = (BookLink) other;
    if (!n43.h(absServerId, obj.absServerId)) {
      return false;
    }
    if (!n43.h(absLibraryItemId, obj.absLibraryItemId)) {
      return false;
    }
    if (!n43.h(storytellerServerId, obj.storytellerServerId)) {
      return false;
    }
    if (!n43.h(storytellerBookId, obj.storytellerBookId)) {
      return false;
    }
    if (!n43.h(state, obj.state)) {
      return false;
    }
    if (userConfirmed != obj.userConfirmed) {
      return false;
    }
    if (createdAt != obj.createdAt) {
      return false;
    }
    if (updatedAt != obj.updatedAt) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field with multiplier 31 in declaration order.
   */
  @Override public final int hashCode() {
    int result = absServerId.hashCode();
    result = result * 31 + absLibraryItemId.hashCode();
    result = result * 31 + storytellerServerId.hashCode();
    result = result * 31 + storytellerBookId.hashCode();
    result = result * 31 + state.hashCode();
    result = result * 31 + Boolean.hashCode(userConfirmed);
    result = result * 31 + Long.hashCode(createdAt);
    result = result * 31 + Long.hashCode(updatedAt);
    return result;
  }

  @Override public final String toString() {
    StringBuilder builder = new StringBuilder("BookLink(");
    builder.append("absServerId=").append(absServerId);
    builder.append(", absLibraryItemId=").append(absLibraryItemId);
    builder.append(", storytellerServerId=").append(storytellerServerId);
    builder.append(", storytellerBookId=").append(storytellerBookId);
    builder.append(", state=").append(state);
    builder.append(", userConfirmed=").append(userConfirmed);
    builder.append(", createdAt=").append(createdAt);
    builder.append(", updatedAt=").append(updatedAt);
    return builder.append(")").toString();
  }

  public BookLink(String absServerId, String absLibraryItemId, String storytellerServerId, String
      storytellerBookId, String state, boolean userConfirmed, long createdAt, long updatedAt) {
    // Every non-null column is checked here, so a bad row fails at construction.
    absServerId.getClass();
    absLibraryItemId.getClass();
    storytellerServerId.getClass();
    storytellerBookId.getClass();
    state.getClass();
    this.absServerId = absServerId;
    this.absLibraryItemId = absLibraryItemId;
    this.storytellerServerId = storytellerServerId;
    this.storytellerBookId = storytellerBookId;
    this.state = state;
    this.userConfirmed = userConfirmed;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }
}
