package unnamed;

/** Stands in for kotlin-reflect's ErrorUtils.createErrorType: an error type of a kind with its message. */
public final class ErrorTypeFactory {
    private ErrorTypeFactory() {}

    /**
     * For example, INTERSECTION_OF_ERROR_TYPES with "A & B" gives the message "Intersection of
     * error types A & B".
     */
    public static ErrorTypeMarker create(ErrorKind kind, String... details) {
        // Zero details throw MissingFormatArgumentException.
        return new ErrorTypeMarker(kind, String.format(kind.format, (Object[]) details));
    }

    /** An error type: its kind and message. */
    public static final class ErrorTypeMarker implements UnwrappedType {
        public final ErrorKind kind;
        public final String debugMessage;

        ErrorTypeMarker(ErrorKind kind, String debugMessage) {
            this.kind = kind;
            this.debugMessage = debugMessage;
        }

        @Override
        public String toString() {
            // Printing or logging the type shows its formatted message rather than its kind.
            return debugMessage;
        }
    }
}
