package unnamed;

/** The start vector of a Timeline: fraction(i) reads its component i. */
public interface TimelineCurve {
    /**
     * The index picks one component of the start vector and must be within its size.
     */
    float fraction(int index);
}
