package unnamed;

/**
 * Row of collections: one collection of a library, with the number of books it holds. The fields
 * are in column order; the constructor takes bookCount first, the order the generated query calls
 * it with.
 */
public final class CollectionEntity {
  public final String id;

  public final String libraryId;

  public final String name;

  public final int bookCount;

  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CollectionEntity)) {
      return false;
    }
    CollectionEntity obj = (CollectionEntity) other;
    if (!n43.h(id, obj.id)) {
      return false;
    }
    if (!n43.h(libraryId, obj.libraryId)) {
      return false;
    }
    if (!n43.h(name, obj.name)) {
      return false;
    }
    // bookCount is compared by value. The three strings were compared before it by the shared
    // helper.
    return bookCount == obj.bookCount;
  }

  /**
   * Folds each field with multiplier 31 in declaration order.
   */
  @Override public final int hashCode() {
    // The constructor rejects nulls, so these hashCode calls never meet one.
    int result = id.hashCode();
    result = result * 31 + libraryId.hashCode();
    result = result * 31 + name.hashCode();
    // Integer.hashCode(n) is n. Example: a running result of 5 and bookCount 2 give 157.
    result = result * 31 + Integer.hashCode(bookCount);
    return result;
  }

  @Override public final String toString() {
    StringBuilder builder = new StringBuilder("CollectionEntity(");
    builder.append("id=").append(id);
    builder.append(", libraryId=").append(libraryId);
    builder.append(", name=").append(name);
    builder.append(", bookCount=").append(bookCount);
    return builder.append(")").toString();
  }

  /**
   * The parameters differ from the field order: bookCount comes first. Swapping the three strings
   * still compiles, so keep the order at each call.
   */
  public CollectionEntity(int bookCount, String id, String libraryId, String name) {
    // Every column is NOT NULL, so each reference is checked here.
    id.getClass();
    libraryId.getClass();
    name.getClass();
    this.id = id;
    this.libraryId = libraryId;
    this.name = name;
    this.bookCount = bookCount;
  }
}
