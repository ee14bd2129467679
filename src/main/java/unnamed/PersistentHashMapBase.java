/*
 * Abstract read-only map over a trie node: entrySet comes from the node, so AbstractMap's get,
 * containsKey and size all work through that set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for kotlinx-immutable's PersistentHashMap (compose-runtime's copy, the base of compose's
 * persistent composition-local map) in the shape DefaultConfig extends: the trie's root and the
 * map's size; r is the map itself, which DefaultConfig hands out as both of its views.
 */
public abstract class PersistentHashMapBase extends AbstractMap implements PersistentMapLike {
    public final PersistentMapNode node;
    public final int count;
    public final PersistentMapLike r;

    public PersistentHashMapBase(PersistentMapNode node, int count) {
        this.node = node;
        this.count = count;
        // r is this instance, set in the constructor, so it is never null.
        this.r = this;
    }

    @Override
    public Set entrySet() {
        return node.entries();
    }

    public abstract Map asMap();

    public abstract PersistentMapLike asLayout();
}
