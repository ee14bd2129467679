package unnamed;

import java.util.AbstractMap;
import java.util.Set;

/**
 * Guava's ImmutableMap as ImmutableMapImpl (its bidirectional map) extends it: the entry and key
 * sets made once by createEntrySet and createKeySet, and the values and key views that the map
 * gives.
 */
public abstract class ImmutableMapBase extends AbstractMap {
    public ImmutableSetBase cachedKeySet;
    public ImmutableSetBase cachedEntrySet;

    public abstract ImmutableSetBase createEntrySet();

    public abstract ImmutableSetBase createKeySet();

    public abstract ImmutableCollectionBase createValues();

    public abstract ImmutableCollectionBase keySetView();

    @Override
    public Set entrySet() {
        // The set is made on the first call and then cached. No lock is taken, so concurrent first
        // calls may each run createEntrySet.
        ImmutableSetBase set = this.cachedEntrySet;
        if (set == null) {
            set = createEntrySet();
            this.cachedEntrySet = set;
        }
        return set;
    }

    @Override
    public Set keySet() {
        // This uses the same unlocked lazy caching as entrySet, built by createKeySet.
        ImmutableSetBase set = this.cachedKeySet;
        if (set == null) {
            set = createKeySet();
            this.cachedKeySet = set;
        }
        return set;
    }
}
