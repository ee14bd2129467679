package unnamed;

/**
 * A named entry of ResultHolders, written from its one caller (GestureHelper, as media3's
 * notification provider builder, reads `ResultHolders.h`: the default channel id).
 */
public final class HolderEntry {
    /**
     * The name is kept as given, with no check for null or empty.
     */
    public final String name;

    public HolderEntry(String name) {
        this.name = name;
    }
}
