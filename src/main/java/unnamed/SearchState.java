package unnamed;

/**
 * Stand-in written from its caller (StateSetterAction kind 19, which resets a state to a new empty
 * one); no file gives it members.
 */
public final class SearchState {
}
