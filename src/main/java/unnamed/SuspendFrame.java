/*
 * An abstract base for suspend-call frames: it passes the caller's completion continuation to
 * ContinuationImpl, which resumes the frame through its invokeSuspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * kotlin.coroutines' ContinuationImpl under the shrunk name that the decompiled suspend-function
 * frames extend (SyncContinuation, RefreshItemsContinuation, MergeSourcesContinuation): a frame of
 * a suspend call, resumed through invokeSuspend.
 */
public abstract class SuspendFrame extends ContinuationImpl {
    public SuspendFrame(Continuation completion) {
        super(completion);
    }
}
