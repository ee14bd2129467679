package unnamed;

/** Stands in for compose-animation's AnimationVector (whose reset is internal): values that can be zeroed. */
public abstract class AnimationVector {
    /** Sets every value to zero. */
    public abstract void reset();
}
