package unnamed;

/** The sleep timer setting with no timer running (the player screen's initial setting). */
public final class SleepTimerOff implements SleepTimer {
    /**
     * Single instance; the dialog recognises it by its type.
     */
    public static final SleepTimerOff INSTANCE = new SleepTimerOff();

    private SleepTimerOff() {
    }
}
