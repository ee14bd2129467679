package unnamed;

/**
 * The state of a work request's constraints (as WorkManager's ConstraintsState, a sealed base
 * without members): ConstraintsNotMet carries the reason code.
 */
public abstract class ConstraintsState {
}
