package unnamed;

/** Stands in for kotlin-reflect's shrunk type model: a check's invoke (Check.DefaultImpls.invoke). */
public final class Formatting {
    private Formatting() {
    }

    /** The check's description when the function fails it, else null. */
    public static String formatLabel(Formatter formatter, FormatContext formatContext) {
        // A passing check yields null, and only a failure returns the description, unchanged.
        if (formatter.check(formatContext)) {
            return null;
        }
        return formatter.getDescription();
    }
}
