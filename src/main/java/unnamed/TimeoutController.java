package unnamed;

import java.util.Timer;

/** Stand-in written from its caller (SwitchLambda case 7): the timer of a pending timeout. */
public final class TimeoutController {
    /**
     * Null until a caller stores a timer.
     */
    public Timer pendingTimer;
}
