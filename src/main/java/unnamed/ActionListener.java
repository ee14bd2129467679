package unnamed;

/** An event told to one listener (media3's ListenerSet.Event). */
public interface ActionListener {
    /**
     * Called once for each listener, with that listener as the argument.
     */
    void invoke(Object listener);
}
