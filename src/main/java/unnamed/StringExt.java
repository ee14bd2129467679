/*
 * Passes each call to kotlin.text's StringsKt unchanged. toIntOrNull returns null for text that is
 * not a valid Int, for example "12a" or a number outside Int's range.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string functions under the name FlowUtils2 calls (toIntOrNull, startsWith, endsWith). */
public final class StringExt {
    private StringExt() {
    }

    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }
}
