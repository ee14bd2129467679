/*
 * Holds two compose-runtime snapshot mutation policies as shared constants; the private
 * constructor prevents instances.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** compose-runtime's never-equal and referential mutation policies. */
public final class MutationPolicies {
    private MutationPolicies() {
    }

    /**
     * Never-equal counts every write as a change, so writing the same value still notifies
     * readers.
     */
    public static final SnapshotMutationPolicy NEVER_EQUAL = SnapshotStateKt.neverEqualPolicy();
    public static final SnapshotMutationPolicy REFERENTIAL = SnapshotStateKt.referentialEqualityPolicy();
}
