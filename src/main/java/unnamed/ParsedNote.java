package unnamed;

import java.util.List;

/** A footnote's plain text and the links (LinkRange) found in it. */
public final class ParsedNote {
    public final String text;
    public final List links;

    public ParsedNote(String text, List links) {
        // getClass() throws NullPointerException on null, so both arguments must be non-null.
        text.getClass();
        links.getClass();
        this.text = text;
        this.links = links;
    }

    @Override
    public final String toString() {
        return "ParsedNote(text=" + text + ", links=" + links + ')';
    }
}
