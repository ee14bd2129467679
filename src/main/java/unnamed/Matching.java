package unnamed;

/** Compares two matches, as SortComparator's mode 18 calls it. */
public final class Matching {
    private Matching() {
    }

    /**
     * Boxed result that is negative, zero or positive as a sorts before, with or after b.
     */
    public static Integer compareMatches(Match a, Match b) {
        return a.compareTo(b);
    }
}
