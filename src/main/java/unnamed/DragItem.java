package unnamed;

/** One animation of ScrollDragState (InfiniteTransition's TransitionAnimationState): driven by the play time. */
public interface DragItem {
    /** Restarts the animation from its start value. */
    void reset();

    /** Moves the animation to the value at playTimeNanos since the transition started. */
    void onPlayTimeChanged(long playTimeNanos);

    /** Jumps to the end value (animations off, duration scale 0). */
    void skipToEnd();

    /**
     * Tells whether the animation has reached its end.
     */
    boolean isFinished();
}
