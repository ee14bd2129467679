package unnamed;

/** An entry of ResultHolders, written from its one caller (GestureHelper reads `ResultHolders.h`). */
public final class HolderEntry {
    public final String name;

    public HolderEntry(String name) {
        this.name = name;
    }
}
