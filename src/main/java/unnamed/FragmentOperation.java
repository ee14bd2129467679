package unnamed;

/** A fragment operation of a transition (the fragment library's SpecialEffectsController.Operation, internal members): its fragment {@code c}. */
public final class FragmentOperation {
    public final TransitionFragment c;

    /**
     * The fragment is kept as given for the life of the operation.
     */
    public FragmentOperation(TransitionFragment c) {
        this.c = c;
    }
}
