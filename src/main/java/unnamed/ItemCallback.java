package unnamed;

/** A picker row's button: hands its item to the card's callback (kind 0 the primary, 1 the secondary). */
public final class ItemCallback implements Callback {
    private final ValueCallback callback;
    private final AbsItem item;
    private final int kind;

    public ItemCallback(ValueCallback callback, AbsItem item, int kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every button hands over the same item as is; the callback alone decides what happens
        // next.
        callback.invoke(item);
    }
}
