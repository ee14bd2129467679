/*
 * Static forwards to kotlin.text for removing a suffix, splitting on delimiters and testing for
 * blank text.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's removeSuffix under its renamed class, the suffix first as FileCache passes it. */
public final class StringHelpers {
    private StringHelpers() {}

    public static String k0(String suffix, String text) {
        // Text that does not end with the suffix comes back unchanged.
        return StringsKt.removeSuffix(text, suffix);
    }

    /** Kotlin's split on string delimiters (defaults form: not ignoring case, no limit). */
    public static java.util.List n0(CharSequence text, String[] delimiters, int defaults) {
        // The defaults argument is not read: case is never ignored, and the number of parts is
        // never limited.
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** Kotlin's isBlank (ListItemContent's chapter titles). */
    public static boolean b0(String text) {
        // True for empty text and for text made only of whitespace.
        return kotlin.text.StringsKt.isBlank(text);
    }
}
