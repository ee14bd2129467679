package unnamed;

/** The media period queue tracker's state ({@code state}) with the player it reads the timeline of ({@code config}). */
public final class ContainerState {
    /**
     * Both fields are set once in the constructor and never reassigned.
     */
    public final ListState state;
    public final ListConfig config;

    public ContainerState(ListState state, ListConfig config) {
        this.state = state;
        this.config = config;
    }
}
