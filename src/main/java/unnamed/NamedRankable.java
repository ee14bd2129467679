/*
 * Named base type whose instances are ordered by ranks looked up in RankTable.FUNCTION_RANKS;
 * toString returns name().
 */
package unnamed;

public abstract class NamedRankable {

    public final String name;
    public final boolean enabled;

    public NamedRankable(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public String name() {
        return this.name;
    }

    /**
     * Returns 0 for the same instance, and null when either rank is missing or the two ranks are
     * equal. Otherwise it returns the difference; for example, ranks 3 and 1 give 2.
     */
    public Integer compareRank(NamedRankable other) {
        if (this == other) {
            return 0;
        }

        Integer thisRank = (Integer) RankTable.FUNCTION_RANKS.get(this);
        Integer otherRank = (Integer) RankTable.FUNCTION_RANKS.get(other);

        return (thisRank == null || otherRank == null || thisRank.equals(otherRank))
                ? null
                : thisRank - otherRank;
    }

    public NamedRankable unwrap() {
        return this;
    }

    @Override
    public final String toString() {
        return this.name();
    }
}
