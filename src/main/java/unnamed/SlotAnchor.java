package unnamed;

import androidx.compose.runtime.Anchor;

/** A change-list operation's anchor argument: compose-runtime's slot-table Anchor. */
public final class SlotAnchor {
    public final Anchor anchor;

    /**
     * Holds the runtime anchor itself; SlotEditor reads it directly.
     */
    public SlotAnchor(Anchor anchor) {
        this.anchor = anchor;
    }
}
