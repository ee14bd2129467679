package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in written from its caller (SwitchLambda case 9): a piece of work that the action runs in the task scope. */
public final class Frame {
    public final Function0 block;

    /**
     * The block is kept unrun; the action decides when to invoke it.
     */
    public Frame(Function0 block) {
        this.block = block;
    }
}
