package unnamed;

/** Stand-in: the owner of SelectionListener's registration, holding the player (c) it hands ids to. */
public final class y62 {
    public final z62 c;

    public y62(z62 c) {
        // Final, so the player is fixed for the life of this owner.
        this.c = c;
    }
}
