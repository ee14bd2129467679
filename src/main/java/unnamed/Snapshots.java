package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/**
 * compose-runtime's Snapshot.withoutReadObservation steps (inlined in compiled code) under the
 * names ComposeHelpers calls: the current thread's snapshot, making a non-observing snapshot
 * current and restoring the previous one.
 */
public final class Snapshots {
    private Snapshots() {
    }

    public static Snapshot currentThreadSnapshot() {
        return Snapshot.Companion.getCurrentThreadSnapshot();
    }

    public static Snapshot makeCurrentNonObservable(Snapshot snapshot) {
        // Returns the snapshot that was current; keep it for restoreNonObservable.
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    public static void restoreNonObservable(Snapshot snapshot, Snapshot previous, Function1 observer) {
        // Must run after the work, in a finally block, or the thread keeps the non-observing
        // snapshot.
        Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
    }
}
