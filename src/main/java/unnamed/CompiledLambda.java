/*
 * An abstract lambda base whose constructor hands its arity, the number of parameters invoke
 * takes, to Kotlin's Lambda.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/** Kotlin's compiled lambda base (kotlin.jvm.internal.Lambda) under its shrunk name; arity as given. */
public abstract class CompiledLambda extends Lambda<Object> {
    public CompiledLambda(int arity) {
        super(arity);
    }
}
