package unnamed;

/**
 * A plain object told apart only by its tag; ViewModelScopes locks on the one with tag 18.
 */
public final class TaggedObject {
    public final int tag;

    public TaggedObject(int tag) {
        // There is no equals override, so two objects with the same tag are still different locks.
        this.tag = tag;
    }
}
