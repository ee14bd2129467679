package unnamed;

/** Stand-in written from its caller (SwitchLambda case 13): a retry's handler. */
public final class Retry {
    public final CallbackHandler handler;

    public Retry(CallbackHandler handler) {
        // The reference is kept as given.
        this.handler = handler;
    }
}
