package unnamed;

/** androidx.core's Insets under its shrunk name, as InsetsCompatApi30 calls it: c converts platform insets. */
public final class r13 {
    public final CompatInsets insets;

    private r13(CompatInsets insets) {
        this.insets = insets;
    }

    /**
     * Each call makes a new wrapper from the converted platform insets; none is cached.
     */
    public static r13 c(android.graphics.Insets insets) {
        return new r13(CompatInsets.fromPlatform(insets));
    }
}
