/*
 * c converts platform insets with CompatInsets.fromPlatform and wraps the result. The constructor
 * is private, so c is the only way to create an instance.
 */
package unnamed;

/** androidx.core's Insets under its shrunk name, as InsetsCompatApi30 calls it: c converts platform insets. */
public final class InsetsHolder {
    public final CompatInsets insets;

    private InsetsHolder(CompatInsets insets) {
        this.insets = insets;
    }

    public static InsetsHolder c(android.graphics.Insets insets) {
        return new InsetsHolder(CompatInsets.fromPlatform(insets));
    }
}
