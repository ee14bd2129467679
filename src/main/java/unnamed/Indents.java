package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.prependIndent under the name its callers call. */
public final class Indents {
    private Indents() {
    }

    public static String prependIndent(String text, String indent) {
        // Blank lines shorter than indent become indent itself; all other lines get indent
        // prepended.
        return StringsKt.prependIndent(text, indent);
    }
}
