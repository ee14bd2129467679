package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class cd6 {
    /**
     * A shared counter for the whole process that starts at 0.
     */
    public static final AtomicInteger counter = new AtomicInteger(0);

    /**
     * Passes the transform and the flag to d() on the receiver and returns the resulting value.
     */
    public static final ri4 applyOption(ri4 $this$applyOption,
                                        boolean condition,
                                        il2 transform) {
        return $this$applyOption.d(new hw(transform, condition));
    }

    /**
     * Same as applyOption with the condition fixed to false.
     */
    public static ri4 applyDefault(ri4 modifier, il2 transform) {
        return applyOption(modifier, false, transform);
    }
}
