package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for kotlin-reflect's shrunk type model: the ranks of the visibilities that can be
 * ordered (Visibilities.ORDERED_VISIBILITIES).
 */
public final class VisibilityOrder {
    private final Map<Visibility, Integer> ranks = new HashMap<>();

    /**
     * Chained during set-up; a second put for the same visibility replaces its rank.
     */
    VisibilityOrder put(Visibility visibility, int rank) {
        this.ranks.put(visibility, rank);
        return this;
    }

    /** Null when either has no rank or the ranks tie; only the same instance gives 0. */
    public Integer compare(Visibility first, Visibility second) {
        // Identity is checked first, so even an unranked visibility compares as 0 with itself.
        if (first == second) {
            return 0;
        }
        Integer firstRank = this.ranks.get(first);
        Integer secondRank = this.ranks.get(second);
        if (firstRank == null || secondRank == null || firstRank.equals(secondRank)) {
            return null;
        }
        // Example: protected (1) against private (0) gives 1, and the reverse gives -1; the ranks
        // are small, so this cannot overflow.
        return firstRank - secondRank;
    }
}
