package unnamed;

/** A horizontal and vertical scale factor (compose-ui's ScaleFactor). */
public final class Scale {
    /**
     * Multiplies the width: 2f doubles it, 0.5f halves it; scaleY does the same for the height.
     */
    public final float scaleX;
    public final float scaleY;

    public Scale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
