/*
 * Nine callbacks are captured once at construction and exposed as final fields. The class has no
 * logic of its own, so each control runs only what its caller passed in.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The player screen's controls, written from AudiobookPlayerLambda: each a reference to MediaPlayerViewModel's control of that name. */
public final class PlayerCallbacks {
    /**
     * Function1 fields take one argument (seek, speed and sleep timer); Function0 fields take
     * none.
     */
    public final Function1 onSeek;
    public final Function0 onTogglePlay;
    public final Function0 onRewind;
    public final Function0 onForward;
    public final Function0 onPreviousChapter;
    public final Function0 onNextChapter;
    public final Function1 onSpeed;
    public final Function1 onSleepTimer;
    public final Function0 onCancelSleepTimer;

    /**
     * Parameters are stored in field order. Swapping two Function0 arguments still compiles but
     * wires the wrong control.
     */
    public PlayerCallbacks(Function1 onSeek, Function0 onTogglePlay, Function0 onRewind, Function0 onForward, Function0 onPreviousChapter, Function0 onNextChapter, Function1 onSpeed, Function1 onSleepTimer, Function0 onCancelSleepTimer) {
        this.onSeek = onSeek;
        this.onTogglePlay = onTogglePlay;
        this.onRewind = onRewind;
        this.onForward = onForward;
        this.onPreviousChapter = onPreviousChapter;
        this.onNextChapter = onNextChapter;
        this.onSpeed = onSpeed;
        this.onSleepTimer = onSleepTimer;
        this.onCancelSleepTimer = onCancelSleepTimer;
    }
}
