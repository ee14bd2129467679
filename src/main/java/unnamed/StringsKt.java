package unnamed;

import java.util.List;

/**
 * kotlin.text's string steps in the compiled forms ComposeHelpers calls (default-argument masks
 * included), handed on to Kotlin's own.
 */
public final class StringsKt {
    private StringsKt() {
    }

    /** indexOf(char, startIndex, ignoreCase = false); mask 6 leaves start and case to their defaults. */
    public static int indexOf(String text, char c, int startIndex, int mask) {
        // When mask has its 2 bit, startIndex is ignored and the search starts at 0. ignoreCase is
        // false either way.
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean startsWith(String text, char c) {
        // Compares the first character exactly; an empty text gives false.
        return kotlin.text.StringsKt.startsWith(text, c, false);
    }

    /** split(vararg delimiters) with no limit. */
    public static List split(String text, char[] delimiters) {
        // Limit 0 means no limit; adjacent delimiters give empty strings.
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
