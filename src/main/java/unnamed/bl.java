package unnamed;

import kotlin.jvm.functions.Function1;

/** A step applied to a layout node under the files' name: it hands on to the given step. */
public final class bl implements Function1 {
    /** A placement block that places nothing (ViewMeasurePolicy's, for a view with no children). */
    public static final bl y = new bl(scope -> kotlin.Unit.INSTANCE);

    /**
     * Never replaced after construction.
     */
    private final Function1 step;

    public bl(Function1 step) {
        this.step = step;
    }

    @Override
    public Object invoke(Object node) {
        // Passes the node straight to the wrapped step and returns its result; nothing is cached.
        return step.invoke(node);
    }
}
