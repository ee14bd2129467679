package unnamed;

/**
 * Stand-in written from ScrollAnimator: a class's key in the read-only and mutable collection
 * maps. No class in the build carries its key, so none is found.
 */
public final class ClassIds {
    private ClassIds() {
    }

    public static ClassKey classIdOf(ClassRef classRef) {
        // Always null, so every lookup in the collection maps finds nothing.
        return null;
    }
}
