package unnamed;

/** Stand-in for the library exception that MessageException extends: carries a message. */
public class y66 extends RuntimeException {
    public y66(String message) {
        // Unchecked, so callers need not declare it; the message is kept as given.
        super(message);
    }
}
