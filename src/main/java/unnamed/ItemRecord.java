/*
 * Immutable record pairing a value with a group id, index, timestamp and flags, where -1 marks an
 * int or timestamp that was never given. The convenience constructors fill the omitted fields with
 * -1.
 */
package unnamed;

public final class ItemRecord {
    public final Object value;
    public final int groupId;
    public final int index;
    public final long timestamp;
    public final int flags;

    public ItemRecord(Object value, int groupId, int index, long timestamp, int flags) {
        this.value = value;
        this.groupId = groupId;
        this.index = index;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    public final ItemRecord withValue(Object newValue) {
        // Returns this same instance when the value is unchanged, so no copy is made. A null value
        // field fails here with a NullPointerException.
        return this.value.equals(newValue) ? this : new ItemRecord(newValue, this.groupId, this.index, this.timestamp, this.flags);
    }

    public final boolean hasGroup() {
        // -1 is the "no group" sentinel used by every shorter constructor.
        return this.groupId != -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemRecord)) {
            return false;
        }
        ItemRecord itemRecord = (ItemRecord) other;
        return this.value.equals(itemRecord.value) && this.groupId == itemRecord.groupId && this.index == itemRecord.index && this.timestamp == itemRecord.timestamp && this.flags == itemRecord.flags;
    }

    @Override
    public final int hashCode() {
        // Starts from 17 (17 * 31 = 527) and folds each field in with 31. The timestamp is cut to
        // its low 32 bits, so timestamps that differ only in their high bits hash the same.
        return ((((((((this.value.hashCode() + 527) * 31) + this.groupId) * 31) + this.index) * 31) + ((int) this.timestamp)) * 31) + this.flags;
    }

    public ItemRecord(long timestamp, Object value) {
        this(value, -1, -1, timestamp, -1);
    }

    public ItemRecord(int flags, long timestamp, Object value) {
        this(value, -1, -1, timestamp, flags);
    }

    public ItemRecord(Object value) {
        // Sets timestamp, group, index and flags all to -1.
        this(-1L, value);
    }
}
