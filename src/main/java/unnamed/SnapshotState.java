package unnamed;

import androidx.compose.runtime.snapshots.SnapshotMutableState;

/** compose-runtime's SnapshotMutableState (a state with its mutation policy) under the name the saver check reads. */
public interface SnapshotState extends SnapshotMutableState {
}
