/*
 * A library filter value holding a non-null id and name; two instances are equal when both strings
 * match.
 */
package unnamed;

public final class LibraryInfo extends LibraryFilter {

  public final String libraryId;

  public final String libraryName;

  public LibraryInfo(String libraryId, String libraryName) {
    super();
    // getClass() rejects a null argument with NullPointerException before any field is set.
    libraryId.getClass();
    libraryName.getClass();
    this.libraryId = libraryId;
    this.libraryName = libraryName;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof LibraryInfo) {
        LibraryInfo that = (LibraryInfo) obj;
        return Objects2.areEqual(this.libraryId, that.libraryId) && Objects2.areEqual(this.libraryName, that.libraryName);
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.libraryId.hashCode();
    // The hash combines the two strings as id hash * 31 + name hash.
    return (result * 31) + this.libraryName.hashCode();
  }

  @Override
  public String toString() {
    return HashMixer.startString("Library(libraryId=", this.libraryId, ", libraryName=", this.libraryName, ")").toString();
  }
}
