package unnamed;

/** Compose's SetSelectionCommand. */
public final class SelectionOp implements EditOperation {
    public final int start;
    public final int end;

    public SelectionOp(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ')';
    }
}
