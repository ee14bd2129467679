package unnamed;

/** A key made from a declaration's name (FlowUtils2.createDescriptor): its data; {@code defaults} holds the default kind. */
public final class ItemKey {
    /**
     * An empty name, kind 0 and no element.
     */
    public static final ItemKeyData defaults = new ItemKeyData("", 0, null);

    public final ItemKeyData data;

    public ItemKey(ItemKeyData data) {
        this.data = data;
    }
}
