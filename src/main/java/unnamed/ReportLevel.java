package unnamed;

/**
 * How a nullability annotation's findings are reported: ignored, as warnings, or strictly (as
 * errors).
 */
public enum ReportLevel {
    IGNORE,
    WARN,
    STRICT;

    /** Only WARN reports as a warning. */
    public final boolean isWarning() {
        // STRICT is not a warning here; it reports as an error.
        return this == WARN;
    }
}
