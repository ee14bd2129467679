package unnamed;

/** Compose's SetComposingTextCommand: the text and the new cursor position. */
public final class SetComposingTextOp implements EditOperation {
    public final EditText text;
    public final int newCursorPosition;

    public SetComposingTextOp(EditText text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
