package unnamed;

/** A player position as a change reports it (media3's Player.PositionInfo, final in the library). */
public final class ListDiff {
    /**
     * Held as reported; this class adds no state of its own.
     */
    public final androidx.media3.common.Player.PositionInfo position;

    public ListDiff(androidx.media3.common.Player.PositionInfo position) {
        this.position = position;
    }
}
