package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The player screen's callbacks (written from its caller, ComposeHelpers' player layouts): seek
 * to a position in seconds, change the speed, pick or cancel a sleep timer, skip back and
 * forward, previous and next chapter, play or pause.
 */
public final class PlayerLayoutState {
    /**
     * The three Function1 callbacks take one argument each; seek gets a position in seconds, and
     * the other two get the chosen speed and the chosen sleep timer.
     */
    public final Function1 onSeek;
    public final Function1 onSpeedChange;
    public final Function1 onSleepTimerSelect;
    public final Function0 onSleepTimerCancel;
    public final Function0 onSkipBack;
    public final Function0 onSkipForward;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function0 onPlayPause;

    /**
     * The constructor's order differs from the field order: play/pause comes first. Six parameters
     * share the type Function0, so swapping two of them still compiles.
     */
    public PlayerLayoutState(Function0 onPlayPause, Function1 onSeek, Function1 onSpeedChange, Function0 onSkipBack,
            Function0 onSkipForward, Function0 onPrevious, Function0 onNext, Function1 onSleepTimerSelect,
            Function0 onSleepTimerCancel) {
        this.onPlayPause = onPlayPause;
        this.onSeek = onSeek;
        this.onSpeedChange = onSpeedChange;
        this.onSkipBack = onSkipBack;
        this.onSkipForward = onSkipForward;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onSleepTimerSelect = onSleepTimerSelect;
        this.onSleepTimerCancel = onSleepTimerCancel;
    }
}
