package unnamed;

/**
 * One library item's id and its reading progress, as the progress query reads them.
 */
public final class ItemProgressRow {
    public final String id;
    public final float readingProgress;

    public ItemProgressRow(String id, float readingProgress) {
        // Throws NullPointerException on a null id.
        id.getClass();
        this.id = id;
        this.readingProgress = readingProgress;
    }
}
