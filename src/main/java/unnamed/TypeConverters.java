package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlin-reflect's shrunk type model: the built-in type an operator must return (ReturnsCheck's type lambdas). */
public final class TypeConverters {
    /** The Int type of the built-ins. */
    public static final Function1 INT = builtIns -> ((BuiltIns) builtIns).getIntType();

    /**
     * Holds constants only and is never created.
     */
    private TypeConverters() {
    }
}
