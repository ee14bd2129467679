/*
 * Adds nothing to SuspendLambda. Its constructor passes the arity and the completion continuation
 * straight to the superclass.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Kotlin's suspend-lambda base (SuspendLambda) under the obfuscated name the decompiled continuations extend: its arity and completion. */
public abstract class JavaSuspendLambda extends SuspendLambda {
    public JavaSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
