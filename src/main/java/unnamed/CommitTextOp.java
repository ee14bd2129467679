package unnamed;

/** Compose's CommitTextCommand: the text and the new cursor position. */
public final class CommitTextOp implements EditOperation {
    public final EditText text;
    public final int newCursorPosition;

    public CommitTextOp(EditText text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
