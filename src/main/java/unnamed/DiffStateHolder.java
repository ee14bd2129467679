package unnamed;

/** A player state holder whose state an event compares before and after (TaskAdapter's listener event). */
public final class DiffStateHolder {
    public final Object state;

    public DiffStateHolder(ListStateImpl state) {
        // The state is kept as a plain Object; an event compares it before and after.
        this.state = state;
    }
}
