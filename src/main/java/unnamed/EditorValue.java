package unnamed;

/**
 * A text field's value (Compose's TextFieldValue) as AppHelpers.toExtractedText reads it: its plain
 * text ({@code content.text}) and the selection packed as a TextRange (start high, end low).
 */
public final class EditorValue {
    public final Content content;
    public final long selection;

    public EditorValue(String text, long selection) {
        this.content = new Content(text);
        this.selection = selection;
    }

    /** A value's plain text. */
    public static final class Content {
        public final String text;

        Content(String text) {
            this.text = text;
        }
    }
}
