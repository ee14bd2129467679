/*
 * Moves the item at index one place within items and passes the resulting list to callback.
 * Direction 0 moves it toward the start; any other value moves it toward the end.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function0 {
    public final List items;
    public final Function1 callback;
    public final int index;
    public final int direction;

    /**
     * The second argument becomes direction, and only the value 0 selects a move toward the start.
     */
    public IndexedCallback(int index, int j, Function1 callback, List items) {
        this.direction = j;
        this.callback = callback;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Function1 callback = this.callback;
        List items = this.items;
        int intValue = this.index;
        Unit unit = Unit.INSTANCE;
        switch (this.direction) {
            case 0:
                // For index 0 the target is -1, and ListMoves.move then returns the list unchanged.
                callback.invoke(ListMoves.move(intValue, intValue - 1, items));
                return unit;
            default:
                // For example, index 2 moves the item to position 3; what happens at the last
                // index is decided inside ListMoves.move.
                callback.invoke(ListMoves.move(intValue, intValue + 1, items));
                return unit;
        }
    }
}
