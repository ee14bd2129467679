package unnamed;

/** Stands in for kotlin-reflect's error type kinds, with their message formats. */
public enum ErrorKind {
    /**
     * ErrorTypeFactory.create fills the one %s with the first detail and ignores any extra
     * details.
     */
    INTERSECTION_OF_ERROR_TYPES("Intersection of error types %s");

    public final String format;

    ErrorKind(String format) {
        this.format = format;
    }
}
