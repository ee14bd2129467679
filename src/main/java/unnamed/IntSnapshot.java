/*
 * A Compose snapshot state record that holds one int: assign copies the value from another record,
 * and the create overloads copy it into a new record for the current snapshot or for a given
 * snapshot id.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class IntSnapshot extends StateRecord {
    public int value;

    public IntSnapshot(long snapshotId_, int value) {
        super(snapshotId_);
        this.value = value;
    }

    @Override
    public final void assign(StateRecord value) {
        // The cast means the other record must also be an IntSnapshot, or this throws
        // ClassCastException.
        this.value = ((IntSnapshot) value).value;
    }

    /** The served StateRecord declares create() abstract: a copy for the current snapshot. */
    @Override
    public final StateRecord create() {
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public final StateRecord create(long newSnapshotId) {
        return new IntSnapshot(newSnapshotId, value);
    }
}
