package unnamed;

/** What an ItemKey is built from: a name, its kind and the declaration name it came from. */
public final class ItemKeyData {
    public final String name;
    public final int kind;
    /**
     * May be null, as in ItemKey.defaults.
     */
    public final Element element;

    public ItemKeyData(String name, int kind, Element element) {
        this.name = name;
        this.kind = kind;
        this.element = element;
    }
}
