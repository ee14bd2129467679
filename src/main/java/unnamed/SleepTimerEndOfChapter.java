package unnamed;

/**
 * The sleep timer setting that stops playback at the end of the chapter that plays (the player
 * screen's setting; written from its callers: ComposeHelpers, MediaPlayerViewModel.setSleepTimer).
 */
public final class SleepTimerEndOfChapter implements SleepTimer {
    /**
     * Single instance; with no equals override, identity decides equality.
     */
    public static final SleepTimerEndOfChapter INSTANCE = new SleepTimerEndOfChapter();

    private SleepTimerEndOfChapter() {
    }
}
