package unnamed;

/**
 * The sleep timer setting that stops playback after a number of minutes (the player screen's
 * setting; written from its callers: ComposeHelpers, MediaPlayerViewModel.setSleepTimer).
 */
public final class SleepTimerDuration implements SleepTimer {
    public final int minutes;

    public SleepTimerDuration(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public boolean equals(Object other) {
        // Equal by minutes alone, so the dialog's fresh instances match the current setting;
        // hashCode follows the same field.
        return this == other || (other instanceof SleepTimerDuration && ((SleepTimerDuration) other).minutes == this.minutes);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.minutes);
    }

    @Override
    public String toString() {
        return "SleepTimerDuration(minutes=" + this.minutes + ")";
    }
}
