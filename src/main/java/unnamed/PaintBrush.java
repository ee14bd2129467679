package unnamed;

/** Stand-in written from its callers (SwitchLambda cases 11, 12, 16): the brush that fills (Compose's Brush), as a colour. */
public abstract class PaintBrush {
    /**
     * A packed Compose colour, hence a long rather than an ARGB int.
     */
    public abstract long color();
}
