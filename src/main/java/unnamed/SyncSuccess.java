package unnamed;

/** The positions PATCH that the server accepted. */
public final class SyncSuccess {
    public static final SyncSuccess INSTANCE = new SyncSuccess();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private SyncSuccess() {}
}
