package unnamed;

/** An action run once unless cancelled first (WorkStartTask kind 9). */
public interface DispatchingCallable {
    /**
     * Takes and returns nothing, so any effect is a side effect.
     */
    void invoke();
}
