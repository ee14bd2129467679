package unnamed;

/** What holds a session's state (SwitchAdapter kind 24 reads its items). */
public interface SessionStateHolder {
    SessionState getState();
}
