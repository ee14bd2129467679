package unnamed;

import java.util.List;

/**
 * Calls back with the list after moving the item at index by one: direction 0 moves it toward the
 * front, anything else toward the back.
 */
public final class IndexedCallback implements fl2 {
    public final List items;
    public final il2 callback;
    public final int index;
    public final int direction;

    public IndexedCallback(int index, int j, il2 callback, List items) {
        this.direction = j;
        this.callback = callback;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        il2 callback = this.callback;
        List items = this.items;
        int intValue = this.index;
        ek7 unit = ek7.a;
        switch (this.direction) {
            case 0:
                // For index 0 the target is -1; xz4.Q decides what that means.
                callback.invoke(xz4.Q(intValue, intValue - 1, items));
                return unit;
            default:
                callback.invoke(xz4.Q(intValue, intValue + 1, items));
                return unit;
        }
    }
}
