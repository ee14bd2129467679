package unnamed;

import kotlinx.coroutines.CoroutineStart;

/** Stand-in written from its caller (SwitchLambda case 26): kotlinx.coroutines' CoroutineStart under this name. */
public final class StartMode {
    private StartMode() {}

    /**
     * UNDISPATCHED runs the coroutine on the caller's thread until its first suspension.
     */
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;
}
