package unnamed;

import kotlin.jvm.internal.Lambda;

/** Kotlin's compiled lambda base (kotlin.jvm.internal.Lambda) under its shrunk name; arity as given. */
public abstract class gj3 extends Lambda<Object> {
    /**
     * arity is the lambda's parameter count, which getArity reports.
     */
    public gj3(int arity) {
        super(arity);
    }
}
