/*
 * Continuation for ItemSyncWorker.syncItems, with fields that call can fill while it is suspended.
 * When resumed, invokeSuspend stores the result and sets the top bit of stateBits. It then calls
 * syncItems again, passing null for the other arguments and itself as continuation, and returns
 * what syncItems returns.
 */
package unnamed;

import java.util.List;

public final class SuspendStateMachine3 extends Continuation2 {
    public ItemSyncWorker savedOuter;
    public String savedName;
    public List savedList;
    public List savedItems;
    public Object resultValue;
    public int stateBits;
    public final ItemSyncWorker outer;

    public SuspendStateMachine3(ItemSyncWorker outer, Continuation2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.stateBits |= 0x80000000;
        return ItemSyncWorker.syncItems(this.outer, null, null, null, this);
    }
}
