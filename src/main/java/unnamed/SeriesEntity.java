/*
 * Immutable value record for a series within a library, with value equality over all five fields.
 */
package unnamed;

public final class SeriesEntity {
    public final int bookCount;
    public final String id;
    public final String libraryId;
    public final String name;
    public final String coverUrl;

    public SeriesEntity(String id, String libId, String str2, String str3, int num) {
        // id, libraryId and name must be non-null; coverUrl may be null, and bookCount is stored
        // as given.
        MathUtils0.checkAllNonNull(id, libId, str2);
        this.id = id;
        this.libraryId = libId;
        this.name = str2;
        this.coverUrl = str3;
        this.bookCount = num;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesEntity)) {
            return false;
        }
        SeriesEntity entity = (SeriesEntity) other;
        if (!Objects2.areEqual(id, entity.id)) {
            return false;
        }
        if (!Objects2.areEqual(libraryId, entity.libraryId)) {
            return false;
        }
        if (!Objects2.areEqual(name, entity.name)) {
            return false;
        }
        if (!Objects2.areEqual(coverUrl, entity.coverUrl)) {
            return false;
        }
        // All five fields take part, so two entities that differ only in bookCount or coverUrl are
        // unequal.
        return bookCount == entity.bookCount;
    }

    public final int hashCode() {
        // Hashes the same five fields that equals compares, with a null coverUrl adding 0, so
        // equal entities always hash equal.
        int result = MathUtils0.mixText(MathUtils0.mixText(id.hashCode() * 31, 31, libraryId), 31, name);
        result = (result + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        return Integer.hashCode(bookCount) + result;
    }

    public final String toString() {
        StringBuilder sb = MathUtils0.startBuilder("SeriesEntity(id=", id, ", libraryId=", libraryId, ", name=");
        StringBuilders.appendPairs(sb, name, ", coverUrl=", coverUrl, ", bookCount=");
        return HashUtils.appendEnd(sb, bookCount, ")");
    }
}
