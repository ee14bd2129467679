package unnamed;

/** The handle that CallbackAdapter2 gives its action: keeps its kind and its owner node. */
public final class bi {
    public final int kind;
    public final Object owner;

    /**
     * Only stores its arguments; nothing checks the owner's type or the kind's range.
     */
    public bi(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
