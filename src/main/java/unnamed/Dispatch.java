package unnamed;

/** kotlinx's Dispatchers object under the name FlowUtils2 reads. */
public final class Dispatch {
    private Dispatch() {
    }

    /**
     * There is one dispatcher for the whole process, made when the class loads.
     */
    public static final DispatcherImpl dispatcher = new DispatcherImpl();
}
