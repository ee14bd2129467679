package unnamed;

/** The text of a commit or composing edit (its AnnotatedString's text as content). */
public final class EditText {
    public final String content;

    public EditText(String content) {
        this.content = content;
    }
}
