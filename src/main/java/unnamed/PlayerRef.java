/*
 * A holder whose single RendererMessenger c is set once in the constructor and can't be
 * reassigned.
 */
package unnamed;

/** Stand-in: the owner of SelectionListener's registration, holding the player (c) it hands ids to. */
public final class PlayerRef {
    public final RendererMessenger c;

    public PlayerRef(RendererMessenger c) {
        this.c = c;
    }
}
