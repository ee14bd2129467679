package unnamed;

/** Compose's SetComposingRegionCommand. */
public final class ComposingRegionOp implements EditOperation {
    public final int start;
    public final int end;

    public ComposingRegionOp(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ')';
    }
}
