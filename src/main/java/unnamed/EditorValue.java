package unnamed;

/**
 * A text field's value (Compose's TextFieldValue) as AppHelpers.toExtractedText reads it: its plain
 * text ({@code content.text}) and the selection packed as a TextRange (start high, end low).
 */
public final class EditorValue {
    public final Content content;
    /**
     * Example: start 2, end 5 packs as (2L << 32) | 5.
     */
    public final long selection;
    /** The text as ScreenLambda2's selection overlay keys its effect on it. */
    public final AnnotatedText text;
    /** The composing range (or null), as DelegateHolder2's edit batch gives it. */
    public final TimeValue composition;

    public EditorValue(String text, long selection) {
        this.content = new Content(text);
        this.selection = selection;
        this.text = new AnnotatedText(text);
        // A value built from plain text never has a composing range.
        this.composition = null;
    }

    /** Kotlin's default-argument form (mask 4: no composing range), as AndroidTextInputService starts. */
    public EditorValue(int mask, long selection, String text) {
        this(text, selection);
    }

    /** The value DelegateHolder2's edit batch makes: the styled text, the selection and the composing range. */
    public EditorValue(AnnotatedText text, long selection, Object composition) {
        // content holds the styled text's plain string, so both forms give the same characters.
        this.content = new Content(text.text.toString());
        this.selection = selection;
        this.text = text;
        // The raw composing range is converted, so a null range stays null only if toTimeValue
        // keeps it so.
        this.composition = AndroidTextInputServiceParts.toTimeValue(composition);
    }

    /** A value's plain text. */
    public static final class Content {
        public final String text;

        Content(String text) {
            this.text = text;
        }
    }
}
