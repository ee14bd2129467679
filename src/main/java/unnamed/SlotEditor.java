/*
 * Adds anchor lookup and group starting to the wrapped SlotWriter, with each call forwarded to the
 * writer.
 */
package unnamed;

/** SlotWriterWrapper with the members ThreadStateSerializer calls (compose-runtime's SlotWriter). */
public final class SlotEditor extends SlotWriterWrapper {
    public SlotEditor(androidx.compose.runtime.SlotWriter writer) {
        super(writer);
    }

    /** The group index that the anchor points at now. */
    public int anchorIndex(SlotAnchor anchor) {
        // Reads the anchor's current position, which moves as groups are inserted or removed
        // before it.
        return writer.anchorIndex(anchor.anchor);
    }

    /** Starts the group at index, and the groups above it, if not yet started. */
    public void ensureStarted(int index) {
        writer.ensureStarted(index);
    }
}
