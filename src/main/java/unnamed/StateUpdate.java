package unnamed;

/**
 * The value that KindDispatchingCollector's kind 0 hands to its action; in no file, and no caller
 * reads a member of it.
 */
public final class StateUpdate {
}
