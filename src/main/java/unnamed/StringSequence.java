package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * A sequence over a piece of text; kind selects which. Kind 4 gives the lines of text (split at
 * "\r\n", "\n" or "\r"), as Kotlin's lineSequence does.
 */
public final class StringSequence implements Sequence {
    public final int kind;
    public final CharSequence text;

    public StringSequence(int kind, CharSequence text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Iterator iterator() {
        // Any kind other than 4 throws IllegalStateException when iteration starts.
        switch (this.kind) {
            case 4:
                // Lines are split lazily as the iterator advances; an empty text gives one empty
                // line.
                return StringsKt.lineSequence(this.text).iterator();
            default:
                throw new IllegalStateException("No string sequence of kind " + this.kind);
        }
    }
}
