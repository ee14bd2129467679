package unnamed;

/**
 * A text field's text as its value holds it (compose-ui-text's AnnotatedString, plain text only):
 * the selection overlay of ScreenLambda2 keys its effect on it. Helper wt-chelpers's
 * AnnotatedTextParts.kt has the full class with the same constructor and field.
 */
public final class AnnotatedText {
    public final CharSequence text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
