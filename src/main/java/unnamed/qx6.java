package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's suspend-lambda base (SuspendLambda) under the obfuscated name the decompiled continuations extend: its arity and completion. */
public abstract class qx6 extends SuspendLambda {
    /**
     * Arity is the lambda's parameter count; completion receives its result when it finishes.
     */
    public qx6(int arity, Continuation completion) {
        super(arity, completion);
    }
}
