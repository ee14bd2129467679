package unnamed;

/** Stand-in written from its caller (SwitchLambda case 7): what waits for the timeout's end. */
public final class Tracker {
    /**
     * Null until a caller assigns it.
     */
    public Completer completer;
}
