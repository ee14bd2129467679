package unnamed;

/**
 * One library item's id and the time it was last opened, as the last-opened query reads them.
 */
public final class LastOpenedRow {
    public final long lastOpenedAt;
    public final String itemId;

    public LastOpenedRow(long lastOpenedAt, String itemId) {
        // getClass() throws NullPointerException right away when itemId is null.
        itemId.getClass();
        this.lastOpenedAt = lastOpenedAt;
        this.itemId = itemId;
    }
}
