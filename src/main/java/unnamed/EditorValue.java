package unnamed;

/**
 * A text field's value (Compose's TextFieldValue) as AppHelpers.toExtractedText reads it: its plain
 * text ({@code content.text}) and the selection packed as a TextRange (start high, end low).
 */
public final class EditorValue {
    public final Content content;
    public final long selection;
    /** The text as ScreenLambda2's selection overlay keys its effect on it. */
    public final AnnotatedText text;

    public EditorValue(String text, long selection) {
        this.content = new Content(text);
        this.selection = selection;
        this.text = new AnnotatedText(text);
    }

    /** A value's plain text. */
    public static final class Content {
        public final String text;

        Content(String text) {
            this.text = text;
        }
    }
}
