package unnamed;

/**
 * Animation state holding the current vector, the timing and a running flag that is cleared when
 * dismissed.
 */
public final class SwipeState {
    public final long duration;
    public final Object target;
    public final ValueConverter source;
    public final MutableValue isRunning;
    public final Callback0 onEnd;
    public AnimVector anchor;
    public long lastTime;
    public long startTime;
    public final MutableValue offsetState;

    public SwipeState(
            Object initialOffset,
            ValueConverter scroller,
            AnimVector initialAnchor,
            long initialFling,
            Object velocityThreshold,
            long positionalThreshold,
            Callback0 flingBehavior
    ) {
        source = scroller;
        target = velocityThreshold;
        duration = positionalThreshold;
        onEnd = flingBehavior;
        offsetState = UiUtils.stateOf(initialOffset);
        anchor = VectorOps.copy(initialAnchor);
        this.startTime = initialFling;
        // Long.MIN_VALUE marks that no frame time has been recorded yet.
        this.lastTime = Long.MIN_VALUE;
        this.isRunning = UiUtils.stateOf(Boolean.TRUE);
    }

    public final Object invokeStateUpdate() {
        // Converts the current anchor vector back into a value through the converter.
        return source.fromVector.invoke(anchor);
    }
    public final void dismiss() {
        // The flag is cleared before onEnd runs, so observers already see the state as stopped
        // during the callback.
        isRunning.setValue(Boolean.FALSE);
        onEnd.invoke();
    }
}
