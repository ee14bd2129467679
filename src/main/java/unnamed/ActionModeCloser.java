package unnamed;

/** Run when a text action mode ends (or when none could be started). */
public interface ActionModeCloser {
    /**
     * Also runs when no mode was started, so it must not assume one exists.
     */
    void close();
}
