package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click on a grid entry (kind 1: a series card of the continue-series row), written from its
 * caller ContinueSeriesGridContent: the entry's id goes to the callback.
 */
public final class IndexedAction implements Function0 {
    private final Function1 callback;
    private final CollectionEntry entry;
    private final MutableRef ref;
    private final FocusPinNode pinNode;

    /**
     * kind is not stored, so this constructor always makes the callback variant.
     */
    public IndexedAction(Function1 callback, CollectionEntry entry, int kind) {
        this.callback = callback;
        this.entry = entry;
        this.ref = null;
        this.pinNode = null;
    }

    /** Kind 5 (ReaderFunctionAdapter case 3): the focus pin node's pin, read into the ref. */
    public IndexedAction(int kind, MutableRef ref, FocusPinNode pinNode) {
        this.callback = null;
        this.entry = null;
        this.ref = ref;
        this.pinNode = pinNode;
    }

    @Override
    public Object invoke() {
        // A non-null pinNode selects the pin variant, so the callback and entry are read only when
        // it is null.
        if (pinNode != null) {
            // With no pinSource, the ref is cleared to null rather than keeping its old value.
            ref.value = pinNode.pinSource != null ? pinNode.pinSource.invoke() : null;
            return Unit.INSTANCE;
        }
        callback.invoke(entry.id);
        return Unit.INSTANCE;
    }
}
