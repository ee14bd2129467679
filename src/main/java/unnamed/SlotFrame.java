/*
 * Holds a parent coroutine context and two arrays of equal length i, one for values and one for
 * ThreadContextElement slots, with size starting at 0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class SlotFrame {
    public final CoroutineContext parent;
    public final Object[] values;
    public final ThreadContextElement[] slots;
    public int size;

    public SlotFrame(int i, CoroutineContext coroutineContext) {
        this.parent = coroutineContext;
        this.values = new Object[i];
        this.slots = new ThreadContextElement[i];
    }
}
