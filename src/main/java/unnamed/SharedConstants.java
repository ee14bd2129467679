package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Two shared constants under one name: Kotlin's UNINITIALIZED_VALUE (a lazy that has not run)
 * and compose-runtime's structural equality policy.
 */
public final class SharedConstants {
    /**
     * This is a unique object compared by identity, so no real value can be mistaken for it.
     */
    public static final SharedConstants UNINITIALIZED_VALUE = new SharedConstants();
    public static final SnapshotMutationPolicy STRUCTURAL_POLICY = SnapshotStateKt.structuralEqualityPolicy();

    private SharedConstants() {
    }
}
