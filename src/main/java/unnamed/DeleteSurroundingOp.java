package unnamed;

/** Compose's DeleteSurroundingTextCommand. */
public final class DeleteSurroundingOp implements EditOperation {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingOp(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ')';
    }
}
