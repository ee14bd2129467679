package unnamed;

/**
 * Row of servers: one Audiobookshelf or Storyteller server the user signed in to. At most one row
 * has isActive set. The fields are in column order; the constructor takes username and serverType
 * before the two flags, the order the generated queries call it with.
 */
public final class ServerRecord {
  public final String id;

  public final String url;

  /**
   * The at-most-one-active rule is kept by the DAO's writes; this class does not check it.
   */
  public final boolean isActive;

  public final boolean insecureConnectionAllowed;

  public final String username;

  public final String serverType;

  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ServerRecord)) {
      return false;
    }
    ServerRecord obj = (ServerRecord) other;
    if (!n43.h(id, obj.id)) {
      return false;
    }
    if (!n43.h(url, obj.url)) {
      return false;
    }
    if (isActive != obj.isActive) {
      return false;
    }
    if (insecureConnectionAllowed != obj.insecureConnectionAllowed) {
      return false;
    }
    if (!n43.h(username, obj.username)) {
      return false;
    }
    if (!n43.h(serverType, obj.serverType)) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field with multiplier 31 in declaration order.
   */
  @Override public final int hashCode() {
    // Uses the same fields as equals, and none is null after construction.
    int result = id.hashCode();
    result = result * 31 + url.hashCode();
    // Boolean.hashCode gives 1231 for true and 1237 for false, so the two flags change the hash
    // differently.
    result = result * 31 + Boolean.hashCode(isActive);
    result = result * 31 + Boolean.hashCode(insecureConnectionAllowed);
    result = result * 31 + username.hashCode();
    result = result * 31 + serverType.hashCode();
    return result;
  }

  @Override public final String toString() {
    StringBuilder builder = new StringBuilder("ServerRecord(");
    builder.append("id=").append(id);
    builder.append(", url=").append(url);
    builder.append(", isActive=").append(isActive);
    builder.append(", insecureConnectionAllowed=").append(insecureConnectionAllowed);
    builder.append(", username=").append(username);
    builder.append(", serverType=").append(serverType);
    return builder.append(")").toString();
  }

  /**
   * The parameter order differs from the field order. Callers that swap username and serverType
   * still compile, because both are String.
   */
  public ServerRecord(String id, String url, String username, String serverType, boolean isActive,
      boolean insecureConnectionAllowed) {
    // Every column is NOT NULL, so each reference is checked here and a bad row fails at
    // construction.
    id.getClass();
    url.getClass();
    username.getClass();
    serverType.getClass();
    this.id = id;
    this.url = url;
    this.isActive = isActive;
    this.insecureConnectionAllowed = insecureConnectionAllowed;
    this.username = username;
    this.serverType = serverType;
  }
}
