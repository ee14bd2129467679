package unnamed;

import java.util.Map;

/**
 * One entry of a SmallSortedMap's array, ordered by its key; setValue checks that the map is
 * still mutable.
 */
public final class SmallEntry implements Map.Entry, Comparable {
    public final SmallSortedMap owner;
    public final Comparable key;
    public Object value;

    public SmallEntry(SmallSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        // Throws if the owning map is no longer mutable, before the value is touched.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final int compareTo(Object other) {
        // Orders by key alone; a null key or an argument that is not a SmallEntry throws.
        return this.key.compareTo(((SmallEntry) other).key);
    }

    // Equality and hash follow the Map.Entry contract, so array entries compare equal to the
    // overflow map's entries.
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        return Objects2.areEqual(this.key, other.getKey()) && Objects2.areEqual(this.value, other.getValue());
    }

    @Override
    public final int hashCode() {
        // Null key or value hashes as 0; key hash XOR value hash is the Map.Entry contract, so
        // equal entries hash alike.
        int keyHash = this.key == null ? 0 : this.key.hashCode();
        int valueHash = this.value == null ? 0 : this.value.hashCode();
        return keyHash ^ valueHash;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
