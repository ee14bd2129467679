package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * kotlin.coroutines' ContinuationImpl under the name that the decompiled suspend-function frames
 * extend (RefreshLinkContinuation and others): a frame of a suspend call, resumed through
 * invokeSuspend.
 */
public abstract class Continuation2 extends ContinuationImpl {
    /**
     * The completion is resumed when this frame finishes; it goes to ContinuationImpl as given.
     */
    public Continuation2(Continuation completion) {
        super(completion);
    }
}
