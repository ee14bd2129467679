package unnamed;

/** Stand-in for the default callback that CollectorCallback holds (built with kind 23); no file calls a member of it. */
public final class CallbackFactory {
    public final int kind;

    /**
     * Kind selects the behaviour, and CollectorCallback builds this with 23.
     */
    public CallbackFactory(int kind) {
        this.kind = kind;
    }
}
