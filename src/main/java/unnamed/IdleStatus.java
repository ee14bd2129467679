package unnamed;

/** The player's idle progress (AudiobookPlaybackController's ProgressIdle) under the name ActionReference's pause sets it by. */
public final class IdleStatus {
    /**
     * This is the same object as ProgressIdle.INSTANCE, so identity checks against either one
     * match.
     */
    public static final Object INSTANCE = ProgressIdle.INSTANCE;

    private IdleStatus() {}
}
