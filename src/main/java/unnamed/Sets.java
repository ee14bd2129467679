package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin's Iterable.toSet: a read-only set of the items, in their order. */
public final class Sets {
    private Sets() {}

    public static Set toSet(Iterable items) {
        // Duplicates collapse to their first occurrence and the iteration order of the rest is
        // kept. An empty iterable gives an empty set.
        return CollectionsKt.toSet(items);
    }

    /** compose-runtime's current snapshot (Snapshot.withoutReadObservation's first step). */
    public static androidx.compose.runtime.snapshots.Snapshot currentSnapshot() {
        return androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot();
    }

    /** Makes a non-observing snapshot current; gives the one it replaced. */
    public static androidx.compose.runtime.snapshots.Snapshot enter(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        // The snapshot this returns must go back to restore together with the same snapshot once
        // the unobserved work ends. Otherwise the thread keeps the non-observing snapshot as its
        // current one.
        return androidx.compose.runtime.snapshots.Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    /** Restores the snapshot that enter replaced. */
    public static void restore(androidx.compose.runtime.snapshots.Snapshot snapshot,
            androidx.compose.runtime.snapshots.Snapshot previous, kotlin.jvm.functions.Function1 observer) {
        // Pair each call with exactly one earlier enter on the same thread. The observer is handed
        // on to compose-runtime unchanged.
        androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
    }

    /** The same three steps under the names ThemedContentLambda calls. */
    public static androidx.compose.runtime.snapshots.Snapshot current() {
        // These only delegate, so both sets of names share one path and cannot drift apart.
        return currentSnapshot();
    }

    public static androidx.compose.runtime.snapshots.Snapshot enterNonObservable(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        return enter(snapshot);
    }

    public static void restoreNonObservable(androidx.compose.runtime.snapshots.Snapshot snapshot,
            androidx.compose.runtime.snapshots.Snapshot previous, kotlin.jvm.functions.Function1 observer) {
        restore(snapshot, previous, observer);
    }
}
