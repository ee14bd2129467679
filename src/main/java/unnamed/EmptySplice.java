package unnamed;

/** A splice command that carries nothing that the decoder keeps (media3's SpliceNullCommand; also the schedule command). */
public final class EmptySplice extends SpliceEntry {
    @Override
    public String toString() {
        // Only a label; the command carries no fields to print.
        return "SCTE-35 SpliceNullCommand";
    }
}
