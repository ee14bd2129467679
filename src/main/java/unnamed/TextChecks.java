package unnamed;

import kotlin.text.StringsKt;

/** Kotlin-stdlib text check (kotlin.text). */
public final class TextChecks {
    private TextChecks() {}

    /** True when the text is empty or holds only whitespace (StringsKt.isBlank). */
    public static boolean looksComplete(String text) {
        // Passing null throws, since isBlank takes a non-null CharSequence.
        return StringsKt.isBlank(text);
    }
}
