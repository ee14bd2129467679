package unnamed;

public final class StateErrors {
    private StateErrors() {}

    /** Always throws IllegalStateException with the given message; it never returns. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
