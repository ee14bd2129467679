package unnamed;

/** Stand-in for androidx.transition's ChangeBounds, written from SceneTransitions: moves and resizes views. */
public final class ChangeBounds extends SceneTransition {
}
