package unnamed;

/** A captured double a lambda reads at call time (Kotlin's Ref.DoubleRef): the progress it holds now. */
public final class ProgressValue {

    /**
     * Starts at 0.0 and is changed in place, so every lambda that shares this holder sees the same
     * value.
     */
    public double value;
}
