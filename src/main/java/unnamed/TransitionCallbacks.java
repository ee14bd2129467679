package unnamed;

/** The transition implementation that fragment transitions run on (the fragment library's FragmentTransitionImpl); WorkStartTask kind 4 only reads it. */
public interface TransitionCallbacks {
}
