package unnamed;

/**
 * A pair whose two values are read as fields, as the Java copies read Kotlin's Pair (the served
 * kotlin.Pair is final and keeps its fields private).
 */
public final class Pair2 {
    /**
     * Set once in the constructor and read directly; either value may be null.
     */
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
