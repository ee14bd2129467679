/*
 * Value type for a series: id, library id, name, an optional cover URL and a book count. Equality,
 * hashing and toString cover all five fields.
 */
package unnamed;

public final class Series {
    public final String id;
    public final String libraryId;
    public final String name;
    public final String coverUrl;
    public final int bookCount;

    public Series(String id, String libraryId, String name, String coverUrl, int bookCount) {
        // Only id, libraryId and name are passed to checkAllNonNull. coverUrl may be null, which
        // equals and hashCode allow for.
        MathUtils0.checkAllNonNull(id, libraryId, name);
        this.id = id;
        this.libraryId = libraryId;
        this.name = name;
        this.coverUrl = coverUrl;
        this.bookCount = bookCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Series)) {
            return false;
        }
        Series s = (Series) other;
        return Objects2.areEqual(this.id, s.id)
            && Objects2.areEqual(this.libraryId, s.libraryId)
            && Objects2.areEqual(this.name, s.name)
            && Objects2.areEqual(this.coverUrl, s.coverUrl)
            && this.bookCount == s.bookCount;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the hash with a multiplier of 31, in declaration order.
        int h = this.id.hashCode() * 31;
        h = MathUtils0.mixText(h, 31, this.libraryId);
        h = MathUtils0.mixText(h, 31, this.name);
        // A null cover URL contributes 0 instead of throwing.
        int coverHash = (this.coverUrl == null) ? 0 : this.coverUrl.hashCode();
        h = (h + coverHash) * 31;
        // Integer.hashCode returns the count itself.
        h += Integer.hashCode(this.bookCount);
        return h;
    }

    @Override
    public final String toString() {
        // Produces text such as Series(id=a, libraryId=b, name=c, coverUrl=null, bookCount=3).
        StringBuilder sb = MathUtils0.startBuilder("Series(id=", this.id, ", libraryId=", this.libraryId, ", name=");
        HashUtils.appendFour(sb, this.name, ", coverUrl=", this.coverUrl, ", bookCount=");
        return HashUtils.appendEnd(sb, this.bookCount, ")");
    }
}
