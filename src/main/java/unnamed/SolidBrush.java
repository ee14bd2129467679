package unnamed;

/** compose-ui's SolidColor brush as ReadAloudUi builds it: one color (IconBuilder hands it on). */
public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
