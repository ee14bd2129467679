package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for androidx.transition's TransitionSet, written from SceneTransitions: Q says whether
 * its transitions play together (false: one after another) and N adds one.
 */
public final class TransitionSet extends SceneTransition {
    /**
     * Defaults to playing together. Setting false plays the transitions in the order they were
     * added.
     */
    public boolean Q = true;
    public final ArrayList transitions = new ArrayList();

    public TransitionSet N(SceneTransition transition) {
        // Insertion order is kept, which is the play order when Q is false.
        this.transitions.add(transition);
        return this;
    }
}
