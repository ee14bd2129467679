package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for kotlin-reflect's shrunk type model: the ranks of the visibilities of the
 * NamedRankable copy (Visibilities.ORDERED_VISIBILITIES; public ranks above protected and internal).
 */
public final class RankTable {
    public static final Map FUNCTION_RANKS = new HashMap();

    static {
        // Only public is ranked here; a lookup for any other visibility gives null.
        FUNCTION_RANKS.put(PublicVisibility.PUBLIC, 2);
    }

    private RankTable() {
    }
}
