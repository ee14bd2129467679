package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A base of compiled suspend-function state machines under its short name: the Kotlin standard
 * library's ContinuationImpl.
 */
public abstract class o31 extends ContinuationImpl {
    public o31(Continuation completion) {
        super(completion);
    }
}
