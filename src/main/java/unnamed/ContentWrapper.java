package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in written from its caller (StateSetterAction kind 26): holds the state's function. */
public final class ContentWrapper {
    public final Function1 function;

    /**
     * Each constructor sets exactly one of function and content and leaves the other null, so
     * readers must check which one is present.
     */
    public ContentWrapper(Function1 function) {
        this.function = function;
        this.content = null;
    }

    /** A lazy list's item content (DispatchLambda2 cases 26 and 27): the composable lambda of the block under its key. */
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ContentWrapper(Object block, boolean tracked, int key) {
        this.function = null;
        this.content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
