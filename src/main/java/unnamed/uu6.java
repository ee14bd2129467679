package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's endsWith under its renamed class. */
public final class uu6 {
    private uu6() {}

    /**
     * With ignoreCase true, case is ignored; an empty suffix always matches.
     */
    public static boolean G(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
