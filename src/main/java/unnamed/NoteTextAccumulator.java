package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * Collects a note's text piece by piece, with the links found on the way. A block boundary sets
 * newlinePending, and the next piece of text then starts on a new line, so runs of boundaries give
 * one line break.
 */
public final class NoteTextAccumulator {
    public final StringBuilder text;
    public final List links;
    /**
     * Starts false, so the first piece adds no line break.
     */
    public boolean newlinePending;

    // Bit 0 of defaults starts an empty text and bit 1 an empty link list in place of the given ones.
    public NoteTextAccumulator(StringBuilder text, List links, int defaults) {
        // With a bit clear, the given value is kept even when null; the one-argument form needs
        // both bits set (defaults 3).
        this.text = (defaults & 1) != 0 ? new StringBuilder() : text;
        this.links = (defaults & 2) != 0 ? new ArrayList() : links;
    }

    public NoteTextAccumulator(int defaults) {
        this(null, null, defaults);
    }

    /**
     * Appends value and returns the range [start, end) it took in the text, or null when nothing
     * was appended. Leading whitespace is dropped at the start of a line and after a space, so
     * whitespace between blocks and words is not doubled.
     */
    public final Pair addText(String value) {
        String piece = value;
        int length = text.length();
        if (length == 0 || newlinePending || Character.isWhitespace(text.charAt(length - 1))) {
            // Example: text "a " plus " b" appends "b", which gives "a b".
            piece = StringsKt.trimStart(piece).toString();
        }
        if (piece.length() == 0) {
            // An all-whitespace piece returns null and leaves newlinePending set for the next
            // piece.
            return null;
        }
        if (newlinePending) {
            // No break at the very start, so a leading boundary adds no blank line.
            if (length > 0) {
                text.append('\n');
            }
            newlinePending = false;
        }
        int start = text.length();
        text.append(piece);
        // The end is exclusive: "hi" appended at 5 gives (5, 7), counted after any line break just
        // added.
        return new Pair(Integer.valueOf(start), Integer.valueOf(text.length()));
    }
}
