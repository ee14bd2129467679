package unnamed;

/**
 * An action of a position sync; PullRemote carries a remote position in seconds and the time it
 * was taken, in milliseconds.
 */
public interface SyncAction {
}
