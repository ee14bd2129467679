/*
 * Holds a trie node's entries as a plain map and exposes them as its entry set; t is one shared
 * node with no entries.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for kotlinx-immutable's TrieNode (compose-runtime's copy), the root of a persistent
 * hash map, under the shrunk name DefaultConfig builds with: t is the empty node.
 */
public final class PersistentMapNode {
    public static final PersistentMapNode t = new PersistentMapNode(Collections.emptyMap());

    private final Map entries;

    public PersistentMapNode(Map entries) {
        // The map is kept as given, not copied, so later changes to it show through entries().
        this.entries = entries;
    }

    public Set entries() {
        return entries.entrySet();
    }
}
