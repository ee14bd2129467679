/*
 * A read-only Map.Entry holding a key and a value, with behaviour chosen by id. For id 0, equals,
 * hashCode and toString follow the Map.Entry contract: entries with equal keys and values are
 * equal, the hash is the key hash XOR the value hash, and the text is "key=value". Other ids fall
 * back to Object's identity-based methods. setValue always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ReadOnlyEntry implements Map.Entry, KMappedMarker {
    public final Object entryKey;
    public final Object entryValue;
    public final int id;

    public ReadOnlyEntry(final int id, final Object entryKey, final Object entryValue) {
        this.id = id;
        this.entryKey = entryKey;
        this.entryValue = entryValue;
    }

    @Override
    public boolean equals(final Object p) {
        switch (this.id) {
            case 0: {
                // Non-entries, including null, become null here and compare unequal.
                final Map.Entry entry = p instanceof Map.Entry ? ((Map.Entry)p) : null;
                // Any Map.Entry implementation with a matching key and value counts as equal, not
                // just ReadOnlyEntry.
                return entry != null && Objects2.areEqual(entry.getKey(), this.entryKey) && Objects2.areEqual(entry.getValue(), this.getValue());
            }
            default: {
                // Identity equality applies for ids other than 0.
                return super.equals(p);
            }
        }
    }

    @Override
    public final Object getKey() {
        switch (this.id) {
            case 0: {
                return this.entryKey;
            }
            default: {
                return this.entryKey;
            }
        }
    }

    @Override
    public int hashCode() {
        switch (this.id) {
            case 0: {
                final Object entryKey = this.entryKey;
                int hashCode;
                // A null key or value contributes 0; for example, key "a" with a null value hashes
                // to "a".hashCode() ^ 0.
                if (entryKey != null) {
                    hashCode = entryKey.hashCode();
                }
                else {
                    hashCode = 0;
                }
                final Object value = this.getValue();
                int hashCode2 = 0;
                if (value != null) {
                    hashCode2 = value.hashCode();
                }
                // XOR matches the Map.Entry hash rule, so this entry hashes alike with equal
                // entries from other maps.
                return hashCode ^ hashCode2;
            }
            default: {
                return super.hashCode();
            }
        }
    }

    @Override
    public Object setValue(final Object o) {
        switch (this.id) {
            default: {
                // Both branches throw, so the entry can never change.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    @Override
    public String toString() {
        switch (this.id) {
            case 0: {
                // A null key or value prints as "null".
                return this.entryKey + "=" + this.getValue();
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public Object getValue() {
        switch (this.id) {
            default: {
                return this.entryValue;
            }
            case 0: {
                return this.entryValue;
            }
        }
    }
}
