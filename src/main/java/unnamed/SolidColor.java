package unnamed;

/** A solid fill of an icon path (compose-ui's SolidColor), its color as a packed long. */
public final class SolidColor {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }
}
