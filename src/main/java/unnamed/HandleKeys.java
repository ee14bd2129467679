package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** The semantics key of a selection handle's info (foundation's SelectionHandleInfoKey). */
public final class HandleKeys {
    /**
     * On merge the parent's value is kept when present; otherwise the child's is used.
     */
    public static final SemanticsPropertyKey<HandleInfo> HANDLE_INFO = new SemanticsPropertyKey<>("SelectionHandleInfo", (parent, child) -> parent != null ? parent : child);

    private HandleKeys() {
    }
}
