package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * A string-to-string step that carries one string argument; kind selects which. Kind 26 is the
 * per-line step of Kotlin's prependIndent: a blank line becomes the indent when it is shorter than
 * the indent and stays as it is otherwise, and any other line gets the indent in front.
 */
public final class StringFunction implements Function1 {
    public final String value;
    public final int kind;

    /**
     * For kind 26, value is the indent put in front of the line.
     */
    public StringFunction(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // Only kind 26 is handled. Any other kind throws IllegalStateException when invoked, not
        // when built.
        switch (this.kind) {
            case 26:
                // One line (no line break in it), so prependIndent maps exactly this line.
                return StringsKt.prependIndent((String) o, this.value);
            default:
                throw new IllegalStateException("No string function of kind " + this.kind);
        }
    }
}
