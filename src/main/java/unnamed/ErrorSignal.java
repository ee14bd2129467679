package unnamed;

/** The failure that ResourceOwner sends to its events when it completes with an error. */
public final class ErrorSignal {
    /**
     * Final and set once in the constructor; no null check is made on it.
     */
    public final Throwable error;

    public ErrorSignal(Throwable error) {
        this.error = error;
    }
}
