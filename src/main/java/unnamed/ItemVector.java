package unnamed;

import androidx.compose.runtime.collection.MutableVector;

/**
 * The animations of ScrollDragState (compose-animation's InfiniteTransition) on compose-runtime's
 * MutableVector: added while an animation is in the composition, removed when it leaves.
 */
public final class ItemVector {
    private final MutableVector<DragItem> vector;

    public ItemVector(DragItem[] content) {
        // The vector starts with size 0 and uses content as its first backing array, which it may
        // replace as it grows.
        this.vector = new MutableVector<>(content, 0);
    }

    public boolean add(DragItem item) {
        return vector.add(item);
    }

    public boolean remove(DragItem item) {
        return vector.remove(item);
    }

    public int size() {
        return vector.getSize();
    }

    public DragItem get(int index) {
        // This reads the backing array directly; slots at or past size() may be null or stale, so
        // the index must stay below size().
        return vector.content[index];
    }
}
