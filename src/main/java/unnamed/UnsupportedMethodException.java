package unnamed;

/**
 * Thrown by a proxy annotation's handler for a method that is neither an annotation member nor
 * one of equals, hashCode, toString and annotationType.
 */
public final class UnsupportedMethodException extends UnsupportedOperationException {
    public UnsupportedMethodException(String message) {
        super(message);
    }
}
