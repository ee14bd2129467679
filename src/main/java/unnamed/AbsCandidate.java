/*
 * Immutable record of one scored candidate item: server id, library item id, title, author,
 * library name, an optional cover URL and a score. Equality, hashing and the text form all cover
 * every field, so two candidates that differ only in score are distinct.
 */
package unnamed;

public final class AbsCandidate {

    public final String coverUrl;
    public final String libraryName;

    public final String title;
    public final String libraryItemId;
    public final String serverId;

    public final String author;
    public final double score;

    /**
     * Every argument except coverUrl and score must be non-null. The getClass() calls throw
     * NullPointerException at construction, so a null never reaches hashCode, which calls
     * serverId.hashCode() directly.
     */
    public AbsCandidate(String absServerId, String absLibraryItemId, String absTitle, String absAuthor, String absLibraryName, String coverUrl, double score) {
        absServerId.getClass();
        absLibraryItemId.getClass();
        absTitle.getClass();
        absAuthor.getClass();
        absLibraryName.getClass();

        this.serverId = absServerId;
        this.libraryItemId = absLibraryItemId;
        this.title = absTitle;
        this.author = absAuthor;
        this.libraryName = absLibraryName;
        this.coverUrl = coverUrl;
        this.score = score;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsCandidate)) {
            return false;
        }
        AbsCandidate a3 = (AbsCandidate) obj;
        // The strings are compared null-tolerantly. The score is compared with Double.compare, so
        // two NaN scores count as equal while 0.0 and -0.0 do not. This agrees with the
        // Double.hashCode used in hashCode.
        return !Objects2.areEqual(this.serverId, a3.serverId) ? false : !Objects2.areEqual(this.libraryItemId, a3.libraryItemId) ? false : !Objects2.areEqual(this.title, a3.title) ? false : !Objects2.areEqual(this.author, a3.author) ? false : !Objects2.areEqual(this.libraryName, a3.libraryName) ? false : !Objects2.areEqual(this.coverUrl, a3.coverUrl) ? false : Double.compare(this.score, a3.score) == 0;
    }

    public final int hashCode() {
        int result = this.serverId.hashCode();
        result = HashMixer.mixString(result * 31, 31, this.libraryItemId);
        java.lang.String titleHash = this.title;
        result = HashMixer.mixString(result, 31, titleHash);
        java.lang.String authorHash = this.author;
        result = HashMixer.mixString(result, 31, authorHash);
        java.lang.String libraryNameHash = this.libraryName;
        result = HashMixer.mixString(result, 31, libraryNameHash);
        java.lang.String coverUrl = this.coverUrl;
        // coverUrl is the only field allowed to be null, so only it gets the null-to-0 guard. The
        // score hash is added last, without a further multiply by 31.
        int urlHash = (result + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        return Double.hashCode(this.score) + urlHash;
    }

    public final java.lang.String toString() {
        StringBuilder r0 = HashMixer.startString("AbsCandidate(absServerId=", this.serverId, ", absLibraryItemId=", this.libraryItemId, ", absTitle=");
        StringBuilders.appendPairs(r0, this.title, ", absAuthor=", this.author, ", absLibraryName=");
        StringBuilders.appendPairs(r0, this.libraryName, ", coverUrl=", this.coverUrl, ", score=");
        return r0.append(this.score).append(")").toString();
    }
}
