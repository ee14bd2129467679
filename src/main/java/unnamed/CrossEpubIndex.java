package unnamed;

/**
 * Row of cross_epub_index: the per-chapter position maps between two EPUB files, keyed by their
 * checksums. The maps are stored as text.
 */
public final class CrossEpubIndex {
  public final String absEpubChecksum;

  public final String storytellerEpubChecksum;

  public final String perChapterMapsBlob;

  public final long builtAt;

  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CrossEpubIndex)) {
      return false;
    }
    CrossEpubIndex obj = (CrossEpubIndex) other;
    if (!n43.h(absEpubChecksum, obj.absEpubChecksum)) {
      return false;
    }
    if (!n43.h(storytellerEpubChecksum, obj.storytellerEpubChecksum)) {
      return false;
    }
    if (!n43.h(perChapterMapsBlob, obj.perChapterMapsBlob)) {
      return false;
    }
    // builtAt takes part in equality, so rows differing only in build time are unequal.
    if (builtAt != obj.builtAt) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field with multiplier 31 in declaration order.
   */
  @Override public final int hashCode() {
    // The constructor rejects null strings, so these calls need no null checks.
    int result = absEpubChecksum.hashCode();
    result = result * 31 + storytellerEpubChecksum.hashCode();
    result = result * 31 + perChapterMapsBlob.hashCode();
    // Long.hashCode XORs the high and low 32 bits. Example: builtAt (1L << 32) | 1 hashes to 0.
    result = result * 31 + Long.hashCode(builtAt);
    return result;
  }

  @Override public final String toString() {
    StringBuilder builder = new StringBuilder("CrossEpubIndex(");
    builder.append("absEpubChecksum=").append(absEpubChecksum);
    builder.append(", storytellerEpubChecksum=").append(storytellerEpubChecksum);
    builder.append(", perChapterMapsBlob=").append(perChapterMapsBlob);
    builder.append(", builtAt=").append(builtAt);
    return builder.append(")").toString();
  }

  /**
   * No field is assigned unless all three strings are non-null.
   */
  public CrossEpubIndex(String absEpubChecksum, String storytellerEpubChecksum, String
      perChapterMapsBlob, long builtAt) {
    // Every non-null column is checked here, so a bad row fails at construction.
    absEpubChecksum.getClass();
    storytellerEpubChecksum.getClass();
    perChapterMapsBlob.getClass();
    this.absEpubChecksum = absEpubChecksum;
    this.storytellerEpubChecksum = storytellerEpubChecksum;
    this.perChapterMapsBlob = perChapterMapsBlob;
    this.builtAt = builtAt;
  }
}
