/*
 * Immutable map stored as a flat entries array plus a hash table built by HashTables, and paired
 * with a second instance that shares the same array. The public constructor builds two tables over
 * the same entries, one with flag 0 and one with flag 1. It wraps the second table in a companion
 * instance whose root points back here, so each of the two instances reaches the other through
 * root. get looks keys up in the instance's own table with its own hashFlag. Key sets are created
 * lazily and cached on root.
 */
package unnamed;

import java.util.Collection;

public final class ImmutableMapImpl extends ImmutableMapBase {
    public static final ImmutableMapImpl EMPTY = new ImmutableMapImpl();
    public final transient Object hashTable;
    public final transient Object[] entries;
    public final transient int hashFlag;
    public final transient int count;
    public final transient ImmutableMapImpl root;

    public ImmutableMapImpl(int i, Object[] objArr) {
        this.entries = objArr;
        this.count = i;
        this.hashFlag = 0;
        // A table size is chosen only for two or more entries; with zero or one, q stays 0.
        int q = i >= 2 ? ImmutableSetBase.chooseTableSize(i) : 0;
        Object g = HashTables.build(objArr, i, q, 0);
        // build reports a duplicate by returning an array whose third element describes it, and
        // that description becomes the thrown exception; the second pass is checked the same way.
        if (g instanceof Object[]) {
            throw ((DuplicateEntry) ((Object[]) g)[2]).toException();
        }
        this.hashTable = g;
        Object g2 = HashTables.build(objArr, i, q, 1);
        if (g2 instanceof Object[]) {
            throw ((DuplicateEntry) ((Object[]) g2)[2]).toException();
        }
        // The companion gets hashFlag 1 and root set to this, so it and this map refer to each
        // other.
        this.root = new ImmutableMapImpl(g2, objArr, i, this);
    }

    @Override
    public final EntrySet createEntrySet() {
        return new EntrySet(this, this.entries, this.hashFlag, this.count);
    }

    @Override
    public final KeySet createKeySet() {
        return new KeySet(this, new KeyList(this.entries, this.hashFlag, this.count));
    }

    @Override
    public final ImmutableCollectionBase createValues() {
        // Values are never built through this path; values() answers from root's key set instead.
        throw new AssertionError("should never be called");
    }

    @Override
    public final ImmutableCollectionBase keySetView() {
        // The set is built on the first call and stored on root, so later calls return the same
        // instance.
        ImmutableMapImpl immutableMapImpl = this.root;
        ImmutableSetBase keySet = immutableMapImpl.cachedKeySet;
        if (keySet != null) {
            return keySet;
        }
        ImmutableSetBase created = immutableMapImpl.createKeySet();
        immutableMapImpl.cachedKeySet = created;
        return created;
    }

    @Override
    public final Object get(Object obj) {
        // Returns null when the key is absent; passing hashFlag lets the same lookup routine serve
        // both instances of the pair.
        Object h = HashTables.lookup(this.hashTable, this.entries, this.count, this.hashFlag, obj);
        if (h == null) {
            return null;
        }
        return h;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Collection values() {
        // Returns the same cached key set of root that keySetView returns.
        ImmutableMapImpl immutableMapImpl = this.root;
        ImmutableSetBase keySet = immutableMapImpl.cachedKeySet;
        if (keySet != null) {
            return keySet;
        }
        ImmutableSetBase created = immutableMapImpl.createKeySet();
        immutableMapImpl.cachedKeySet = created;
        return created;
    }

    /**
     * Backs EMPTY: no table, zero entries, and root pointing to itself so the cached views stay on
     * this instance.
     */
    public ImmutableMapImpl() {
        this.hashTable = null;
        this.entries = new Object[0];
        this.hashFlag = 0;
        this.count = 0;
        this.root = this;
    }

    public ImmutableMapImpl(Object obj, Object[] objArr, int i, ImmutableMapImpl immutableMapImpl) {
        this.hashTable = obj;
        this.entries = objArr;
        this.hashFlag = 1;
        this.count = i;
        this.root = immutableMapImpl;
    }
}
