package unnamed;

/** The shared holder entries, written from their one caller: only `h`, which GestureHelper reads. */
public final class ResultHolders {
    private ResultHolders() {
    }

    public static final HolderEntry h = new HolderEntry("h");
}
