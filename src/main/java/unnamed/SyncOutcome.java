package unnamed;

/**
 * The outcome of a sync: a success with its pending items (Success) or a failure.
 */
public abstract class SyncOutcome {
}
