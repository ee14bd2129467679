package unnamed;

import kotlin.text.StringsKt;

/** Kotlin-stdlib text checks (kotlin.text) under the name the files call. */
public final class StringChecks {
    private StringChecks() {}

    /** True when text ends with suffix, letter case ignored when ignoreCase is true. */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        // An empty suffix always gives true; with ignoreCase false, characters must match exactly.
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
