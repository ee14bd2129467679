/*
 * A value holding one candidate pairing, whose fields never change after construction, with
 * equality, hashing and a text form over all five fields. Because the constructor rejects null
 * keys, equals, hashCode and toString read every string field without a null check.
 */
package unnamed;

/**
 * Row of readaloud_candidates: an Audiobookshelf item proposed, with a similarity score, as the
 * audio for a Storyteller book.
 */
public final class CandidateRecord {
  public final String storytellerServerId;

  public final String storytellerBookId;

  public final String absServerId;

  public final String absLibraryItemId;

  public final double score;

  /**
   * The four keys are compared through n43.h and the score with Double.compare. So two NaN scores
   * count as equal while 0.0 and -0.0 do not, which matches the bit-based Double.hashCode in
   * hashCode.
   */
  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CandidateRecord)) {
      return false;
    }
    CandidateRecord obj = (CandidateRecord) other;
    if (!n43.h(storytellerServerId, obj.storytellerServerId)) {
      return false;
    }
    if (!n43.h(storytellerBookId, obj.storytellerBookId)) {
      return false;
    }
    if (!n43.h(absServerId, obj.absServerId)) {
      return false;
    }
    if (!n43.h(absLibraryItemId, obj.absLibraryItemId)) {
      return false;
    }
    if (Double.compare(score, obj.score) != 0) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field with multiplier 31 in declaration order.
   */
  @Override public final int hashCode() {
    // The int arithmetic wraps on overflow. For example, keys "a", "b", "c", "d" hash to 97, 98,
    // 99 and 100, giving ((97*31+98)*31+99)*31+100 before the score is folded in.
    int result = storytellerServerId.hashCode();
    result = result * 31 + storytellerBookId.hashCode();
    result = result * 31 + absServerId.hashCode();
    result = result * 31 + absLibraryItemId.hashCode();
    result = result * 31 + Double.hashCode(score);
    return result;
  }

  @Override public final String toString() {
    // For example, keys s1, b1, a1, i1 with score 0.5 give CandidateRecord(storytellerServerId=s1,
    // storytellerBookId=b1, absServerId=a1, absLibraryItemId=i1, score=0.5).
    StringBuilder builder = new StringBuilder("CandidateRecord(");
    builder.append("storytellerServerId=").append(storytellerServerId);
    builder.append(", storytellerBookId=").append(storytellerBookId);
    builder.append(", absServerId=").append(absServerId);
    builder.append(", absLibraryItemId=").append(absLibraryItemId);
    builder.append(", score=").append(score);
    return builder.append(")").toString();
  }

  public CandidateRecord(String storytellerServerId, String storytellerBookId, String absServerId,
      String absLibraryItemId, double score) {
    // Every non-null column is checked here, so a bad row fails at construction.
    storytellerServerId.getClass();
    storytellerBookId.getClass();
    absServerId.getClass();
    absLibraryItemId.getClass();
    this.storytellerServerId = storytellerServerId;
    this.storytellerBookId = storytellerBookId;
    this.absServerId = absServerId;
    this.absLibraryItemId = absLibraryItemId;
    this.score = score;
  }
}
