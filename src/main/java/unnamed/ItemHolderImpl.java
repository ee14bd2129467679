package unnamed;

/** A package fragment of ItemCollection's list: the package name it holds. */
public class ItemHolderImpl extends Impl {
    public final ItemId itemId;

    public ItemHolderImpl(ItemId itemId) {
        // The same ItemId goes to Impl and is also kept here with its own type.
        super(itemId);
        this.itemId = itemId;
    }
}
