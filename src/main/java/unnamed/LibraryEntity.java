package unnamed;

/**
 * Row of libraries: one library of a server. mediaType is the server's media type ("book" for the
 * libraries kept by the sync); isUnsupported is stored as an integer.
 */
public final class LibraryEntity {
  public final String id;

  public final String name;

  public final String mediaType;

  public final String serverId;

  public final boolean isUnsupported;

  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LibraryEntity)) {
      return false;
    }
    LibraryEntity obj = (LibraryEntity) other;
    if (!n43.h(id, obj.id)) {
      return false;
    }
    if (!n43.h(name, obj.name)) {
      return false;
    }
    if (!n43.h(mediaType, obj.mediaType)) {
      return false;
    }
    if (!n43.h(serverId, obj.serverId)) {
      return false;
    }
    // The boolean is compared last, only after all four strings match.
    if (isUnsupported != obj.isUnsupported) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field with multiplier 31 in declaration order.
   */
  @Override public final int hashCode() {
    // The constructor rejects null fields, so hashCode can call them directly.
    int result = id.hashCode();
    result = result * 31 + name.hashCode();
    result = result * 31 + mediaType.hashCode();
    result = result * 31 + serverId.hashCode();
    // Boolean.hashCode gives 1231 for true and 1237 for false.
    result = result * 31 + Boolean.hashCode(isUnsupported);
    return result;
  }

  @Override public final String toString() {
    StringBuilder builder = new StringBuilder("LibraryEntity(");
    builder.append("id=").append(id);
    builder.append(", name=").append(name);
    builder.append(", mediaType=").append(mediaType);
    builder.append(", serverId=").append(serverId);
    builder.append(", isUnsupported=").append(isUnsupported);
    return builder.append(")").toString();
  }

  public LibraryEntity(String id, String name, String mediaType, String serverId,
      boolean isUnsupported) {
    // Every column is NOT NULL, so each reference is checked here.
    id.getClass();
    // getClass throws NullPointerException for null, before any field is assigned.
    name.getClass();
    mediaType.getClass();
    serverId.getClass();
    // Assigned only after all four checks pass, so a failed check leaves no half-built object.
    this.id = id;
    this.name = name;
    this.mediaType = mediaType;
    this.serverId = serverId;
    this.isUnsupported = isUnsupported;
  }
}
