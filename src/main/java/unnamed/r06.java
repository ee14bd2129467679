package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for kotlinx-immutable's TrieNode (compose-runtime's copy), the root of a persistent
 * hash map, under the shrunk name DefaultConfig builds with: t is the empty node.
 */
public final class r06 {
    public static final r06 t = new r06(Collections.emptyMap());

    private final Map entries;

    /**
     * The map is kept as given, not wrapped again, so later writes to it show through entries().
     */
    public r06(Map entries) {
        this.entries = entries;
    }

    public Set entries() {
        return entries.entrySet();
    }
}
