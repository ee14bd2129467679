/*
 * Forwards a suffix test to kotlin.text's endsWith, optionally ignoring case.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's endsWith under its renamed class. */
public final class SuffixChecks {
    private SuffixChecks() {}

    public static boolean G(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
