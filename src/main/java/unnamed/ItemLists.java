package unnamed;

/** The empty ItemListWrapper under the name MediaNotificationCallback reads. */
public final class ItemLists {
    private ItemLists() {}

    /**
     * The same instance as ImmutableArrayList.EMPTY, so identity comparisons match.
     */
    public static final ItemListWrapper EMPTY = ImmutableArrayList.EMPTY;
}
