package unnamed;

/**
 * values and slots are parallel arrays of fixed capacity; size counts the used entries and cannot
 * exceed that capacity.
 */
public final class SlotFrame {
    public final CoroutineScope3 parent;
    public final Object[] values;
    public final SlotState[] slots;
    public int size;

    public SlotFrame(int i, CoroutineScope3 coroutineContext) {
        this.parent = coroutineContext;
        this.values = new Object[i];
        this.slots = new SlotState[i];
    }
}
