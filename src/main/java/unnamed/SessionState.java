package unnamed;

/** A session's state as SwitchAdapter kind 24 reads it: its items. */
public final class SessionState {
    /**
     * Starts as the shared empty list, so a new state has no items rather than null.
     */
    public ImmutableArrayList items = ImmutableArrayList.EMPTY;
}
