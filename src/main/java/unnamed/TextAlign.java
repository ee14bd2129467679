package unnamed;

/** A text alignment as the player screen writes it (Compose's TextAlign value: 3 is Center). */
public final class TextAlign {
    /**
     * Any int is kept as given; nothing here checks it against the known alignments.
     */
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
