package unnamed;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base class (its arity) under the name the Compose copies extend. */
public abstract class LambdaBase extends Lambda {
    /**
     * arity is the number of parameters invoke takes, as Kotlin's Lambda records it.
     */
    public LambdaBase(int arity) {
        super(arity);
    }
}
