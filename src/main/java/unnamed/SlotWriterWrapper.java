/*
 * Holds a compose-runtime SlotWriter for code that edits the slot table through it.
 */
package unnamed;

/** compose-runtime's SlotWriter as a change-list operation writes to it. */
public class SlotWriterWrapper {
    /**
     * Shared with subclasses, which forward their own calls to it.
     */
    public final androidx.compose.runtime.SlotWriter writer;

    public SlotWriterWrapper(androidx.compose.runtime.SlotWriter writer) {
        this.writer = writer;
    }

    /** SlotWriter.updateAux: sets the current group's auxiliary data. */
    public final void S(Object data) {
        writer.updateAux(data);
    }
}
