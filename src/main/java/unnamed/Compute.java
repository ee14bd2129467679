package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written from its one caller (TaskSuspendLambda case 6), which no file explains further: it is
 * read here as applying the computation first to its argument second.
 */
public final class Compute {
    private Compute() {}

    public static Object compute(Object first, Object second) {
        // A first that is not a Function1 throws ClassCastException. second is passed on as it is.
        return ((Function1) first).invoke(second);
    }
}
